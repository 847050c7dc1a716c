/*
 * Shows a popup that slides up from the bottom, with hour and minute wheels for picking a reminder
 * time. The constructor fills the wheels with two-digit lists for 00–23 and 00–59 and wires the
 * cancel and confirm controls. Confirm passes those same lists and wheels to
 * ReminderConfirmClickListener, which reports the picked time through the ReminderListener given
 * to setListener. Confirming leaves the popup open. The cancel view dismisses it and then calls
 * cancel.
 */
package com.peldeno.diandian.ui.dialog.target;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import adapter.ListWheelAdapter;

import com.hjq.widget.contrarywind.view.WheelView;
import com.peldeno.diandian.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import razerdp.basepopup.BasePopupWindow;

public class ReminderDialog extends BasePopupWindow {

    /**
     * Null until setListener is called. The click handlers read it on each click, so it can be set
     * after construction.
     */
    public ReminderListener listener;

    public ReminderDialog(Context context) {
        super(context, 0, 0, 0);

        setContentView(R.layout.dialog_reminder);

        WheelView hourview = findViewById(R.id.hour);
        // If the layout has no hour view, the constructor stops here: the wheels stay empty and no
        // click handler is set.
        if(hourview == null) return;

        WheelView minutesview = findViewById(R.id.minutes);
        hourview.setTextSize(18f);
        minutesview.setTextSize(18f);
        Typeface tf = Typeface.createFromAsset(context.getResources().getAssets(),"fonts/KoseFontP-SC.ttf");
        hourview.setTypeface(tf);
        minutesview.setTypeface(tf);
        hourview.setDividerType(WheelView.DividerType.NULL);
        minutesview.setDividerType(WheelView.DividerType.NULL);


        // Index equals value, so 7 becomes "07" at index 7. The confirm handler relies on this
        // when it reads by wheel index.
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.format(Locale.getDefault(), "%02d", i));
        }
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format(Locale.getDefault(), "%02d", i));
        }
        hourview.setAdapter(new ListWheelAdapter<>(hours));
        minutesview.setAdapter(new ListWheelAdapter<>(minutes));

        findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        // Passes the very lists the adapters show, so the confirm lookup returns the text on
        // screen.
        findViewById(R.id.tv_sure).setOnClickListener(new ReminderConfirmClickListener(this, hours, hourview, minutes, minutesview));

        // Replaces the cancel listener set above: the cancel view dismisses the popup and notifies the listener
        ImageView i = findViewById(R.id.tv_cancel);
        i.setOnClickListener(v -> {
            // Dismiss is requested before the listener is told, and it runs even when no listener
            // is set.
            dismiss();
            if (listener != null) {
                listener.cancel();
            }
        });
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setListener(ReminderListener listener) {
        this.listener = listener;
    }

    /**
     * Outcome callback: cancel from the cancel view, or onTimeSelected with an "HH:mm" string from
     * confirm.
     */
    public interface ReminderListener {
        void cancel();
        void onTimeSelected(String time);
    }

    /**
     * Slides in from the bottom on show, and onCreateDismissAnimation slides it back out to the
     * bottom.
     */
    @Override
    public Animation onCreateShowAnimation() {
        razerdp.util.animation.AnimationHelper.AnimationBuilder builder = new razerdp.util.animation.AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM);
        return builder.toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        razerdp.util.animation.AnimationHelper.AnimationBuilder builder = new razerdp.util.animation.AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }
}
