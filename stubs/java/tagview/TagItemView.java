// Vendored SoulPlanet module (source missing), stand-in for its tag item: a bordered oval with the tag's text under it.
package tagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Draws a filled circle with a 2 dp ring, fitted to the padded width and to the height less 16 dp,
 * with the text centred 13 dp below it.
 */
public class TagItemView extends View {

    public String text = "", imageResourceUri, defaultImageResId;
    public int textColor = 0xFF000000, ovalColor = 0xFF93B7FB, borderDefaultColor = 0xFF93B7FB;
    public boolean animated;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TagItemView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        float r = Math.max(0, Math.min(w, getHeight() - getPaddingTop() - getPaddingBottom() - 16 * density) / 2f - density);
        float cx = getPaddingLeft() + w / 2f, cy = getPaddingTop() + r + density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ovalColor);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(borderDefaultColor);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text == null ? "" : text, cx, cy + r + 13 * density, paint);
    }
}
