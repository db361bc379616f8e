// Stand-in for the wheelview library (com.contrarywind:wheelview), not served here: a wheel built
// on Android's own NumberPicker, showing the adapter's items as its displayed values.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends NumberPicker {

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    /** Appended to every item's text, e.g. "时" after an hour. */
    private String label;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The items are picked by scrolling, never typed.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(newVal);
                }
            }
        });
    }

    /** True lets the wheel run from the last item on to the first. */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        refresh();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setLabel(String label) {
        this.label = label;
        refresh();
    }

    /** Called only when the user moves the wheel, not by setCurrentItem. */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setCurrentItem(int currentItem) {
        setValue(currentItem);
    }

    public int getCurrentItem() {
        return getValue();
    }

    private void refresh() {
        int current = getValue();
        int count = adapter == null ? 0 : adapter.getItemsCount();
        // The old values must go before the range shrinks, or NumberPicker rejects them.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, count - 1));
        if (count > 0) {
            String[] values = new String[count];
            for (int i = 0; i < count; i++) {
                values[i] = String.valueOf(adapter.getItem(i)) + (label == null ? "" : label);
            }
            setDisplayedValues(values);
        } else {
            setDisplayedValues(new String[]{""});
        }
        setValue(Math.min(current, Math.max(0, count - 1)));
        setWrapSelectorWheel(cyclic);
    }
}
