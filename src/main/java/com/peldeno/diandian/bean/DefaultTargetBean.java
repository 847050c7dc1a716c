/*
 * Models a target entry with title, rule fields, reminders, icon, colours, VIP flag and type,
 * filled from JSON and moved between Android components as a Parcelable. The Parcel constructor
 * and writeToParcel must handle the twelve fields in the same order and with matching read and
 * write calls, or every field after the first mismatch is read wrongly. The reminder list is
 * nested through TargetRemind's own CREATOR. The nested RemindJsonArrDTO is a separate two-string
 * Parcelable that keeps the same ordering rule.
 */
package com.peldeno.diandian.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.peldeno.diandian.http.api.habit.bean.TargetRemind;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DefaultTargetBean implements Parcelable {

    private int id;
    private String title;
    private int rule_type;
    private int rule_day_num;
    private String rule_date;
    /**
     * Gson fills this public list from the JSON key remind; the other fields carry no annotation,
     * so under Gson's default naming they map to keys spelled like the field names.
     */
    @SerializedName("remind")
    public List<TargetRemind> targetRemindList;
    private String icon;
    private String bg_border_color;
    private String bg_color;
    private int is_vip;
    private int type;
    /**
     * Selection state; parcelled as one byte, 1 for true and 0 for false.
     */
    private boolean isSelected;

    /**
     * Reads fields in the exact order writeToParcel writes them; the reminder list comes back as a
     * new ArrayList of TargetRemind, or as null if a null list was written.
     */
    public DefaultTargetBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        rule_type = in.readInt();
        rule_day_num = in.readInt();
        rule_date = in.readString();
        targetRemindList = in.createTypedArrayList(TargetRemind.CREATOR);
        icon = in.readString();
        bg_border_color = in.readString();
        bg_color = in.readString();
        is_vip = in.readInt();
        type = in.readInt();
        isSelected = in.readByte() != 0;
    }

    public static final Creator<DefaultTargetBean> CREATOR = new Creator<DefaultTargetBean>() {
        @Override
        public DefaultTargetBean createFromParcel(Parcel in) {
            return new DefaultTargetBean(in);
        }

        @Override
        public DefaultTargetBean[] newArray(int size) {
            return new DefaultTargetBean[size];
        }
    };

    public String getBgBorderColor() {
        return bg_border_color;
    }

    public String getBgColor() {
        return bg_color;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the stored flag as a raw int, without converting it to a boolean.
     */
    public int getIsVip() {
        return is_vip;
    }

    public String getRuleDate() {
        return rule_date;
    }

    public int getType() {
        return type;
    }

    public int getRuleDayNum() {
        return rule_day_num;
    }

    public int getRuleType() {
        return rule_type;
    }

    public List<TargetRemind> getTargetRemindList() {
        return targetRemindList;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBgBorderColor(String bg_border_color) {
        this.bg_border_color = bg_border_color;
    }

    public void setBgColor(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsVip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setRuleDate(String rule_date) {
        this.rule_date = rule_date;
    }

    public void setRuleDayNum(int rule_day_num) {
        this.rule_day_num = rule_day_num;
    }

    public void setRuleType(int rule_type) {
        this.rule_type = rule_type;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTargetRemindList(List<TargetRemind> targetRemindList) {
        this.targetRemindList = targetRemindList;
    }

    /**
     * This write order is the contract for the Parcel constructor: adding, removing or moving a
     * field means changing both places in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(rule_type);
        dest.writeInt(rule_day_num);
        dest.writeString(rule_date);
        // Writes a length and then each TargetRemind through its own writeToParcel; a null list is
        // written as a marker so it reads back as null.
        dest.writeTypedList(targetRemindList);
        dest.writeString(icon);
        dest.writeString(bg_border_color);
        dest.writeString(bg_color);
        dest.writeInt(is_vip);
        dest.writeInt(type);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Two-string Parcelable for a reminder time and status; its constructor reads tr_time then
     * tr_status, matching writeToParcel.
     */
    public static class RemindJsonArrDTO implements Parcelable {

        private String tr_time;
        private String tr_status;

        public RemindJsonArrDTO(Parcel in) {
            tr_time = in.readString();
            tr_status = in.readString();
        }

        public static final Creator<DefaultTargetBean.RemindJsonArrDTO> CREATOR = new Creator<DefaultTargetBean.RemindJsonArrDTO>() {
            @Override
            public DefaultTargetBean.RemindJsonArrDTO createFromParcel(Parcel in) {
                return new DefaultTargetBean.RemindJsonArrDTO(in);
            }

            @Override
            public DefaultTargetBean.RemindJsonArrDTO[] newArray(int size) {
                return new DefaultTargetBean.RemindJsonArrDTO[size];
            }
        };

        public String getTrStatus() {
            return tr_status;
        }

        public String getTrTime() {
            return tr_time;
        }

        public void setTrStatus(String tr_status) {
            this.tr_status = tr_status;
        }

        public void setTrTime(String tr_time) {
            this.tr_time = tr_time;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(tr_time);
            dest.writeString(tr_status);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
