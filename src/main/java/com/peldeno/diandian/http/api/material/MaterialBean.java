/*
 * Holds one material item, with its type, title, cover, file and is_vip flag, and lets it cross
 * Android component boundaries as a Parcel through CREATOR, the Parcel constructor and
 * writeToParcel.
 */
package com.peldeno.diandian.http.api.material;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class MaterialBean implements Parcelable {
    private String cover,file,title;
    private int type;
    private int is_vip;

    /**
     * Reads fields in the order writeToParcel writes them: type, title, cover, file, is_vip;
     * changing the order on one side only would shift each later value into the wrong field.
     */
    public MaterialBean(Parcel in) {
        type = in.readInt();
        title = in.readString();
        cover = in.readString();
        file = in.readString();
        is_vip = in.readInt();
    }

    public String getCover() {
        return cover;
    }

    public String getFile() {
        return file;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public int getType() {
        return type;
    }

    public static final Creator<MaterialBean> CREATOR = new Creator<MaterialBean>() {
        @Override
        public MaterialBean createFromParcel(Parcel in) {
            return new MaterialBean(in);
        }

        @Override
        public MaterialBean[] newArray(int size) {
            return new MaterialBean[size];
        }
    };

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(title);
        dest.writeString(cover);
        dest.writeString(file);
        dest.writeInt(is_vip);
    }
}
