/*
 * Shows a popup that slides up from the bottom and offers four tappable layouts, each standing for
 * one importance level. A tap sends that level to an optional listener as an int and then closes
 * the popup. The constructor looks up the four layouts and makes the dialog itself their only
 * click handler, so onClick tells them apart by object identity. The listener setter returns the
 * dialog, so it can be chained onto construction before the popup is shown.
 */
package com.peldeno.diandian.ui.dialog.todo;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import annotation.SingleClick;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class ImportanceChooseDialog extends BasePopupWindow implements View.OnClickListener {
    public OnImportanceChosenListener listener;
    /**
     * These are kept as fields because onClick compares the clicked view against each of them.
     */
    public ShapeFrameLayout urgentLayout;
    public ShapeFrameLayout urgentImportantLayout;
    public ShapeFrameLayout notUrgentImportantLayout;
    public ShapeFrameLayout importantLayout;
    public ImportanceChooseDialog(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_choose_importance);
        urgentLayout = findViewById(R.id.flUrgent);
        urgentImportantLayout = findViewById(R.id.flUrgentImportant);
        notUrgentImportantLayout = findViewById(R.id.flNoUrgentImportant);
        importantLayout = findViewById(R.id.flImportant);
        urgentLayout.setOnClickListener(this);
        urgentImportantLayout.setOnClickListener(this);
        notUrgentImportantLayout.setOnClickListener(this);
        importantLayout.setOnClickListener(this);
    }

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return builder.toShow();
    }
    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }
    /**
     * Returning this allows the listener to be set in the same expression that creates the dialog.
     */
    public ImportanceChooseDialog setOnImportanceChosenListener(OnImportanceChosenListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnImportanceChosenListener {
        void onImportanceChosen(int importance); // 1:重要且紧急, 2:紧急, 3:重要, 4:不重要不紧急
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Codes sent by layout: flUrgentImportant 1, flUrgent 2, flImportant 3,
        // flNoUrgentImportant 4. The order of the checks does not matter, because each view
        // matches at most one field.
        if (v == importantLayout) {
            if (listener != null) listener.onImportanceChosen(3);
        } else if (v == urgentLayout) {
            if (listener != null) listener.onImportanceChosen(2);
        } else if (v == notUrgentImportantLayout) {
            if (listener != null) listener.onImportanceChosen(4);
        } else if (v == urgentImportantLayout) {
            if (listener != null) listener.onImportanceChosen(1);
        }
        // Reached after any branch, so the popup closes even when no listener is set.
        dismiss();
    }
}
