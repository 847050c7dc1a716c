// Stand-in for Android-PickerView's ArrayWheelAdapter: a wheel showing the items of a list.
package adapter;

import com.hjq.widget.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ListWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // Out of range this stub gives null, where Android-PickerView's ArrayWheelAdapter gives an
        // empty string.
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}
