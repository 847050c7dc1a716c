/*
 * Callback that PostCardDetailActivity passes to ThirdPartyLoginHelper.share for a QQ share; it
 * keeps a reference to that activity.
 */
package com.peldeno.diandian.ui.activity.user;

import social.ThirdPartyListener;
import social.ThirdPartyType;

class QqShareListener implements ThirdPartyListener.Callback {

    private PostCardDetailActivity activity;

    public QqShareListener(PostCardDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShare(ThirdPartyType type) {
    }
}
