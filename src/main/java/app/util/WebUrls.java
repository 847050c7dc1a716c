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
        webUrl = ConfigCache.getInstance().getWebBean();
    }
    
    public static WebUrls getInstance() {
        return INSTANCE;
    }
    
    public String getAgreementUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrlPrivacy()) ?
                webUrl.getUrlPrivacy() :
                AppConstants.PRIVACY_POLICY_URL;
    }
    
    /**
     * 充值协议
     * */
    public String getTopupUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrlTopup()) ?
                webUrl.getUrlTopup() :
                "http://www.app2.vendor.example/policy/topup.html";
    }
    
    /**
     * 分享协议
     * */
    public String getShareUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrlShare()) ?
                webUrl.getUrlShare() :
                "http://www.app2.vendor.example/policy/share.html";
    }
    
    /**
     * 小岛协议
     * */
    public String getIslandUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrlIsland()) ?
                webUrl.getUrlIsland() :
                "http://www.app2.vendor.example/policy/island.html";
    }
    
    /**
     * 认证协议
     * */
    public String getAuthUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrlSubscribe()) ?
                webUrl.getUrlSubscribe() :
                "http://www.app2.vendor.example/policy/auth.html";
    }
    
    /**
     * 用户协议
     * */
    public String getUserUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrlUser()) ?
                webUrl.getUrlUser() :
                "http://www.app2.vendor.example/policy/user.html";
    }
    
    /**
     * 会员协议
     * */
    public String getVipUrl() {
        return webUrl != null && !StringUtils.isEmpty(webUrl.getUrlVip()) ?
                webUrl.getUrlVip() :
                "http://www.app2.vendor.example/policy/vip.html";
    }
}
