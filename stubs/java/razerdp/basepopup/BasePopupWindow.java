// Stand-in for BasePopup's razerdp.basepopup.BasePopupWindow, under the library's member names: content shown over its activity in a full-window Dialog with a dim mask.
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class BasePopupWindow {

    private static final int MASK_COLOR = 0x88000000;

    private final Context context;
    private final Dialog dialog;
    private final FrameLayout mask;
    private View contentView;
    private int width;
    private int height;
    private int maxHeight;
    private int gravity = Gravity.CENTER;
    private boolean outSideDismiss = true;
    private boolean backPressEnable = true;
    private boolean dimBackground = true;

    public BasePopupWindow(Context context) {
        this(context, 0, 0, 0);
    }

    public BasePopupWindow(Context context, int width, int height) {
        this(context, width, height, 0);
    }

    public BasePopupWindow(Context context, int width, int height, int flags) {
        this.context = context;
        this.width = width;
        this.height = height;
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        mask = new FrameLayout(context);
        mask.setOnClickListener(v -> {
            if (outSideDismiss) dismiss();
        });
        dialog.setContentView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressed();
            return true;
        });
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                            onDismiss();
                        }
                        onDestroy();
                    }
                }
            });
        }
    }

    /** The activity the popup shows over (callers hand it on where an Activity is needed). */
    public Activity getContext() {
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Sets the content from a layout; onViewCreated sees the new view at once. */
    public void setContentView(int layoutId) {
        setContent(LayoutInflater.from(context).inflate(layoutId, mask, false));
    }

    private void setContent(View view) {
        if (contentView != null) mask.removeView(contentView);
        contentView = view;
        view.setClickable(true);
        mask.addView(view);
        applyLayout();
        onViewCreated(view);
    }

    /** The content view. */
    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    /** Where the content sits in the window. */
    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
        applyLayout();
    }

    /** Content width in px. */
    public void setWidth(int width) {
        this.width = width;
        applyLayout();
    }

    /** Content height in px. */
    public void setHeight(int height) {
        this.height = height;
        applyLayout();
    }

    /** Largest content height in px. */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        applyLayout();
    }

    /** Whether a tap outside the content dismisses it. */
    public void setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
    }

    /** Whether the back key dismisses it. */
    public void setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
    }

    /** Whether a tap outside or the back key may dismiss it. */
    public void setCancelable(boolean cancelable) {
        setOutSideDismiss(cancelable);
        setBackPressEnable(cancelable);
    }

    /** Whether the activity is dimmed behind the content: this stand-in's on/off form of BasePopup's setBackground (the mask colour, or none). */
    public void setBackground(boolean dimBackground) {
        this.dimBackground = dimBackground;
        mask.setBackgroundColor(dimBackground ? MASK_COLOR : Color.TRANSPARENT);
    }

    /** Whether the window resizes for the soft keyboard. */
    public void setKeyboardAdaptive(boolean adaptive) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(adaptive ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED);
        }
    }

    private void applyLayout() {
        if (contentView == null) return;
        ViewGroup.LayoutParams own = contentView.getLayoutParams();
        int w = width != 0 ? width : own != null ? own.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = height != 0 ? height : own != null ? own.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h, gravity);
        contentView.setLayoutParams(params);
        if (maxHeight > 0) {
            contentView.measure(View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            if (contentView.getMeasuredHeight() > maxHeight) params.height = maxHeight;
        }
    }

    /** Shows the popup over its activity. */
    public void showPopupWindow() {
        if (dialog.isShowing() || contentView == null) return;
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) return;
        mask.setBackgroundColor(dimBackground ? MASK_COLOR : Color.TRANSPARENT);
        applyLayout();
        dialog.show();
        Animation show = onCreateShowAnimation();
        if (show != null) contentView.startAnimation(show);
        onShowing();
    }

    /** Shows it with the content centred on the point (x, y) of the window, kept inside it. */
    public void showPopupWindow(int x, int y) {
        if (contentView == null) return;
        showPopupWindow();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        contentView.measure(View.MeasureSpec.makeMeasureSpec(width, params.width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = Math.max(0, Math.min(width - contentView.getMeasuredWidth(), x - contentView.getMeasuredWidth() / 2));
        params.topMargin = Math.max(0, Math.min(height - contentView.getMeasuredHeight(), y - contentView.getMeasuredHeight() / 2));
        contentView.setLayoutParams(params);
    }

    /** Shows it just under the anchor view, kept inside the window. */
    public void showPopupWindow(View anchor) {
        if (contentView == null) return;
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        showPopupWindow();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        contentView.measure(View.MeasureSpec.makeMeasureSpec(width, params.width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = Math.max(0, Math.min(width - contentView.getMeasuredWidth(), at[0]));
        params.topMargin = Math.max(0, Math.min(height - contentView.getMeasuredHeight(), at[1] + anchor.getHeight()));
        contentView.setLayoutParams(params);
    }

    /** Whether it is showing. */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** Dismisses it. */
    public void dismiss() {
        dismiss(true);
    }

    /** Dismisses it; the dismiss animation is started on the content as the window goes. */
    public void dismiss(boolean animate) {
        if (!dialog.isShowing()) return;
        Animation dismiss = animate ? onCreateDismissAnimation() : null;
        if (dismiss != null) contentView.startAnimation(dismiss);
        dialog.dismiss();
        onDismiss();
    }

    /** The back key: dismisses it when allowed; true when it did. */
    public boolean onBackPressed() {
        if (!backPressEnable) return false;
        dismiss();
        return true;
    }

    /** The show animation; none by default. */
    public Animation onCreateShowAnimation() {
        return null;
    }

    /** The dismiss animation; none by default. */
    public Animation onCreateDismissAnimation() {
        return null;
    }

    /** Called with the content view as soon as it is set. */
    public void onViewCreated(@NonNull View contentView) {
    }

    /** Called each time it shows. */
    public void onShowing() {
    }

    /** Called after it is dismissed. */
    public void onDismiss() {
    }

    /** Called when its activity is destroyed. */
    public void onDestroy() {
    }
}
