// Stand-in for WheelPicker (cn.qqtheme.framework), not served here: an hour wheel (00 to 23) and a
// minute wheel (00 to 59), built on Android's own NumberPicker. TimePicker shows it in a dialog.
package cn.qqtheme.framework.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class TimePickerView extends LinearLayout {

    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;

    public TimePickerView(Context context) {
        this(context, null);
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourPicker = createPicker(context, 23);
        minutePicker = createPicker(context, 59);
        addView(hourPicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(minutePicker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private static NumberPicker createPicker(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return twoDigits(value);
            }
        });
        return picker;
    }

    static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public void setSelectedItem(int hour, int minute) {
        hourPicker.setValue(hour);
        minutePicker.setValue(minute);
    }

    /** Two digits, e.g. "09". */
    public String getSelectedHour() {
        return twoDigits(hourPicker.getValue());
    }

    /** Two digits, e.g. "05". */
    public String getSelectedMinute() {
        return twoDigits(minutePicker.getValue());
    }
}
