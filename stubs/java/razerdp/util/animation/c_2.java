// Stand-in for BasePopup's AnimationHelper (razerdp.util.animation), under its obfuscated name: a builder that joins presets into one show or dismiss animation.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    private static final long DURATION = 300L;

    /** The animation builder (AnimationBuilder). */
    public static class a_2 {

        private final List<BaseAnimationConfig> configs = new ArrayList<>();

        /** Adds a preset (withTranslation / withAlpha). */
        public a_2 a(BaseAnimationConfig config) {
            configs.add(config);
            return this;
        }

        /** The animation for showing (toShow). */
        public Animation f() {
            return build();
        }

        /** The animation for dismissing (toDismiss). */
        public Animation h() {
            return build();
        }

        private Animation build() {
            AnimationSet set = new AnimationSet(true);
            for (BaseAnimationConfig config : configs) {
                set.addAnimation(config.build());
            }
            set.setDuration(DURATION);
            set.setInterpolator(new DecelerateInterpolator());
            set.setFillAfter(true);
            return set;
        }
    }
}
