// Stand-in for BasePopup's AlphaConfig (razerdp.util.animation), under its obfuscated name: fade presets.
package razerdp.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public class a_2 extends BaseAnimationConfig {

    /** Fades in. */
    public static final a_2 r = new a_2(0f, 1f);
    /** Fades out. */
    public static final a_2 q = new a_2(1f, 0f);

    private final float from;
    private final float to;

    private a_2(float from, float to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public Animation build() {
        return new AlphaAnimation(from, to);
    }
}
