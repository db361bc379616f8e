// Stand-in for the modified times-square fork the app was built on (com.squareup.timessquare); the
// served 1.6.5 has no ScoreTextView. The day-of-month text of a CalendarCellView.
package com.squareup.timessquare;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ScoreTextView extends TextView {

    public ScoreTextView(Context context) {
        super(context);
    }

    public ScoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
