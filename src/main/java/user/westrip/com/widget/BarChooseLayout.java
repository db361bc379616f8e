package user.westrip.com.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import user.westrip.com.R;

/**
 * Two-choice bar inside the pick-up and city pages. Tapping a choice highlights it and reports its
 * index, 0 for the left one and 1 for the right one. The left choice starts highlighted.
 */
public class BarChooseLayout extends LinearLayout implements View.OnClickListener {

    private TextView leftTV;
    private TextView rightTV;
    private actionBarClick barClick;

    public BarChooseLayout(Context context) {
        this(context, null);
    }

    public BarChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.view_bar_choose, this);
        leftTV = (TextView) findViewById(R.id.bar_choose_left_tv);
        rightTV = (TextView) findViewById(R.id.bar_choose_right_tv);
        leftTV.setOnClickListener(this);
        rightTV.setOnClickListener(this);
        setCorol(0);
    }

    /**
     * Sets the labels of the left and right choices.
     */
    public void setData(String left, String right) {
        leftTV.setText(left);
        rightTV.setText(right);
    }

    public void setOnclick(actionBarClick barClick) {
        this.barClick = barClick;
    }

    /**
     * Highlights the choice at position (0 left, 1 right) without reporting a click.
     */
    public void setCorol(int position) {
        leftTV.setSelected(position == 0);
        rightTV.setSelected(position == 1);
        leftTV.setTextColor(ContextCompat.getColor(getContext(), position == 0 ? R.color.zhucolor : R.color.basic_black));
        rightTV.setTextColor(ContextCompat.getColor(getContext(), position == 1 ? R.color.zhucolor : R.color.basic_black));
    }

    @Override
    public void onClick(View v) {
        int position = v == leftTV ? 0 : 1;
        setCorol(position);
        if (barClick != null) {
            barClick.onBarClick(position);
        }
    }

    public interface actionBarClick {
        void onBarClick(int position);
    }
}
