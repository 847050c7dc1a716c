// Stand-in for BasePopup's TranslationConfig (razerdp.util.animation): slide presets relative to the view's own size.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class TranslationConfig extends BaseAnimationConfig {

    /** Slides in from below. */
    public static final TranslationConfig FROM_BOTTOM = new TranslationConfig(0f, 1f, 0f, 0f);
    /** Slides out downwards. */
    public static final TranslationConfig TO_BOTTOM = new TranslationConfig(0f, 0f, 0f, 1f);
    /** Slides out upwards. */
    public static final TranslationConfig TO_TOP = new TranslationConfig(0f, 0f, 0f, -1f);
    /** Slides in from above. */
    public static final TranslationConfig FROM_TOP = new TranslationConfig(0f, -1f, 0f, 0f);

    private final float fromX;
    private final float fromY;
    private final float toX;
    private final float toY;

    private TranslationConfig(float fromX, float fromY, float toX, float toY) {
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }

    @Override
    public Animation build() {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    }
}
