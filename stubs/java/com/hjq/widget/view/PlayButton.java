// Stand-in for the AndroidProject widget module's com.hjq.widget.view.PlayButton: a play/pause image button.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PlayButton extends AppCompatImageView {

    public PlayButton(Context context) {
        this(context, null);
    }

    public PlayButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
