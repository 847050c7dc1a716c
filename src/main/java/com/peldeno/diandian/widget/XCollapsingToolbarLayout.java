/*
 * Collapsing toolbar that remembers whether its scrims are shown and reports each change to one
 * optional listener.
 */
package com.peldeno.diandian.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    public interface OnScrimsShownListener {
        void onScrimsShown(XCollapsingToolbarLayout layout, boolean shown);
    }

    public boolean scrimsShown;
    @Nullable
    public OnScrimsShownListener scrimsListener;

    public XCollapsingToolbarLayout(Context context) {
        super(context);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean hasScrims() {
        return scrimsShown;
    }

    public void setScrimsListener(@Nullable OnScrimsShownListener listener) {
        this.scrimsListener = listener;
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        // The animate argument is ignored; super always receives true, so every scrim change is
        // requested with animation.
        super.setScrimsShown(shown, true);

        // The listener fires only on a real change, so repeated calls with the same value stay
        // silent. hasScrims reads this tracked flag, which starts out false.
        if (scrimsShown != shown) {
            scrimsShown = shown;
            if (scrimsListener == null) return;
            scrimsListener.onScrimsShown(this, shown);
        }
    }
}
