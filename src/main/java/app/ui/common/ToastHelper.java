/*
 * Mixin whose three default methods pass a CharSequence, a string resource id or any object to
 * ToastUtils.show, each under its own method name.
 */
package app.ui.common;

import androidx.annotation.StringRes;

import com.hjq.toast.ToastUtils;

public interface ToastHelper {

    /**
     * Toast提示显示
     */
    default void showToast(CharSequence s) {
        ToastUtils.show(s);
    }

    /**
     * Toast提示显示
     */
    default void showToastRes(@StringRes int s) {
        ToastUtils.show(s);
    }

    /**
     * ToastString可以显示多类型数据
     */
    default void showToastObject(Object s) {
        ToastUtils.show(s);
    }
}
