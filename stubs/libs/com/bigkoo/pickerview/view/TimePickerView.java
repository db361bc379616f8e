// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: wheels for year, month,
// day, hour, minute and second (those the builder's type shows), starting at the current time.
// Hidden wheels keep the current time's value and still go into the picked Date.
package com.bigkoo.pickerview.view;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    /** Year, month, day, hour, minute, second, in that order. */
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar now = Calendar.getInstance();
        int[] firsts = {START_YEAR, 1, 1, 0, 0, 0};
        int[] lasts = {END_YEAR, 12, now.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        int[] values = {now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), now.get(Calendar.SECOND)};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = new WheelView(pickerOptions.context);
            wheel.setCyclic(pickerOptions.cyclic);
            if (!pickerOptions.isCenterLabel) {
                wheel.setLabel(pickerOptions.labels[i]);
            }
            // This stub applies the content text size only on API 29 and above, so older platforms
            // keep the wheel's default size. The library applies the size on every version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, pickerOptions.textSizeContent,
                        pickerOptions.context.getResources().getDisplayMetrics()));
            }
            wheel.setAdapter(new ArrayWheelAdapter<>(numbers(firsts[i], lasts[i])));
            wheel.setCurrentItem(values[i] - firsts[i]);
            int visibility = pickerOptions.type[i] ? View.VISIBLE : View.GONE;
            wheel.setVisibility(visibility);
            wheels[i] = wheel;
            wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (pickerOptions.isCenterLabel) {
                TextView label = new TextView(pickerOptions.context);
                label.setText(pickerOptions.labels[i]);
                label.setVisibility(visibility);
                wheelsLayout.addView(label);
            }
        }
        // The day wheel follows the month length of the chosen year and month.
        OnItemSelectedListener monthChanged = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        wheels[0].setOnItemSelectedListener(monthChanged);
        wheels[1].setOnItemSelectedListener(monthChanged);
    }

    private static List<Integer> numbers(int first, int last) {
        List<Integer> list = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            list.add(i);
        }
        return list;
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int day = wheels[2].getCurrentItem();
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels[2].setAdapter(new ArrayWheelAdapter<>(numbers(1, maxDay)));
        wheels[2].setCurrentItem(Math.min(day, maxDay - 1));
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        // This stub passes null for the view. The library passes the view that was clicked.
        mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), null);
    }
}
