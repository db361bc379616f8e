package user.westrip.com.widget;

import android.content.Context;
import android.util.AttributeSet;

import user.westrip.com.R;

/**
 * Two-choice bar inside the pick-up and city pages: the two-tab bar with its own labels. Tapping a
 * choice highlights it and reports its index, 0 for the left one and 1 for the right one. The left
 * choice starts highlighted.
 */
public class BarChooseLayout extends ActionBarView {

    public BarChooseLayout(Context context) {
        this(context, null);
    }

    public BarChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.view_bar_choose);
    }

    /**
     * Highlights the choice at position (0 left, 1 right) without reporting a click.
     */
    public void setCorol(int position) {
        select(position);
    }
}
