/*
 * Shows a centered invite-friend popup with two image buttons, ivShareRule and ivClose, each wired
 * to its own listener that keeps a reference to this dialog. The listeners read the public
 * callback fields only at click time, so a setter called after construction still takes effect.
 * Either callback may stay null, because the listeners check before running it.
 */
package com.peldeno.diandian.ui.dialog.user;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;

import com.peldeno.diandian.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;

/**
 * Both buttons call dismiss() and store the time under INVITE_FRIEND_CLOSE_TIME in APP_CACHE. They
 * differ only in which Runnable runs afterwards.
 */
public class DialogInviteFriend extends BasePopupWindow {

    /**
     * CloseInviteFriendListener runs this when ivClose is tapped; null means nothing follows the
     * close.
     */
    public Runnable closeCallback;
    /**
     * ShareRuleClickListener runs this when ivShareRule is tapped; null means nothing follows.
     */
    public Runnable shareRuleCallback;

    public DialogInviteFriend(Context context) {
        super(context, 0, 0, 0);
        // The layout must be set before the findViewById calls below, which look up ids inside it.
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

    @Override
    public Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM);
        return builder.toDismiss();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = new AnimationHelper.AnimationBuilder();
        builder.withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM);
        return builder.toDismiss();
    }
}
