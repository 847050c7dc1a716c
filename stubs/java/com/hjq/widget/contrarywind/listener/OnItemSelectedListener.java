// Part of the WheelView stand-in (contrarywind): told the index a wheel settles on.
package com.hjq.widget.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
