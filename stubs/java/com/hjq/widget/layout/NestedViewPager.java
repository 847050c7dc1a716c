// Stand-in for the AndroidProject widget module's com.hjq.widget.layout.NestedViewPager: a ViewPager inside scrolling parents.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;

public class NestedViewPager extends ViewPager {

    public NestedViewPager(Context context) {
        this(context, null);
    }

    public NestedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
