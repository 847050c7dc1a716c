// Stand-in for BasePopup's TranslationConfig (razerdp.util.animation), under its obfuscated name: slide presets relative to the view's own size.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class i_2 extends BaseAnimationConfig {

    /** Slides in from below. */
    public static final i_2 D = new i_2(0f, 1f, 0f, 0f);
    /** Slides out downwards. */
    public static final i_2 z = new i_2(0f, 0f, 0f, 1f);
    /** Slides out upwards. */
    public static final i_2 x = new i_2(0f, 0f, 0f, -1f);
    /** Slides in from above. */
    public static final i_2 FROM_TOP = new i_2(0f, -1f, 0f, 0f);

    private final float fromX;
    private final float fromY;
    private final float toX;
    private final float toY;

    private i_2(float fromX, float fromY, float toX, float toY) {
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
