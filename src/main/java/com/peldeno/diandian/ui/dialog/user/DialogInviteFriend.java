package com.peldeno.diandian.ui.dialog.user;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.c_2;

/**
 * Both buttons call dismiss() and store the time under INVITE_FRIEND_CLOSE_TIME in APP_CACHE. They
 * differ only in which Runnable runs afterwards.
 */
public class DialogInviteFriend extends BasePopupWindow {

    /**
     * Either callback may stay null, and the listeners check for that before running it.
     */
    public Runnable closeCallback;
    public Runnable shareRuleCallback;

    public DialogInviteFriend(Context context) {
        super(context, 0, 0, 0);
        setContentView(R.layout.dialog_invite_friend);
        setPopupGravity(Gravity.CENTER);
        findViewById(R.id.ivShareRule).setOnClickListener(new ShareRuleClickListener(this));
        findViewById(R.id.ivClose).setOnClickListener(new CloseInviteFriendListener(this));
    }

    public void setCloseCallback(Runnable closeCallback) {
        this.closeCallback = closeCallback;
    }

    public void setShareRuleCallback(Runnable shareRuleCallback) {
        this.shareRuleCallback = shareRuleCallback;
    }

    /**
     * Same animation pair as DialogFillInviteCode.
     */
    @Override
    public Animation onCreateShowAnimation() {
        c_2.a_2 builder = new c_2.a_2();
        builder.a(razerdp.util.animation.i_2.D);
        return builder.h();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        c_2.a_2 builder = new c_2.a_2();
        builder.a(razerdp.util.animation.i_2.z);
        return builder.h();
    }
}
