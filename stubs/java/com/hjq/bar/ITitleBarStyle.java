// Part of the TitleBar stand-in (com.hjq.bar): the look every TitleBar starts with, set once through TitleBar.setDefaultStyle.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface ITitleBarStyle {

    Drawable getBackground(Context context);

    /** Text of the left (back) view when the layout gives none. */
    CharSequence getLeftTitle(Context context);

    int getTitleColor(Context context);

    int getChildColor(Context context);

    /** Title text size in sp. */
    float getTitleSize(Context context);

    /** Side text size in sp. */
    float getChildSize(Context context);
}
