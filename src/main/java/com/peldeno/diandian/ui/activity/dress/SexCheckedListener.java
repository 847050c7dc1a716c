/*
 * Reacts to the boy/girl radio group. It sets the activity's sex, clears both selection maps and
 * the cached selected flags, puts the session's stored dresses for that sex on the figure, swaps
 * the sit preview icon and reloads categories for the current mode. Category lists are filtered by
 * sex, so the reload is what brings the lists in line with the new sex.
 */
package com.peldeno.diandian.ui.activity.dress;

import android.widget.RadioGroup;

import annotation.SingleClick;

import com.peldeno.diandian.R;

import java.util.concurrent.CopyOnWriteArrayList;

import session.UserSession;

public class SexCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final FigureDressActivity activity;

    public SexCheckedListener(FigureDressActivity activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.isBoy = checkedId == R.id.rbBoy;
        activity.selectedClothes.clear();
        activity.selectedAccessories.clear();
        activity.clearSelections();
        // The figure is reset to the session's stored dresses for the new sex, so any unsaved
        // picks are dropped.
        activity.binding.userFigureImage.setDressesForSex(new CopyOnWriteArrayList<>(UserSession.getDressesForSex(activity.isBoy)), true, activity.isBoy);
        activity.binding.sitPreviewIcon.setImageResource(activity.isBoy ? R.drawable.ic_study_dress_boy : R.drawable.ic_study_dress);
        if (activity.viewMode == 1) {
            activity.loadClothTypes();
        } else {
            activity.loadAccessoryTypes();
        }
    }
}
