/*
 * Describes one placed widget by two int ids, a habit id, a type and a background URL string, and
 * carries it between Android components as a Parcelable. Objects either start empty through the
 * no-argument constructor and are filled by setters, or are rebuilt by the Parcel constructor from
 * the values writeToParcel wrote.
 */
package com.peldeno.diandian.bean;

import android.os.Parcel;
import android.os.Parcelable;


public class WidgetEntity implements Parcelable {

    private int appWidgetId;
    private int widget_id;
    private int habit_id;
    /**
     * Starts at -1 for objects made with the no-argument constructor until setType is called; the
     * Parcel constructor replaces it with the written value, which may also be -1.
     */
    private int type = -1;
    private String bgUrl;

    /**
     * Reads appWidgetId, widget_id, habit_id, type, then bgUrl, the order writeToParcel writes
     * them; swapping two int reads would silently exchange ids.
     */
    public WidgetEntity(Parcel in) {
        appWidgetId = in.readInt();
        widget_id = in.readInt();
        habit_id = in.readInt();
        type = in.readInt();
        bgUrl = in.readString();
    }

    public WidgetEntity() {}

    public int getAppWidgetId() {
        return appWidgetId;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public int getHabitId() {
        return habit_id;
    }

    public int getWidgetId() {
        return widget_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAppWidgetId(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setHabitId(int habit_id) {
        this.habit_id = habit_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWidgetId(int widget_id) {
        this.widget_id = widget_id;
    }

    @Override
    public String toString() {
        return new StringBuilder("WidgetEntity{appWidgetId=").append(appWidgetId).append(", widget_id=")
                .append(widget_id).append(", habit_id=").append(habit_id).append(", type=").append(type)
                .append(", bgUrl='").append(bgUrl).append("").toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(appWidgetId);
        dest.writeInt(widget_id);
        dest.writeInt(habit_id);
        dest.writeInt(type);
        dest.writeString(bgUrl);
    }

    public static final Creator<WidgetEntity> CREATOR = new Creator<WidgetEntity>() {
        @Override
        public WidgetEntity createFromParcel(Parcel in) {
            return new WidgetEntity(in);
        }

        @Override
        public WidgetEntity[] newArray(int size) {
            return new WidgetEntity[size];
        }
    };
}
