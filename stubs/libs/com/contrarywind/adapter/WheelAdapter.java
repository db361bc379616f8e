// Stand-in for the wheelview library (com.contrarywind:wheelview), not served here: the adapter
// type WheelView reads its items through.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
