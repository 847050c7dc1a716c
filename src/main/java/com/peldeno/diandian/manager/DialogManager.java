/*
 * Queues dialogs per lifecycle owner so that only the head is shown at a time. enqueue appends a
 * dialog and shows the head if it is not already showing. onDismiss, which is registered on each
 * dialog this manager shows, drops the dismissed dialog and shows the next waiting one.
 * getInstance creates one manager per owner on first request and keeps it in a static map. When
 * the owner reaches ON_DESTROY, the manager unregisters itself, leaves the map, dismisses the head
 * without running onDismiss and clears the queue.
 */
package com.peldeno.diandian.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DialogManager implements LifecycleEventObserver, BaseDialog.OnDismissListener {

    public final List<BaseDialog> dialogQueue = new ArrayList<>();

    /**
     * An entry is removed only in onStateChanged on ON_DESTROY.
     */
    public static final HashMap<LifecycleOwner, DialogManager> managersByOwner = new HashMap<>();

    public static DialogManager getInstance(LifecycleOwner owner) {
        DialogManager manager = managersByOwner.get(owner);
        if (manager == null) {
            manager = new DialogManager(owner);
            managersByOwner.put(owner, manager);
        }
        return manager;
    }

    public DialogManager(LifecycleOwner owner) {
        // 当前所在生命周期
        owner.getLifecycle().addObserver(this);
    }

    // 添加到队列并弹出一个
    public void enqueue(BaseDialog dialog) {
        // A null dialog and a dialog that is already showing are both rejected.
        if (dialog == null || dialog.isShowing()) {
            throw new IllegalStateException("are you ok?");
        }
        dialogQueue.add(dialog);
        // Only the head is shown. Dialogs added behind it wait until onDismiss removes the head and shows
        // the next dialog that is not showing.
        BaseDialog firstDialog = dialogQueue.get(0);
        if (!firstDialog.isShowing()) {
            firstDialog.addOnDismissListener(this);
            firstDialog.show();
        }
    }

    public void cancelAll() {
        if (dialogQueue.isEmpty()) {
            return;
        }
        BaseDialog firstDialog = dialogQueue.get(0);
        if (firstDialog.isShowing()) {
            // The listener is removed before dismissing, so onDismiss does not run and show the
            // next queued dialog while the queue is being cleared.
            firstDialog.removeOnDismissListener(this);
            firstDialog.dismiss();
        }
        dialogQueue.clear();
    }

    @Override
    public void onDismiss(BaseDialog baseDialog) {
        baseDialog.removeOnDismissListener(this);
        dialogQueue.remove(baseDialog);
        // Shows the first remaining dialog that is not already showing and registers this manager
        // on it; an empty queue leaves nothing on screen.
        for (BaseDialog dialog : dialogQueue) {
            if (!dialog.isShowing()) {
                dialog.addOnDismissListener(this);
                dialog.show();
                return;
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                managersByOwner.remove(source);
                source.getLifecycle().removeObserver(this);
                cancelAll();
                break;
            default:
                break;
        }
    }

}
