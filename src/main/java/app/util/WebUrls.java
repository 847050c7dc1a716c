/*
 * Supplies the address of each policy page. It prefers the address from the cached server config
 * and falls back to a built-in default when the config or its field is missing or empty. The
 * config is read once, when INSTANCE is created at class load, so these getters do not see later
 * config updates.
 */
package app.util;

import app.common.AppConstants;

import com.blankj.utilcode.util.StringUtils;
import com.peldeno.diandian.http.api.common.ConfigApi;

/**
 * 协议网页地址管理
 * */
public class WebUrls {
    public static final WebUrls INSTANCE = new WebUrls();
    public final ConfigApi.WebBean webUrl;
    
    public WebUrls() {
        // Each getter checks this bean for null and uses its default in that case.
        webUrl = ConfigCache.getInstance().getWebBean();
    }
    
    public static WebUrls getInstance() {
        return INSTANCE;
    }
    
    /**
     * The privacy field of the config serves as the agreement address, and the default comes from
     * AppConstants.
     */
    public String getAgreementUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrl_privacy()) ?
                webUrl.getUrl_privacy() :
                AppConstants.PRIVACY_POLICY_URL;
    }
    
    /**
     * 充值协议
     * */
    public String getTopupUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrl_topup()) ?
                webUrl.getUrl_topup() :
                "http://www.app2.vendor.example/policy/topup.html";
    }
    
    /**
     * 分享协议
     * */
    public String getShareUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrl_share()) ?
                webUrl.getUrl_share() :
                "http://www.app2.vendor.example/policy/share.html";
    }
    
    /**
     * 小岛协议
     * */
    public String getIslandUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrl_island()) ?
                webUrl.getUrl_island() :
                "http://www.app2.vendor.example/policy/island.html";
    }
    
    /**
     * 认证协议
     * */
    public String getAuthUrl() {
        // The auth page address is read from the subscribe field of the config.
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrl_subscribe()) ?
                webUrl.getUrl_subscribe() :
                "http://www.app2.vendor.example/policy/auth.html";
    }
    
    /**
     * 用户协议
     * */
    public String getUserUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrl_user()) ?
                webUrl.getUrl_user() :
                "http://www.app2.vendor.example/policy/user.html";
    }
    
    /**
     * 会员协议
     * */
    public String getVipUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrl_vip()) ?
                webUrl.getUrl_vip() :
                "http://www.app2.vendor.example/policy/vip.html";
    }
}
