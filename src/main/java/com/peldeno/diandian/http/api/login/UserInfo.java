/*
 * User profile record passed between Android components as a Parcelable. It holds fourteen fields,
 * four strings and ten ints, which the Parcel constructor and writeToParcel walk in one shared
 * order, and CREATOR sends unparceling through that constructor. After construction only sex,
 * target_line_num and vip_status can change, through setters; every other field is read-only.
 * There is no no-arg constructor, so within this class an instance comes only from a Parcel.
 */
package com.peldeno.diandian.http.api.login;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    private int id;
    private String nickname;
    private String avatar;
    private int vip_status;
    private int vip_end_time;
    private int login_time;
    private int login_type;
    /**
     * An int flag rather than a boolean; getIsScreenShotWhite returns it unchanged.
     */
    private int is_screen_shot_white;
    private int sex;
    private int currency;
    private int currency_pro;
    private int target_line_num;
    private String invite_code;
    private String avatar_frame;

    /**
     * Reads in the exact order writeToParcel writes: id, then nickname and avatar, then nine ints
     * from vip_status to target_line_num, then invite_code and avatar_frame. Reading a string
     * where an int was written would misread everything after it.
     */
    public UserInfo(Parcel in) {
        id = in.readInt();
        nickname = in.readString();
        avatar = in.readString();
        vip_status = in.readInt();
        vip_end_time = in.readInt();
        login_time = in.readInt();
        login_type = in.readInt();
        is_screen_shot_white = in.readInt();
        sex = in.readInt();
        currency = in.readInt();
        currency_pro = in.readInt();
        target_line_num = in.readInt();
        invite_code = in.readString();
        avatar_frame = in.readString();
    }

    /**
     * Must be public, static and named CREATOR; Android finds it by that name when unparceling.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarFrame() {
        return avatar_frame;
    }

    public int getCurrency() {
        return currency;
    }

    public int getCurrencyPro() {
        return currency_pro;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public String getInviteCode() {
        return invite_code;
    }

    public int getIsScreenShotWhite() {
        return is_screen_shot_white;
    }

    public int getLoginTime() {
        return login_time;
    }

    public int getLoginType() {
        return login_type;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public int getTargetLineNum() {
        return target_line_num;
    }

    public int getVipEndTime() {
        return vip_end_time;
    }

    public int getVipStatus() {
        return vip_status;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "id=" + id +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", vip_status=" + vip_status +
                ", vip_end_time=" + vip_end_time +
                ", login_time=" + login_time +
                ", login_type=" + login_type +
                ", is_screen_shot_white=" + is_screen_shot_white +
                "" + sex +
                ", currency=" + currency +
                ", currency_pro=" + currency_pro +
                ", target_line_num=" + target_line_num +
                ", invite_code='" + invite_code + "";
    }

    /**
     * Only three fields have setters, so changing any other profile value means building a new
     * instance from a Parcel.
     */
    public void setTargetLineNum(int target_line_num) {
        this.target_line_num = target_line_num;
    }

    public void setVipStatus(int vip_status) {
        this.vip_status = vip_status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeInt(vip_status);
        dest.writeInt(vip_end_time);
        dest.writeInt(login_time);
        dest.writeInt(login_type);
        dest.writeInt(is_screen_shot_white);
        dest.writeInt(sex);
        dest.writeInt(currency);
        dest.writeInt(currency_pro);
        dest.writeInt(target_line_num);
        dest.writeString(invite_code);
        dest.writeString(avatar_frame);
    }
}
