// Stand-in for the share/sign-in platforms of the app's UMeng wrapper module, each with its UMeng platform.
package social;

import com.umeng.socialize.bean.SHARE_MEDIA;

public enum ThirdPartyType {
    WECHAT(SHARE_MEDIA.WEIXIN),
    CIRCLE(SHARE_MEDIA.WEIXIN_CIRCLE),
    QQ(SHARE_MEDIA.QQ),
    QZONE(SHARE_MEDIA.QZONE);

    private final SHARE_MEDIA thirdParty;

    ThirdPartyType(SHARE_MEDIA thirdParty) {
        this.thirdParty = thirdParty;
    }

    public SHARE_MEDIA getThirdParty() {
        return thirdParty;
    }
}
