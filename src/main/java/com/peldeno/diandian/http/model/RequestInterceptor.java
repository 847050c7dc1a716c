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
import va.g_2;

import ya.i_2;

public class RequestInterceptor implements g_2 {

    @Override
    public void a(ApiRequest invokeApi, i_2 args, ya.g_2 callback) {
        args.f("version", AppUtils.getAppVersionName());
        args.f("platform", "android");
        args.f("channel",ChannelHelper.getChannelName());
        args.f("token",StringUtils.isEmpty(AppConstants.pendingText)? UserSession.getToken(): AppConstants.pendingText);
        args.f("global_user_id",UserSession.getUserId());
        args.f("package_name","com.peldeno.diandian");
        args.f("mobile_brand", Build.BRAND);
        args.f("time",String.valueOf(System.currentTimeMillis()));
        args.f("system_version", Build.VERSION.RELEASE);
        String oaid=MMKV.mmkvWithID("SETTING").decodeString("OAID","");
        if(!StringUtils.isEmpty(oaid)){
            args.f("oaid", oaid);
        }else {
            args.f("oaid",ThirdPartyLoginHelper.getOaid());
        }
        args.f("system_tag", SystemTagProvider.INSTANCE.getSystemTag());
        args.f("android_id", DeviceUtils.getAndroidID());
        args.f("popularize_type",1);
        String toJson = new Gson().toJson(args.a);
        // 调用加密
        String jiami=AesCrypto.encryptToHex(toJson,"REPLACE_AES_KEY!","REPLACE_AES_IV!!");
        // 请求前清空之前的参数
        args.a.clear();
        args.f("code",jiami);
    }
}
