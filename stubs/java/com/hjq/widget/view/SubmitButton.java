// Stand-in for the AndroidProject widget module's com.hjq.widget.view.SubmitButton: a submit button.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class SubmitButton extends AppCompatButton {

    public SubmitButton(Context context) {
        this(context, null);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
