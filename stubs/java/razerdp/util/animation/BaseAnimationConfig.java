// Part of the stand-in for BasePopup's razerdp.util.animation: the common type of the animation presets (TranslationConfig, AlphaConfig).
package razerdp.util.animation;

import android.view.animation.Animation;

public abstract class BaseAnimationConfig {

    /** Builds the animation this preset stands for. */
    public abstract Animation build();
}
