/*
 * Toggles the end-of-study sound reminder. The TextView's selected state mirrors the STUDY_END
 * flag in the SETTING MMKV store, and MusicFragment reads that flag to set the toggle's starting
 * state.
 */
package com.peldeno.diandian.ui.fragment.study;

import android.view.View;
import android.widget.TextView;

import annotation.SingleClick;

import com.tencent.mmkv.MMKV;

import app.util.ClickSoundPlayer;

public class EndMusicToggleListener implements View.OnClickListener {

    private final MusicFragment fragment;
    private final TextView view;

    public EndMusicToggleListener(MusicFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (view.isSelected()) {
            view.setSelected(false);
            MMKV.mmkvWithID("SETTING").putBoolean("STUDY_END", false);
            return;
        }
        // Vibration feedback is given only when the reminder is switched on, not when it is
        // switched off.
        ClickSoundPlayer.getInstance().vibrate();
        view.setSelected(true);
        MMKV.mmkvWithID("SETTING").putBoolean("STUDY_END", true);
    }

}
