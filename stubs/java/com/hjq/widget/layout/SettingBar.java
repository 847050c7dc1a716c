// Stand-in for the AndroidProject widget module's com.hjq.widget.layout.SettingBar: a settings row container.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SettingBar extends FrameLayout {

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
