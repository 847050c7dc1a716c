/*
 * Describes one background music track with title, file, icon and VIP flag, and is Parcelable so
 * it can be passed between Android components. The Parcel constructor reads the six fields in
 * exactly the order writeToParcel writes them. isVipLocked combines the track's own VIP flag with
 * the session's VIP status.
 */
package com.peldeno.diandian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import session.UserSession;

public class BgmBean implements Parcelable {
    /**
     * Sets only the id; title, file and icon stay null, is_vip stays 0 and isSelected false, so
     * isVip() returns false.
     */
    public BgmBean(int id) {
        this.id = id;
    }

    public BgmBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        file = in.readString();
        icon = in.readString();
        is_vip = in.readInt();
        // Selection travels as one byte, 1 for true and 0 for false, matching writeToParcel.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<BgmBean> CREATOR = new Creator<BgmBean>() {
        @Override
        public BgmBean createFromParcel(Parcel in) {
            return new BgmBean(in);
        }

        @Override
        public BgmBean[] newArray(int size) {
            return new BgmBean[size];
        }
    };

    public String getFile() {
        return file;
    }

    public String getIcon() {
        return icon;
    }

    private int id;
    private String title;
    private String file;
    private String icon;
    private int is_vip;
    private boolean isSelected;

    /**
     * Locked only for a VIP track while the session has no active VIP: with is_vip 1 this returns
     * true without VIP and false with it, and any other is_vip always gives false.
     */
    public boolean isVipLocked() {
        if (UserSession.isVipActive()) {
            return false;
        }
        return isVip();
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isVip() {
        return is_vip == 1;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(file);
        dest.writeString(icon);
        dest.writeInt(is_vip);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
