/*
 * Holds one user entry as read from JSON (avatar, frame, nickname, signature, user id and an
 * is_fans flag), with getters only, so values stay as filled.
 */
package com.peldeno.diandian.http.api.circle.bean;

public class FansBean {
    private String avatar;
    private String avatar_frame;
    /**
     * An int rather than a boolean, so callers compare it against numeric codes.
     */
    private int is_fans;
    private String nickname;
    private String signature;
    private int user_id;

    public String getAvatar() {
        return this.avatar;
    }

    public String getAvatarFrame() {
        return this.avatar_frame;
    }

    public int getIsFans() {
        return this.is_fans;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getSignature() {
        return this.signature;
    }

    public int getUserId() {
        return this.user_id;
    }
}
