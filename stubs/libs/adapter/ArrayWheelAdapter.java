// Stand-in for the de-packaged copy of Android-PickerView's ArrayWheelAdapter that
// widget.ScrollListPopopWindow imports; no library serves a bare "adapter" package. It is the
// com.bigkoo one, so the com.contrarywind WheelView accepts it.
package adapter;

import java.util.List;

public class ArrayWheelAdapter<T> extends com.bigkoo.pickerview.adapter.ArrayWheelAdapter<T> {

    public ArrayWheelAdapter(List<T> items) {
        super(items);
    }
}
