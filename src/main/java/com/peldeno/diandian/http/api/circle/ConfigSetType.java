/*
 * Holds eight int codes, numbered 1 through 8, for setting actions: hiding the target level, study
 * level, route, fans or follows, setting a signature, and filling in QQ or WeChat.
 */
package com.peldeno.diandian.http.api.circle;

public class ConfigSetType {
    //隐藏目标等级
    public static final int HIDE_TARGET = 1;

    //隐藏学习等级
    public static final int HIDE_STUDY = 2;

    //隐藏行动路线
    public static final int HIDE_WAY = 3;

    //隐藏粉丝
    public static final int HIDE_FANS = 4;

    //隐藏关注
    public static final int HIDE_FOCUS = 5;

    //设置个性签名
    public static final int SIGNATURE = 6;

    //填写QQ号
    public static final int FILL_QQ = 7;

    //填写微信
    public static final int FILL_WX = 8;
}
