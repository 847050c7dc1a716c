// Stand-in for UMeng share's share request: holds the content; sharing itself goes through social.ThirdPartyLoginHelper, which reports it cancelled.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {

    private final Activity activity;
    private String text;
    private BaseMediaObject media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    @Override
    public String toString() {
        return "ShareAction[" + text + ", " + media + "]";
    }
}
