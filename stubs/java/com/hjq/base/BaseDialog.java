// Stand-in for com.hjq.base.BaseDialog and its Builder (AndroidProject "base" module): a dialog with show/dismiss listener lists, built from a content view.
package com.hjq.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

public class BaseDialog extends AppCompatDialog {

    /** Told when the dialog shows. */
    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    /** Told when the dialog is dismissed. */
    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    private final List<OnShowListener> showListeners = new ArrayList<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseDialog(@NonNull Context context) {
        // Passes theme 0, which AppCompatDialog resolves to the context's dialog theme, while the
        // library's one-argument constructor uses its own dialog theme.
        this(context, 0);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setOnShowListener(d -> {
            for (OnShowListener l : new ArrayList<>(showListeners)) {
                l.onShow(this);
            }
        });
        super.setOnDismissListener(d -> {
            for (OnDismissListener l : new ArrayList<>(dismissListeners)) {
                l.onDismiss(this);
            }
        });
    }

    public void addOnShowListener(OnShowListener listener) {
        showListeners.add(listener);
    }

    /** Adds a dismiss listener. */
    public void addOnDismissListener(OnDismissListener listener) {
        dismissListeners.add(listener);
    }

    /** Removes a dismiss listener. */
    public void removeOnDismissListener(OnDismissListener listener) {
        dismissListeners.remove(listener);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private BaseDialog dialog;
        private View contentView;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animStyle;
        private float dimAmount = 0.5f;
        private int backgroundColor = Color.TRANSPARENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private final List<OnShowListener> showListeners = new ArrayList<>();
        private final List<OnDismissListener> dismissListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        /** The activity the context belongs to, or null. */
        public Activity getActivity() {
            Context c = context;
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) return (Activity) c;
                c = ((ContextWrapper) c).getBaseContext();
            }
            return null;
        }

        public void startActivity(Intent intent) {
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(int id) {
            return context.getString(id);
        }

        public B setContentView(int layoutId) {
            return setContentView(LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                if (width == ViewGroup.LayoutParams.WRAP_CONTENT) width = params.width;
                if (height == ViewGroup.LayoutParams.WRAP_CONTENT) height = params.height;
            }
            if (dialog != null) dialog.setContentView(view);
            return (B) this;
        }

        public View getContentView() {
            return contentView;
        }

        public <V extends View> V findViewById(int id) {
            return contentView == null ? null : (V) contentView.findViewById(id);
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            applyWindow();
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            applyWindow();
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            applyWindow();
            return (B) this;
        }

        /** A window animation style resource; 0 or less keeps the default. */
        public B setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            applyWindow();
            return (B) this;
        }

        public B setDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            applyWindow();
            return (B) this;
        }

        public B setBackgroundColorInt(int color) {
            this.backgroundColor = color;
            applyWindow();
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) dialog.setCancelable(cancelable);
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            if (dialog != null) dialog.setCanceledOnTouchOutside(cancel);
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            if (dialog != null) dialog.addOnShowListener(listener); else showListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            if (dialog != null) dialog.addOnDismissListener(listener); else dismissListeners.add(listener);
            return (B) this;
        }

        public B setOnClickListener(int... ids) {
            for (int id : ids) {
                findViewById(id).setOnClickListener(this);
            }
            return (B) this;
        }

        @Override
        public void onClick(View view) {
        }

        /** Builds the dialog from the settings made so far. */
        public BaseDialog create() {
            if (contentView == null) {
                throw new IllegalArgumentException("setContentView first");
            }
            dialog = new BaseDialog(context);
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            for (OnShowListener l : showListeners) dialog.addOnShowListener(l);
            for (OnDismissListener l : dismissListeners) dialog.addOnDismissListener(l);
            showListeners.clear();
            dismissListeners.clear();
            applyWindow();
            return dialog;
        }

        private void applyWindow() {
            Window window = dialog == null ? null : dialog.getWindow();
            if (window == null) return;
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            window.setGravity(gravity);
            window.setLayout(width, height);
            if (animStyle > 0) window.setWindowAnimations(animStyle);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            window.setAttributes(params);
            // Always dims behind the window, whereas the library's builder lets dimming be
            // switched off.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public boolean isCreated() {
            return dialog != null;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        /**
         * Shows even when the owning activity is finishing or destroyed; the library's builder
         * returns without showing in that case.
         */
        public void show() {
            if (dialog == null) create();
            if (!dialog.isShowing()) {
                dialog.show();
                onShow();
            }
        }

        /** Called after each show. */
        public void onShow() {
        }

        public void dismiss() {
            if (dialog != null) dialog.dismiss();
        }

        public boolean post(Runnable r) {
            return handler.post(r);
        }

        public boolean postDelayed(Runnable r, long delayMillis) {
            return handler.postDelayed(r, delayMillis);
        }

        public void showKeyboard(View view) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }

        public void hideKeyboard(View view) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
