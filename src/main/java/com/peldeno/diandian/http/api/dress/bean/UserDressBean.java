/*
 * Describes one dress item: its type code, files, currency fields, size and axis point, unlock
 * state, zindex, the types it excludes, and a nested suits list for packages. The object is
 * Parcelable for passing between Android components and Serializable for Java serialization. It is
 * also a MultiItemEntity, so a multi-type list adapter picks its row layout through getItemType.
 * writeToParcel and the Parcel constructor must list the fields in identical order.
 */
package com.peldeno.diandian.http.api.dress.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.google.gson.annotations.SerializedName;

public class UserDressBean implements Parcelable, Serializable, MultiItemEntity {
    private int id;
    private int type;//饰品类型
    private int type_id;
    private String title;
    private String icon;
    private String file;
    private String sit_file;
    private int unlock_type;//开启类型
    private int currency;//金币
    private int currency_pro;
    private float width;
    private float height;
    private float axle_x;
    private float axle_y;
    private int is_unlock;//是否解锁

    private int is_new;
    private int zindex;
    @SerializedName("exclude_types")
    private int[] exclude_types;//互斥类型
    /**
     * Local selection state, carried in the parcel as a single byte.
     */
    private boolean selected;
    /**
     * api_tag only matters when type is 299. A value of 1 makes getItemType report a package part,
     * and any other value a package title.
     */
    private int api_tag;

    private int sex;//性别

    private String describe;//描述文本
    private int suits_id;//套装id
    @SerializedName("suits")
    public List<UserDressBean> userDressBeans;
    private String landscape_file;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return super.equals(obj);
    }

    public float getAxle_x() {
        return axle_x;
    }

    public float getAxle_y() {
        return axle_y;
    }

    public int getCurrency() {
        return currency;
    }

    public int getCurrency_pro() {
        return currency_pro;
    }

    public String getDescribe() {
        return describe;
    }

    public int[] getExclude_types() {
        return exclude_types;
    }

    public String getFile() {
        return file;
    }

    public float getHeight() {
        return height;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }


    public int getIs_new() {
        return is_new;
    }

    public int getIs_unlock() {
        return is_unlock;
    }

    @Override
    public int getItemType() {
        // Worked cases: type 299 with api_tag 1 gives PACKAGE_DEFAULT (2). Type 299 with api_tag 0
        // gives PACKAGE_TITLE (1). Any other type, such as 5, gives DEFAULT (0).
        if (type == HouseDressType.PACKAGE) {
            if (api_tag == 1) {
                return ItemType.PACKAGE_DEFAULT;
            } else {
                return ItemType.PACKAGE_TITLE;
            }
        } else {
            return ItemType.DEFAULT;
        }
    }

    public String getLandscape_file() {
        return landscape_file;
    }

    public int getSex() {
        return sex;
    }

    public String getSit_file() {
        return sit_file;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public int getUnlock_type() {
        return unlock_type;
    }

    public List<UserDressBean> getUserDressBeans() {
        return userDressBeans;
    }

    public float getWidth() {
        return width;
    }

    public int getZindex() {
        return zindex;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setAxle_x(float axle_x) {
        this.axle_x = axle_x;
    }


    public void setAxle_y(float axle_y) {
        this.axle_y = axle_y;
    }

    public void setIs_unlock(int is_unlock) {
        this.is_unlock = is_unlock;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUnlock_type(int unlock_type) {
        this.unlock_type = unlock_type;
    }

    public void setZindex(int zindex) {
        this.zindex = zindex;
    }

    @Override
    public String toString() {
        return "UserDressBean{" +
                "id=" + id +
                ", type=" + type +
                ", type_id=" + type_id +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", file='" + file + '\'' +
                ", sit_file='" + sit_file + '\'' +
                ", unlock_type=" + unlock_type +
                ", currency=" + currency +
                ", currency_pro=" + currency_pro +
                ", width=" + width +
                ", height=" + height +
                ", axle_x=" + axle_x +
                ", axle_y=" + axle_y +
                ", is_unlock=" + is_unlock +
                ", is_new=" + is_new +
                ", zindex=" + zindex +
                ", exclude_types=" + Arrays.toString(exclude_types) +
                ", selected=" + selected +
                ", api_tag=" + api_tag +
                ", userDressBeans=" + userDressBeans +
                ", suits_id=" + suits_id +
                ", describe='" + describe + '\'' +
                ", landscape_file='" + landscape_file + '\'' +
                ", sex=" + sex +
                '}';
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Writes 24 values in a fixed order. The Parcel constructor reads them back by position,
        // so both lists must change together.
        parcel.writeInt(this.id);
        parcel.writeInt(this.type);
        parcel.writeInt(this.type_id);
        parcel.writeString(this.title);
        parcel.writeString(this.icon);
        parcel.writeString(this.file);
        parcel.writeString(this.sit_file);
        parcel.writeInt(this.unlock_type);
        parcel.writeInt(this.currency);
        parcel.writeInt(this.currency_pro);
        parcel.writeFloat(this.width);
        parcel.writeFloat(this.height);
        parcel.writeFloat(this.axle_x);
        parcel.writeFloat(this.axle_y);
        parcel.writeInt(this.is_unlock);
        parcel.writeInt(this.is_new);
        parcel.writeInt(this.zindex);
        // writeIntArray stores the length first, or -1 for a null array, so createIntArray can
        // rebuild null.
        parcel.writeIntArray(this.exclude_types);
        // The flag goes out as byte 1 or 0, and any nonzero byte comes back as true.
        parcel.writeByte((byte) (this.selected ? 1 : 0));
        parcel.writeInt(this.api_tag);
        parcel.writeString(this.describe);
        parcel.writeInt(this.suits_id);
        parcel.writeString(this.landscape_file);
        parcel.writeInt(this.sex);
    }

    /**
     * An empty constructor beside the Parcel one. Gson uses a no-arg constructor when one exists.
     */
    public UserDressBean() {
    }

    /**
     * Mirrors writeToParcel. Each read takes the next value, so one missing or extra read
     * misaligns every value after it.
     */
    public UserDressBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.type_id = in.readInt();
        this.title = in.readString();
        this.icon = in.readString();
        this.file = in.readString();
        this.sit_file = in.readString();
        this.unlock_type = in.readInt();
        this.currency = in.readInt();
        this.currency_pro = in.readInt();
        this.width = in.readFloat();
        this.height = in.readFloat();
        this.axle_x = in.readFloat();
        this.axle_y = in.readFloat();
        this.is_unlock = in.readInt();
        this.is_new = in.readInt();
        this.zindex = in.readInt();
        this.exclude_types = in.createIntArray();
        this.selected = in.readByte() != 0;
        this.api_tag = in.readInt();
        this.describe = in.readString();
        this.suits_id = in.readInt();
        this.landscape_file = in.readString();
        this.sex = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild beans from a parcel, as DressSnapshot does through
     * createTypedArrayList.
     */
    public static final Creator<UserDressBean> CREATOR = new Creator<UserDressBean>() {
        @Override
        public UserDressBean createFromParcel(Parcel source) {
            return new UserDressBean(source);
        }

        @Override
        public UserDressBean[] newArray(int size) {
            return new UserDressBean[size];
        }
    };
}
