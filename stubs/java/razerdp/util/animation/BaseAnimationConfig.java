// Part of the stand-in for BasePopup's razerdp.util.animation: the common type of the animation presets (i_2 translations, a_2 alpha).
package razerdp.util.animation;

import android.view.animation.Animation;

public abstract class BaseAnimationConfig {

    /** Builds the animation this preset stands for. */
    public abstract Animation build();
}
