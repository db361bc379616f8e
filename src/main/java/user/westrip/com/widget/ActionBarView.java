package user.westrip.com.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import user.westrip.com.R;

/**
 * Two-tab bar at the top of a page. Tapping a tab highlights it and reports its index, 0 for the
 * left tab and 1 for the right one. The left tab starts highlighted.
 */
public class ActionBarView extends LinearLayout implements View.OnClickListener {

    private TextView leftTV;
    private TextView rightTV;
    private actionBarClick barClick;

    public ActionBarView(Context context) {
        this(context, null);
    }

    public ActionBarView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.view_action_bar);
    }

    /**
     * With a layout of its own holding the two tabs, action_bar_left_tv and action_bar_right_tv.
     */
    protected ActionBarView(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, layout, this);
        leftTV = (TextView) findViewById(R.id.action_bar_left_tv);
        rightTV = (TextView) findViewById(R.id.action_bar_right_tv);
        leftTV.setOnClickListener(this);
        rightTV.setOnClickListener(this);
        select(0);
    }

    /**
     * Sets the labels of the left and right tabs.
     */
    public void setData(String left, String right) {
        leftTV.setText(left);
        rightTV.setText(right);
    }

    public void setOnclick(actionBarClick barClick) {
        this.barClick = barClick;
    }

    /**
     * Taps a tab from code: true the left one, false the right one. SiteFlightActivity opens the
     * arrival-city picker on its right (foreign) tab this way once that list has loaded.
     */
    public void setClickView(boolean left) {
        onClick(left ? leftTV : rightTV);
    }

    /**
     * Highlights the tab at position (0 left, 1 right) without reporting a click.
     */
    protected void select(int position) {
        leftTV.setSelected(position == 0);
        rightTV.setSelected(position == 1);
        leftTV.setTextColor(ContextCompat.getColor(getContext(), position == 0 ? R.color.zhucolor : R.color.basic_black));
        rightTV.setTextColor(ContextCompat.getColor(getContext(), position == 1 ? R.color.zhucolor : R.color.basic_black));
    }

    @Override
    public void onClick(View v) {
        int position = v == leftTV ? 0 : 1;
        select(position);
        if (barClick != null) {
            barClick.onBarClick(position);
        }
    }

    public interface actionBarClick {
        void onBarClick(int position);
    }
}
