/*
 * Callback that PostCardDetailActivity passes to ThirdPartyLoginHelper.share for a CIRCLE share;
 * it keeps a reference to that activity.
 */
package com.peldeno.diandian.ui.activity.user;

import social.ThirdPartyListener;
import social.ThirdPartyType;

class CircleShareListener implements ThirdPartyListener.Callback {

    private PostCardDetailActivity activity;

    public CircleShareListener(PostCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(ThirdPartyType type) {
    }
}
