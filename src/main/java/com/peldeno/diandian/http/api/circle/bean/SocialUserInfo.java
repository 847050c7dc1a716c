/*
 * Holds one user's profile fields: avatar and frame, nickname, signature, qq and wx values,
 * counts, VIP status and five int hide flags. Every field has a getter, but only qq, wx and
 * signature have setters, so those three are the only fields changeable after the object is
 * filled.
 */
package com.peldeno.diandian.http.api.circle.bean;

public class SocialUserInfo {
    private String avatar;
    private String avatar_frame;
    private int fans_num;
    /**
     * Named id here, whereas FansBean and LogListData carry user_id.
     */
    private int id;
    /**
     * Each is_hide field is an int flag for one profile section; this class gives its values no
     * meaning.
     */
    private int is_hide_fans;
    private int is_hide_studyroom;
    private int is_hide_target;
    private int is_hide_to_fans;
    private int is_hide_way;
    /**
     * Kept separate from fans_num; neither count is derived from the other here.
     */
    private int to_fans_num;
    private String nickname;
    private int praise_num;

    private String signature;
    private String qq;
    private String wx;
    private int vip_status;

    public String getAvatar() {
        return this.avatar;
    }

    public String getAvatarFrame() {
        return this.avatar_frame;
    }

    public int getFansNum() {
        return this.fans_num;
    }

    public int getId() {
        return this.id;
    }

    public int getIsHideFans() {
        return this.is_hide_fans;
    }

    public int getIsHideStudyroom() {
        return this.is_hide_studyroom;
    }

    public int getIsHideTarget() {
        return this.is_hide_target;
    }

    public int getIsHideToFans() {
        return this.is_hide_to_fans;
    }

    public int getIsHideWay() {
        return this.is_hide_way;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getPraiseNum() {
        return this.praise_num;
    }

    public String getQq() {
        return this.qq;
    }

    public String getSignature() {
        return this.signature;
    }

    public int getToFansNum() {
        return this.to_fans_num;
    }

    public int getVipStatus() {
        return this.vip_status;
    }

    public String getWx() {
        return this.wx;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
