/*
 * Item animation that slides a view up from 80 pixels below its place to its resting position over
 * half a second.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.chad.library.adapter.base.animation.BaseAnimation;

import org.jetbrains.annotations.NotNull;

public class TranslateYAnimator implements BaseAnimation {
    @Override
    @NotNull
    public Animator[] animators(@NotNull View view) {
        // Animates the translationY property, so the view's layout position is not changed.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                80, 0);
        animator.setDuration(500);
        return new Animator[]{animator};
    }
}
