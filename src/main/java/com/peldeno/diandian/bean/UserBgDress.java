/*
 * Holds three background image strings, which Gson fills from the JSON keys file, sit_file and
 * landscape_file, and which travel between Android components as a Parcelable. The values can be
 * set through the three-argument constructor, the setters or the Parcel constructor, and
 * writeToParcel and the Parcel constructor handle the strings in the same order.
 */
package com.peldeno.diandian.bean;

import android.os.Parcel;
import android.os.Parcelable;


import com.google.gson.annotations.SerializedName;

public class UserBgDress implements Parcelable {

    @SerializedName("file")
    private String dressBg;

    @SerializedName("sit_file")
    private String studyBg;

    @SerializedName("landscape_file")
    private String studyLandBg;

    /**
     * Argument order is dressBg, studyBg, studyLandBg, the same order used in the Parcel.
     */
    public UserBgDress(String dressBg, String studyBg, String studyLandBg) {
        this.dressBg = dressBg;
        this.studyBg = studyBg;
        this.studyLandBg = studyLandBg;
    }

    public String getDressBg() {
        return dressBg;
    }

    public String getStudyBg() {
        return studyBg;
    }

    public String getStudyLandBg() {
        return studyLandBg;
    }

    public void setDressBg(String dressBg) {
        this.dressBg = dressBg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setStudyBg(String studyBg) {
        this.studyBg = studyBg;
    }

    public void setStudyLandBg(String studyLandBg) {
        this.studyLandBg = studyLandBg;
    }

    @Override
    public String toString() {
        return new StringBuilder("UserDressEntity{dressBg='").append(dressBg).append("', studyBg='")
                .append(studyBg).append("', studyLandBg='").append(studyLandBg).append("").toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dressBg);
        dest.writeString(studyBg);
        dest.writeString(studyLandBg);
    }

    /**
     * Reads dressBg, studyBg, studyLandBg as writeToParcel writes them; changing the order on one
     * side would swap the backgrounds on the receiving side.
     */
    public UserBgDress(Parcel in) {
        dressBg = in.readString();
        studyBg = in.readString();
        studyLandBg = in.readString();
    }

    public static final Creator<UserBgDress> CREATOR = new Creator<UserBgDress>() {
        @Override
        public UserBgDress createFromParcel(Parcel in) {
            return new UserBgDress(in);
        }

        @Override
        public UserBgDress[] newArray(int size) {
            return new UserBgDress[size];
        }
    };
}
