/*
 * Pairs a background-music track with a local file path, so a track and the place its file is
 * stored can be passed between components together; parcelling nests the BgmBean through
 * writeParcelable.
 */
package com.peldeno.diandian.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalBgmBean implements Parcelable {
    private String localPath;
    private BgmBean bgmBean;

    public LocalBgmBean() {
    }

    public BgmBean getBgmBean() {
        return bgmBean;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setBgmBean(BgmBean bgmBean) {
        this.bgmBean = bgmBean;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(localPath);
        dest.writeParcelable(bgmBean, flags);
    }

    /**
     * Reads the path first and then the nested track, matching writeToParcel; the BgmBean class
     * loader lets readParcelable find the class recorded in the Parcel, and a null track reads
     * back as null.
     */
    public LocalBgmBean(Parcel in) {
        this.localPath = in.readString();
        this.bgmBean = in.readParcelable(BgmBean.class.getClassLoader());
    }

    public static final Creator<LocalBgmBean> CREATOR = new Creator<LocalBgmBean>() {
        @Override
        public LocalBgmBean createFromParcel(Parcel source) {
            return new LocalBgmBean(source);
        }

        @Override
        public LocalBgmBean[] newArray(int size) {
            return new LocalBgmBean[size];
        }
    };
}
