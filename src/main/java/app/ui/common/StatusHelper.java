/*
 * Mixin for screens that own a StatusLayout: implementers supply getStatusLayout and get default
 * methods that switch the layout between loading, error, empty and hidden states. Each show method
 * makes the layout visible and then sets its content, so these calls can follow one another in any
 * order and the last one wins. The error and empty paths go through showStatusRes into showStatus.
 */
package app.ui.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.peldeno.diandian.R;
import com.peldeno.diandian.widget.StatusLayout;

/**
 * 状态页辅助
 */
public interface StatusHelper {

    StatusLayout getStatusLayout();

    default void showLoading() {
        showRawAnimation(R.raw.loading);
    }

    /**
     * 显示加载动画
     *
     * @param animRes 动画资源
     */
    default void showRawAnimation(@RawRes int animRes) {
        // Clearing the message and the listener removes leftovers from an earlier error or empty
        // state, so the loading view shows no text and offers no retry.
        final StatusLayout statusLayout = getStatusLayout();
        statusLayout.show();
        statusLayout.setAnimationRes(animRes);
        statusLayout.setMessage("");
        statusLayout.setListener(null);
    }

    /**
     * 展示错误界面
     *
     * @param listener 重试监听
     */
    default void showError(StatusLayout.OnRetryListener listener) {
        final StatusLayout layout = getStatusLayout();
        final Context context = layout.getContext();
        // When the connectivity service is unavailable, the network check is skipped and the
        // generic request error is shown.
        final ConnectivityManager connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        if (connectivityManager != null) {
            final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // An active network that is missing or not connected selects the network icon and
            // text; with no network active, activeNetwork is null, and the early return skips the
            // request error.
            if (activeNetwork == null || !activeNetwork.isConnected()) {
                showStatusRes(R.drawable.status_network_ic, R.string.status_layout_error_network, listener);
                return;
            }
        }
        showStatusRes(R.drawable.status_error_ic, R.string.status_layout_error_request, listener);
    }

    /**
     * 显示空界面
     */
    default void showEmpty() {
        // Passing null leaves the empty state without a retry action.
        showStatusRes(R.drawable.status_empty_ic, R.string.status_layout_no_data, null);
    }

    /**
     * 显示状态
     *
     * @param iconRes  显示图片
     * @param resId    文字信息
     * @param listener 重试监听
     */
    default void showStatusRes(@DrawableRes int iconRes, @StringRes int resId, StatusLayout.OnRetryListener listener) {
        final StatusLayout layout = getStatusLayout();
        final Context context = layout.getContext();
        showStatus(ContextCompat.getDrawable(context, iconRes), context.getString(resId), listener);
    }

    /**
     * 显示状态
     *
     * @param icon     显示图片
     * @param msg      显示文字
     * @param listener 重试监听
     */
    default void showStatus(Drawable icon, CharSequence msg, StatusLayout.OnRetryListener listener) {
        final StatusLayout layout = getStatusLayout();
        layout.show();
        layout.setIcon(icon);
        layout.setMessage(msg);
        layout.setListener(listener);
    }

    /**
     * 隐藏状态
     */
    default void hideStatus() {
        final StatusLayout layout = getStatusLayout();
        // Unlike the show methods, this tolerates a null layout, and it does nothing when the
        // layout is already hidden.
        if (layout != null && layout.isShowing()) {
            layout.hide();
        }
    }
}
