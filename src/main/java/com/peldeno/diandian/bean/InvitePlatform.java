/*
 * Describes one sharing target offered for invites: a platform type code, an icon resource id and
 * a title, all set once in the constructor.
 */
package com.peldeno.diandian.bean;

public class InvitePlatform {

    /**
     * Platform codes 0 to 6; the constructor accepts any int for type, not only these codes.
     */
    public static class InvitePlatformType {
        /**
         * 微信
         */
        public static final int InvitePlatformWechat = 0;
        /**
         * 微信朋友圈
         */
        public static final int InvitePlatformCircle = 1;
        /**
         * QQ空间
         */
        public static final int InvitePlatformQZone = 2;
        /**
         * 抖音
         */
        public static final int InvitePlatformDY = 3;
        /**
         * 快手
         */
        public static final int InvitePlatformKS = 4;
        /**
         * 小红书
         */
        public static final int InvitePlatformXhs = 5;
        /**
         * QQ分享
         */
        public static final int InvitePlatformQq = 6;
    }

    private int type;
    private int icon;
    private String title;

    public InvitePlatform(int type, int icon, String title) {
        this.type = type;
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
