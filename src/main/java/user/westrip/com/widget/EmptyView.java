package user.westrip.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import user.westrip.com.R;

/**
 * The page shown in place of a screen's content when the network fails. It starts hidden; the
 * screen shows it on a network error and reloads when it is tapped.
 */
public class EmptyView extends LinearLayout {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        TextView hint = new TextView(context);
        hint.setGravity(Gravity.CENTER);
        hint.setText(R.string.no_network);
        addView(hint, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }
}
