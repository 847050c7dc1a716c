package config;

import android.graphics.Color;

/**
 * Window settings shared by the app's dialogs.
 */
public final class DialogConfig {

    /** Keeps the dialog's default animation. */
    public static final int ANIM_DEFAULT = -1;

    /** Centre dialogs fade and scale in. */
    public static final int ANIM_STYLE = android.R.style.Animation_Dialog;

    /** Bottom dialogs slide in from the bottom. */
    public static final int ANIM_BOTTOM = android.R.style.Animation_InputMethod;

    /** How dark the screen behind a dialog gets. */
    public static final float DIM_AMOUNT = 0.5f;

    /** Window background: transparent, so the layout's own shape shows. */
    public static final int STYLE_DEFAULT = Color.TRANSPARENT;

    private DialogConfig() {
    }
}
