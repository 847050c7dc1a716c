/*
 * Groups target entries under a category id and title, and is Parcelable so a whole category with
 * its list can travel between components as one object.
 */
package com.peldeno.diandian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DefaultTargetCategoryBean implements Parcelable {

    private int id;
    private String title;
    private List<DefaultTargetBean> list;

    /**
     * Reads id, title and then the list, in the order writeToParcel writes them; each list element
     * is rebuilt through DefaultTargetBean's CREATOR.
     */
    public DefaultTargetCategoryBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        list = in.createTypedArrayList(DefaultTargetBean.CREATOR);
    }

    public static final Creator<DefaultTargetCategoryBean> CREATOR = new Creator<DefaultTargetCategoryBean>() {
        @Override
        public DefaultTargetCategoryBean createFromParcel(Parcel in) {
            return new DefaultTargetCategoryBean(in);
        }

        @Override
        public DefaultTargetCategoryBean[] newArray(int size) {
            return new DefaultTargetCategoryBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public List<DefaultTargetBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setList(List<DefaultTargetBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        // Each element goes through DefaultTargetBean.writeToParcel, so the field order there must
        // also stay in step with its Parcel constructor.
        dest.writeTypedList(list);
    }
}
