// Stand-in for BasePopup's razerdp.basepopup.BasePopupWindow, under the obfuscated member names the app calls: content shown over its activity in a full-window Dialog with a dim mask.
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
            if (outSideDismiss) h();
        });
        dialog.setContentView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) a0();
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

    /** Sets the content from a layout (setContentView); D0 sees the new view at once. */
    public void W0(int layoutId) {
        setContent(LayoutInflater.from(context).inflate(layoutId, mask, false));
    }

    private void setContent(View view) {
        if (contentView != null) mask.removeView(contentView);
        contentView = view;
        view.setClickable(true);
        mask.addView(view);
        applyLayout();
        D0(view);
    }

    /** The content view (getContentView). */
    public View l() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    /** Where the content sits in the window (setPopupGravity). */
    public void K1(int gravity) {
        this.gravity = gravity;
        applyLayout();
    }

    /** Content width in px (setWidth). */
    public void U1(int width) {
        this.width = width;
        applyLayout();
    }

    /** Content height in px (setHeight). */
    public void t1(int height) {
        this.height = height;
        applyLayout();
    }

    /** Largest content height in px (setMaxHeight). */
    public void c1(int maxHeight) {
        this.maxHeight = maxHeight;
        applyLayout();
    }

    /** Whether a tap outside the content dismisses it (setOutSideDismiss). */
    public void N0(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
    }

    /** Whether the back key dismisses it (setBackPressEnable). */
    public void B1(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
    }

    /** Whether a tap outside or the back key may dismiss it. */
    public void setCancelable(boolean cancelable) {
        N0(cancelable);
        B1(cancelable);
    }

    /** Whether the activity is dimmed behind the content (setBackground mask). */
    public void D1(boolean dimBackground) {
        this.dimBackground = dimBackground;
        mask.setBackgroundColor(dimBackground ? MASK_COLOR : Color.TRANSPARENT);
    }

    /** Whether the window resizes for the soft keyboard (setKeyboardAdaptive). */
    public void i1(boolean adaptive) {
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

    /** Shows the popup over its activity (showPopupWindow). */
    public void W1() {
        if (dialog.isShowing() || contentView == null) return;
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) return;
        mask.setBackgroundColor(dimBackground ? MASK_COLOR : Color.TRANSPARENT);
        applyLayout();
        dialog.show();
        Animation show = h0();
        if (show != null) contentView.startAnimation(show);
        z0();
    }

    /** Shows it with the content centred on the point (x, y) of the window, kept inside it (showPopupWindow(x, y)). */
    public void X1(int x, int y) {
        if (contentView == null) return;
        W1();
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

    /** Shows it just under the anchor view, kept inside the window (showPopupWindow(View)). */
    public void Y1(View anchor) {
        if (contentView == null) return;
        int[] at = new int[2];
        anchor.getLocationInWindow(at);
        W1();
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

    /** Whether it is showing (isShowing). */
    public boolean U() {
        return dialog.isShowing();
    }

    /** Dismisses it (dismiss). */
    public void h() {
        j(true);
    }

    /** Dismisses it; the dismiss animation is started on the content as the window goes. */
    public void j(boolean animate) {
        if (!dialog.isShowing()) return;
        Animation dismiss = animate ? m0() : null;
        if (dismiss != null) contentView.startAnimation(dismiss);
        dialog.dismiss();
        onDismiss();
    }

    /** The back key (onBackPressed): dismisses it when allowed; true when it did. */
    public boolean a0() {
        if (!backPressEnable) return false;
        h();
        return true;
    }

    /** The show animation (onCreateShowAnimation); none by default. */
    public Animation h0() {
        return null;
    }

    /** The dismiss animation (onCreateDismissAnimation); none by default. */
    public Animation m0() {
        return null;
    }

    /** Called with the content view as soon as it is set (onViewCreated). */
    public void D0(@NonNull View contentView) {
    }

    /** Called each time it shows (onShowing). */
    public void z0() {
    }

    /** Called after it is dismissed. */
    public void onDismiss() {
    }

    /** Called when its activity is destroyed. */
    public void onDestroy() {
    }
}
