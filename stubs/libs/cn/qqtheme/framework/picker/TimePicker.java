// Stand-in for WheelPicker (cn.qqtheme.framework), not served here: a dialog at the bottom of the
// activity with cancel, title and submit above a TimePickerView. Submit closes it and reports the
// hour and minute as two-digit strings.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TimePicker {

    /** The only mode callers pass: hours 00 to 23. */
    public static final int HOUR_24 = 0;

    private final Activity activity;
    private final TimePickerView timePickerView;
    private Dialog dialog;
    private OnTimePickListener onTimePickListener;
    private CharSequence titleText = "";
    private int topBackgroundColor = Color.WHITE;
    private int cancelTextColor = Color.BLACK;
    private int submitTextColor = Color.BLACK;
    private int pressedTextColor = Color.BLACK;

    /** mode: callers pass HOUR_24 (0), the only mode this stand-in has. */
    public TimePicker(Activity activity, int mode) {
        // The mode argument is not kept, so the hour wheel runs 00 to 23 whatever is passed,
        // whereas the library's TimePicker also offers a 12-hour mode.
        this.activity = activity;
        this.timePickerView = new TimePickerView(activity);
    }

    public void setTitleText(CharSequence titleText) {
        this.titleText = titleText;
    }

    public void setTopBackgroundColor(int topBackgroundColor) {
        this.topBackgroundColor = topBackgroundColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    /** Colour of the cancel and submit texts while they are pressed. */
    public void setPressedTextColor(int pressedTextColor) {
        this.pressedTextColor = pressedTextColor;
    }

    /** hour is 0 to 23, minute 0 to 59. */
    public void setSelectedItem(int hour, int minute) {
        timePickerView.setSelectedItem(hour, minute);
    }

    public void setOnTimePickListener(OnTimePickListener onTimePickListener) {
        this.onTimePickListener = onTimePickListener;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, activity.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(activity);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        top.setBackgroundColor(topBackgroundColor);

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setTextColor(pressable(cancelTextColor));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView title = new TextView(activity);
        title.setText(titleText);
        title.setGravity(Gravity.CENTER);

        TextView submit = new TextView(activity);
        submit.setText("确定");
        submit.setPadding(padding, padding, padding, padding);
        submit.setTextColor(pressable(submitTextColor));
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onTimePickListener != null) {
                    onTimePickListener.onTimePicked(timePickerView.getSelectedHour(), timePickerView.getSelectedMinute());
                }
            }
        });

        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(submit);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(timePickerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private ColorStateList pressable(int normalColor) {
        return new ColorStateList(new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressedTextColor, normalColor});
    }

    public interface OnTimePickListener {

        /** hour and minute are two digits, e.g. "09" and "05". */
        void onTimePicked(String hour, String minute);
    }
}
