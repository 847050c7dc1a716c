package config;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.bar.ITitleBarStyle;

/**
 * The app's title-bar look, handed to TitleBar.r once at start-up: white bar, dark title, a
 * "返回" word on the back view until a screen gives it an icon.
 */
public class TitleBarStyle implements ITitleBarStyle {

    @Override
    public Drawable getBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public CharSequence getLeftTitle(Context context) {
        return "返回";
    }

    @Override
    public int getTitleColor(Context context) {
        return Color.parseColor("#333333");
    }

    @Override
    public int getChildColor(Context context) {
        return Color.parseColor("#666666");
    }

    @Override
    public float getTitleSize(Context context) {
        return 17f;
    }

    @Override
    public float getChildSize(Context context) {
        return 15f;
    }
}
