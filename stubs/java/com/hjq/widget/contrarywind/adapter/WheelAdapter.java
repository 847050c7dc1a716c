// Part of the WheelView stand-in (contrarywind): what a wheel shows.
package com.hjq.widget.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
