// Stand-in for BasePopup's AlphaConfig (razerdp.util.animation): fade presets.
package razerdp.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Each build() makes a new AlphaAnimation between the preset's alphas.
 */
public class AlphaConfig extends BaseAnimationConfig {

    /** Fades in. */
    public static final AlphaConfig IN = new AlphaConfig(0f, 1f);
    /** Fades out. */
    public static final AlphaConfig OUT = new AlphaConfig(1f, 0f);

    private final float from;
    private final float to;

    private AlphaConfig(float from, float to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public Animation build() {
        return new AlphaAnimation(from, to);
    }
}
