// Stand-in for the guide/tip popup library: a full-screen tip that outlines an anchor view and shows a message bubble by it, once per key.
package tip;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;

import store.TipStore;
import tiplistener.OnTipDismissListener;

/**
 * TipBuilder gathers the settings, and show() posts to the anchor's queue so the dialog is built
 * after layout; it skips a key already in TipStore and an activity that is finishing. The dialog
 * holds one TipView, which on every draw re-reads the anchor's screen position relative to itself
 * and pads it by 6 dp. For CIRCLE it squares that box up to a circle. With showMask set it dims
 * everything else through an even-odd path, and it always rings the hole in white. The bubble goes
 * below the hole when it ends above the bottom edge, otherwise above, kept 16 dp from the sides.
 * Any dismissal stores the key, then tells the listener.
 */
public class TipDialog extends Dialog {

    private final TipBuilder builder;

    private TipDialog(TipBuilder builder) {
        super(builder.activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.builder = builder;
        setCancelable(builder.cancelable);
        setContentView(new TipView());
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(d -> {
            if (builder.key != null) new TipStore(builder.activity).showOnce(builder.key);
            if (builder.listener != null) builder.listener.onDismiss(builder.key);
        });
    }

    /** Collects a tip's settings and shows it. */
    public static class TipBuilder {

        final Activity activity;
        String message = "", key;
        TipAlign align = TipAlign.CENTER;
        TipStyle style = TipStyle.NORMAL;
        TipShape shape = TipShape.CIRCLE;
        View anchor;
        int offset;
        boolean autoDismiss, dismissOnTouchOutside = true, showMask = true, showArrow = true, animate, cancelable = true;
        OnTipDismissListener listener;

        public TipBuilder(Activity activity) {
            this.activity = activity;
        }

        /** A tap on the outlined anchor closes the tip too. */
        public TipBuilder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public TipBuilder setDismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public TipBuilder setAlign(TipAlign align) {
            this.align = align;
            return this;
        }

        public TipBuilder setStyle(TipStyle style) {
            this.style = style;
            return this;
        }

        /** Gap between the anchor and the bubble, in dp. */
        public TipBuilder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public TipBuilder setShowMask(boolean showMask) {
            this.showMask = showMask;
            return this;
        }

        public TipBuilder setShowArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        /** Fades the tip in. */
        public TipBuilder enableAnimation() {
            animate = true;
            return this;
        }

        public TipBuilder setMessage(String message) {
            this.message = message == null ? "" : message;
            return this;
        }

        public TipBuilder setShape(TipShape shape) {
            this.shape = shape;
            return this;
        }

        /** The anchor view. */
        public TipBuilder setAnchorView(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /** Whether the back key closes the tip. */
        public TipBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** The tip shows only while this key is not in the TipStore; closing it stores the key. */
        public TipBuilder setShowOnceKey(String key) {
            this.key = key;
            return this;
        }

        /** The dismiss listener. */
        public TipBuilder setOnTipDismissListener(OnTipDismissListener listener) {
            this.listener = listener;
            return this;
        }

        /** Shows the tip once the anchor is laid out, unless its key was shown before. */
        public void show() {
            if (anchor == null || (key != null && new TipStore(activity).contains(key))) return;
            anchor.post(() -> {
                if (!activity.isFinishing()) new TipDialog(this).show();
            });
        }
    }

    /** Draws the mask with the outlined anchor and the message bubble; taps close it as set. */
    private final class TipView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();
        private final float dp = getContext().getResources().getDisplayMetrics().density;

        TipView() {
            super(builder.activity);
            if (builder.animate) {
                setAlpha(0f);
                animate().alpha(1f).setDuration(250).start();
            }
        }

        private void locateAnchor() {
            int[] anchorAt = new int[2], selfAt = new int[2];
            builder.anchor.getLocationOnScreen(anchorAt);
            getLocationOnScreen(selfAt);
            float left = anchorAt[0] - selfAt[0], top = anchorAt[1] - selfAt[1], pad = 6 * dp;
            hole.set(left - pad, top - pad, left + builder.anchor.getWidth() + pad, top + builder.anchor.getHeight() + pad);
            if (builder.shape == TipShape.CIRCLE) {
                float r = Math.max(hole.width(), hole.height()) / 2;
                hole.set(hole.centerX() - r, hole.centerY() - r, hole.centerX() + r, hole.centerY() + r);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            locateAnchor();
            Path outline = new Path();
            if (builder.shape == TipShape.CIRCLE) outline.addOval(hole, Path.Direction.CW);
            else outline.addRoundRect(hole, 8 * dp, 8 * dp, Path.Direction.CW);
            if (builder.showMask) {
                Path mask = new Path(outline);
                mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
                mask.setFillType(Path.FillType.EVEN_ODD);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0x99000000);
                canvas.drawPath(mask, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * dp);
            paint.setColor(Color.WHITE);
            canvas.drawPath(outline, paint);
            drawBubble(canvas);
        }

        private void drawBubble(Canvas canvas) {
            TextPaint text = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            text.setTextSize(14 * dp);
            text.setColor(0xFF16191E);
            int width = (int) Math.max(1, Math.min(260 * dp, getWidth() - 32 * dp));
            StaticLayout layout = StaticLayout.Builder.obtain(builder.message, 0, builder.message.length(), text, width).build();
            float textWidth = 0;
            for (int i = 0; i < layout.getLineCount(); i++) textWidth = Math.max(textWidth, layout.getLineWidth(i));
            float pad = 10 * dp, arrow = builder.showArrow ? 8 * dp : 0, gap = builder.offset * dp + arrow;
            float w = textWidth + 2 * pad, h = layout.getHeight() + 2 * pad;
            boolean below = hole.bottom + gap + h < getHeight();
            float top = below ? hole.bottom + gap : hole.top - gap - h;
            float left = builder.align == TipAlign.RIGHT ? hole.right - w : hole.centerX() - w / 2;
            left = Math.max(16 * dp, Math.min(left, getWidth() - 16 * dp - w));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(new RectF(left, top, left + w, top + h), 8 * dp, 8 * dp, paint);
            if (arrow > 0) {
                Path tip = new Path();
                float x = Math.max(left + arrow, Math.min(hole.centerX(), left + w - arrow)), edge = below ? top : top + h;
                tip.moveTo(x - arrow, edge);
                tip.lineTo(x, below ? edge - arrow : edge + arrow);
                tip.lineTo(x + arrow, edge);
                tip.close();
                canvas.drawPath(tip, paint);
            }
            canvas.save();
            canvas.translate(left + pad, top + pad);
            layout.draw(canvas);
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                boolean onAnchor = hole.contains(event.getX(), event.getY());
                if (onAnchor ? builder.autoDismiss || builder.dismissOnTouchOutside : builder.dismissOnTouchOutside) dismiss();
            }
            return true;
        }
    }
}
