/*
 * Stamps app, device, session and time fields onto the parameters of each request this processor
 * is applied to, then adds an encrypted hex copy of them all. apply writes into the shared params
 * map in place, so the encrypted field must be added last to cover the others.
 */
package com.peldeno.diandian.http.model;

import android.os.Build;

import com.peldeno.diandian.app.AppApplication;
import com.tencent.mmkv.MMKV;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import com.google.gson.Gson;
import lib.kit.http.config.RequestChain;
import lib.kit.http.config.RequestParamsProcessor;
import lib.kit.http.model.RequestOptions;
import lib.kit.http.model.RequestParams;
import com.blankj.utilcode.util.DeviceUtils;
import app.util.AesCrypto;
import com.blankj.utilcode.util.AppUtils;

public class RequestAESRESDianDian implements RequestParamsProcessor {

    @Override
    public void apply(RequestChain chain, RequestParams params, RequestOptions options) {
        params.put("version_name", AppUtils.getAppVersionName());
        params.put("platform", "android");
        String channel = ChannelReaderUtil.getChannel(AppApplication.getInstance());
        // A null or empty channel becomes "test", so the field is never blank.
        if (channel==null || channel.isEmpty()){
            channel = "test";
        }
        params.put("channel", channel);
        params.put("package_name", "com.peldeno.diandian");
        params.put("equipment_id", DeviceUtils.getAndroidID());
        // Missing stored values become empty strings, such as before login, so token and user_id
        // are still sent.
        params.put("token", MMKV.defaultMMKV().getString("USER_TOKEN", ""));
        params.put("user_id", MMKV.defaultMMKV().getString("USER_ID", ""));
        params.put("mobile_brand", Build.BRAND);
        params.put("time", String.valueOf(System.currentTimeMillis()));
        params.put("system_version", Build.VERSION.RELEASE);
        // "code" carries the AES-encrypted JSON of all parameters set above
        String aesBody = new Gson().toJson(params.getParams());
        String code = AesCrypto.encryptToHex(aesBody,"AES_KEY_16_CHARS","AES_IV_16_CHARS_");
        params.put("code",code);
    }
}
