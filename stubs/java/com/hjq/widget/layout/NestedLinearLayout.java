// Stand-in for the AndroidProject widget module's com.hjq.widget.layout.NestedLinearLayout: a linear layout inside scrolling parents.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NestedLinearLayout extends LinearLayout {

    public NestedLinearLayout(Context context) {
        this(context, null);
    }

    public NestedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
