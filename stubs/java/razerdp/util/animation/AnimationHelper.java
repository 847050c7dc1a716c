// Stand-in for BasePopup's AnimationHelper (razerdp.util.animation): a builder that joins presets into one show or dismiss animation.
package razerdp.util.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationHelper {

    private static final long DURATION = 300L;

    /** The animation builder. */
    public static class AnimationBuilder {

        private final List<BaseAnimationConfig> configs = new ArrayList<>();

        /** Adds a slide preset. */
        public AnimationBuilder withTranslation(TranslationConfig config) {
            configs.add(config);
            return this;
        }

        /** Adds a fade preset. */
        public AnimationBuilder withAlpha(AlphaConfig config) {
            configs.add(config);
            return this;
        }

        /** The animation for showing. */
        public Animation toShow() {
            return build();
        }

        /** The animation for dismissing. */
        public Animation toDismiss() {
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
