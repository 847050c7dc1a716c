/*
 * Serves as the source in WidgetUpdater.refreshHabitWidgets: the whole list goes out as a single
 * item, and the stream never calls onComplete or onError.
 */
package widget;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * desc   : 订阅时将预先提供的数据列表通过 onNext() 发送给观察者，不带任何延迟或转换。
 */
public final class ListEmitter implements ObservableOnSubscribe {
    public final List items;
    public ListEmitter(List items) {
        this.items = items;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        emitter.onNext(items);
    }
}
