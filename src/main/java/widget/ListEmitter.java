package widget;

import java.util.List;

import kg.k0_2;
import kg.l0_2;

/**
 * desc   : 订阅时将预先提供的数据列表通过 onNext() 发送给观察者，不带任何延迟或转换。
 */
public final class ListEmitter implements l0_2 {
    public final List items;
    public ListEmitter(List items) {
        this.items = items;
    }

    /**
     * Emits the whole list as one item and never signals completion.
     */
    @Override
    public final void a(k0_2 emitter) {
        emitter.onNext(items);
    }
}
