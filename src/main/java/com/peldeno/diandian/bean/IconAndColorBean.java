/*
 * Bundles icon and colour choices: icon types, colours and icons as lists, plus the chosen icon
 * and chosen colour. It is Parcelable so the whole set can be handed to another component as one
 * object. writeToParcel and the Parcel constructor go through the five fields in the same order,
 * which differs from the order the fields are declared in.
 */
package com.peldeno.diandian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldeno.diandian.http.api.habit.HabitColorApi;
import com.peldeno.diandian.http.api.habit.IconApi;
import com.peldeno.diandian.http.api.habit.IconTypeApi;

import java.util.List;

public class IconAndColorBean implements Parcelable {
    /**
     * Leaves all five fields null until the setters run; null lists and null chosen values are
     * parcelled and read back as null.
     */
    public IconAndColorBean() {
    }

    private List<IconApi.Bean> iconList;
    private List<HabitColorApi.ColorBean> colorList;
    private IconApi.Bean iconBean;
    private HabitColorApi.ColorBean colorBean;
    private List<IconTypeApi.Bean> iconTypeList;

    public HabitColorApi.ColorBean getColorBean() {
        return colorBean;
    }

    public List<HabitColorApi.ColorBean> getColorList() {
        return colorList;
    }

    public IconApi.Bean getIconBean() {
        return iconBean;
    }

    public List<IconApi.Bean> getIconList() {
        return iconList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<IconTypeApi.Bean> getIconTypeList() {
        return iconTypeList;
    }

    public void setColorBean(HabitColorApi.ColorBean colorBean) {
        this.colorBean = colorBean;
    }

    public void setColorList(List<HabitColorApi.ColorBean> colorList) {
        this.colorList = colorList;
    }

    public void setIconBean(IconApi.Bean iconBean) {
        this.iconBean = iconBean;
    }

    public void setIconList(List<IconApi.Bean> iconList) {
        this.iconList = iconList;
    }

    public void setIconTypeList(List<IconTypeApi.Bean> iconTypeList) {
        this.iconTypeList = iconTypeList;
    }

    /**
     * Order is icon types, colours, icons, chosen icon, chosen colour; the Parcel constructor must
     * read in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(iconTypeList);
        dest.writeTypedList(colorList);
        dest.writeTypedList(iconList);
        // writeParcelable records the class name ahead of the data, so the reading side can
        // rebuild the chosen icon as its own class.
        dest.writeParcelable(iconBean, flags);
        dest.writeParcelable(colorBean, flags);
    }

    public IconAndColorBean(Parcel in) {
        this.iconTypeList = in.createTypedArrayList(IconTypeApi.Bean.CREATOR);
        this.colorList = in.createTypedArrayList(HabitColorApi.ColorBean.CREATOR);
        this.iconList = in.createTypedArrayList(IconApi.Bean.CREATOR);
        // The class loader given here is used to find the class named in the Parcel for the chosen
        // icon; the colour on the next line is read the same way.
        this.iconBean = in.readParcelable(IconApi.Bean.class.getClassLoader());
        this.colorBean = in.readParcelable(HabitColorApi.ColorBean.class.getClassLoader());
    }

    public static final Creator<IconAndColorBean> CREATOR = new Creator<IconAndColorBean>() {
        @Override
        public IconAndColorBean createFromParcel(Parcel source) {
            return new IconAndColorBean(source);
        }

        @Override
        public IconAndColorBean[] newArray(int size) {
            return new IconAndColorBean[size];
        }
    };
}
