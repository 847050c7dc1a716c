// Stand-in for the NineGridView fork's CornerImageView: an image view (used by layouts only).
package com.lzy.ninegrid;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CornerImageView extends AppCompatImageView {

    public CornerImageView(Context context) {
        super(context);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
