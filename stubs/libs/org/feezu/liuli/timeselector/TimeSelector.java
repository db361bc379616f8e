// Stand-in for feezu timeselector (org.feezu.liuli.timeselector), not served here: a dialog of year,
// month, day, hour and minute wheels (Android's own NumberPicker) held between a start and an end
// time. It opens on the start time and hands "yyyy-MM-dd HH:mm" to the ResultHandler on confirm.
package org.feezu.liuli.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TimeSelector {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final Context context;
    private final ResultHandler handler;
    private final Calendar startCalendar;
    private final Calendar endCalendar;
    private String title = "";
    private MODE mode = MODE.YMDHM;
    private boolean isLoop = true;

    private Dialog dialog;
    private NumberPicker yearPicker;
    private NumberPicker monthPicker;
    private NumberPicker dayPicker;
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    /**
     * startDate and endDate are read as "yyyy-MM-dd HH:mm"; anything after that (e.g. ":00"
     * seconds) is ignored.
     */
    public TimeSelector(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.context = context;
        this.handler = resultHandler;
        this.startCalendar = parse(startDate);
        this.endCalendar = parse(endDate);
    }

    private static Calendar parse(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(FORMAT, Locale.US).parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException("not " + FORMAT + ": " + date, e);
        }
        return calendar;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** YMD hides the hour and minute wheels; they then keep the start time's values. */
    public void setMode(MODE mode) {
        this.mode = mode;
    }

    /** true lets each wheel run on from its last value to its first. */
    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void show() {
        dialog = createDialog();
        dialog.show();
    }

    private Dialog createDialog() {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.handle(getSelectedTime());
                dialog.dismiss();
            }
        });
        top.addView(cancel);
        top.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        top.addView(confirm);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearPicker = addPicker(wheels);
        monthPicker = addPicker(wheels);
        dayPicker = addPicker(wheels);
        hourPicker = addPicker(wheels);
        minutePicker = addPicker(wheels);
        if (mode == MODE.YMD) {
            hourPicker.setVisibility(View.GONE);
            minutePicker.setVisibility(View.GONE);
        }
        yearPicker.setMinValue(startCalendar.get(Calendar.YEAR));
        yearPicker.setMaxValue(endCalendar.get(Calendar.YEAR));
        yearPicker.setValue(startCalendar.get(Calendar.YEAR));
        // Wide ranges first, so the start time's values can be set before the limits apply.
        setRange(monthPicker, 1, 12);
        setRange(dayPicker, 1, 31);
        setRange(hourPicker, 0, 23);
        setRange(minutePicker, 0, 59);
        monthPicker.setValue(startCalendar.get(Calendar.MONTH) + 1);
        dayPicker.setValue(startCalendar.get(Calendar.DAY_OF_MONTH));
        hourPicker.setValue(startCalendar.get(Calendar.HOUR_OF_DAY));
        minutePicker.setValue(startCalendar.get(Calendar.MINUTE));
        updateRanges();

        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private NumberPicker addPicker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.US, "%02d", value);
            }
        });
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        });
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void setRange(NumberPicker picker, int min, int max) {
        // Whichever order keeps min <= max at every step.
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        picker.setWrapSelectorWheel(isLoop);
    }

    /**
     * Narrows each wheel to what lies between the start and the end time, given the wheels above
     * it, e.g. in the start year the months begin at the start month.
     */
    private void updateRanges() {
        int year = yearPicker.getValue();
        boolean atStart = year == startCalendar.get(Calendar.YEAR);
        boolean atEnd = year == endCalendar.get(Calendar.YEAR);
        yearPicker.setWrapSelectorWheel(isLoop);
        setRange(monthPicker, atStart ? startCalendar.get(Calendar.MONTH) + 1 : 1, atEnd ? endCalendar.get(Calendar.MONTH) + 1 : 12);

        int month = monthPicker.getValue();
        atStart = atStart && month == startCalendar.get(Calendar.MONTH) + 1;
        atEnd = atEnd && month == endCalendar.get(Calendar.MONTH) + 1;
        Calendar monthCalendar = Calendar.getInstance();
        monthCalendar.clear();
        monthCalendar.set(year, month - 1, 1);
        setRange(dayPicker, atStart ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1,
                atEnd ? endCalendar.get(Calendar.DAY_OF_MONTH) : monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));

        int day = dayPicker.getValue();
        atStart = atStart && day == startCalendar.get(Calendar.DAY_OF_MONTH);
        atEnd = atEnd && day == endCalendar.get(Calendar.DAY_OF_MONTH);
        setRange(hourPicker, atStart ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0, atEnd ? endCalendar.get(Calendar.HOUR_OF_DAY) : 23);

        int hour = hourPicker.getValue();
        atStart = atStart && hour == startCalendar.get(Calendar.HOUR_OF_DAY);
        atEnd = atEnd && hour == endCalendar.get(Calendar.HOUR_OF_DAY);
        setRange(minutePicker, atStart ? startCalendar.get(Calendar.MINUTE) : 0, atEnd ? endCalendar.get(Calendar.MINUTE) : 59);
    }

    private String getSelectedTime() {
        Calendar selected = Calendar.getInstance();
        selected.clear();
        selected.set(yearPicker.getValue(), monthPicker.getValue() - 1, dayPicker.getValue(), hourPicker.getValue(), minutePicker.getValue());
        return new SimpleDateFormat(FORMAT, Locale.US).format(selected.getTime());
    }

    public enum MODE {
        /** Year, month and day. */
        YMD,
        /** Year, month, day, hour and minute. */
        YMDHM
    }

    public interface ResultHandler {

        /** time is "yyyy-MM-dd HH:mm". */
        void handle(String time);
    }
}
