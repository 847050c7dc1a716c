/*
 * Adds shared client, device and user parameters to a request's own parameters. It then serializes
 * the whole set to JSON, encrypts it to hex, and replaces every parameter with that single value
 * under the key code.
 */
package com.peldeno.diandian.http.model;

import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import app.common.AppConstants;

import login.ThirdPartyLoginHelper;

import session.UserSession;

import app.util.AesCrypto;
import app.util.ChannelHelper;
import util.SystemTagProvider;

import request.ApiRequest;
import com.hjq.http.config.IRequestInterceptor;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

public class RequestInterceptor implements IRequestInterceptor {

    @Override
    public void interceptArguments(ApiRequest api, HttpParams params, HttpHeaders headers) {
        params.put("version", AppUtils.getAppVersionName());
        params.put("platform", "android");
        params.put("channel",ChannelHelper.getChannelName());
        // A non-empty migrated token takes precedence over the session token.
        params.put("token",StringUtils.isEmpty(AppConstants.migratedToken)? UserSession.getToken(): AppConstants.migratedToken);
        params.put("global_user_id",UserSession.getUserId());
        params.put("package_name","com.peldeno.diandian");
        params.put("mobile_brand", Build.BRAND);
        // The time is taken in milliseconds at the moment of interception, so each request carries
        // its own timestamp.
        params.put("time",String.valueOf(System.currentTimeMillis()));
        params.put("system_version", Build.VERSION.RELEASE);
        // Prefers the OAID saved in the SETTING store, and asks the login helper only when that
        // saved value is missing or empty.
        String oaid=MMKV.mmkvWithID("SETTING").decodeString("OAID","");
        if(!StringUtils.isEmpty(oaid)){
            params.put("oaid", oaid);
        }else {
            params.put("oaid",ThirdPartyLoginHelper.getOaid());
        }
        params.put("system_tag", SystemTagProvider.INSTANCE.getSystemTag());
        params.put("android_id", DeviceUtils.getAndroidID());
        params.put("popularize_type",1);
        // This must run before the clear below, because once the map is emptied the JSON is the
        // only copy of the collected parameters.
        String toJson = new Gson().toJson(params.getParams());
        // 调用加密
        String jiami=AesCrypto.encryptToHex(toJson,"REPLACE_AES_KEY!","REPLACE_AES_IV!!");
        // 请求前清空之前的参数
        params.getParams().clear();
        params.put("code",jiami);
    }
}
