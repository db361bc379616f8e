// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: up to two linked option
// wheels; the second wheel shows the list that belongs to the first wheel's item.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private List<List<T>> options2Items;
    private int option1;
    private int option2;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wvOption1 = new WheelView(pickerOptions.context);
        wvOption2 = new WheelView(pickerOptions.context);
        wvOption1.setCyclic(pickerOptions.cyclic);
        wvOption2.setCyclic(pickerOptions.cyclic);
        wheelsLayout.addView(wvOption1, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheelsLayout.addView(wvOption2, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wvOption1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (options2Items != null) {
                    setOptions2(index, wvOption2.getCurrentItem());
                }
            }
        });
    }

    /** Chooses the first wheel's item; works before or after setPicker. */
    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        this.option1 = option1;
        this.option2 = option2;
        applyCurrentItems();
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wvOption2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        applyCurrentItems();
    }

    private void applyCurrentItems() {
        if (wvOption1.getAdapter() == null) {
            return;
        }
        wvOption1.setCurrentItem(option1);
        if (options2Items != null) {
            setOptions2(wvOption1.getCurrentItem(), option2);
        }
    }

    private void setOptions2(int option1Index, int option2Index) {
        List<T> items = option1Index < options2Items.size() ? options2Items.get(option1Index) : null;
        wvOption2.setAdapter(new ArrayWheelAdapter<>(items == null ? new ArrayList<T>() : items));
        wvOption2.setCurrentItem(option2Index);
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int options2 = options2Items == null ? 0 : wvOption2.getCurrentItem();
            // This stub has only two wheels, so the third position is always 0. It also passes
            // null for the view. The library has a third linked wheel and passes the view that was
            // clicked.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(), options2, 0, null);
        }
    }
}
