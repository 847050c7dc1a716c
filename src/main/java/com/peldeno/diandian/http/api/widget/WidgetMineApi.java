/*
 * Request for the "custom/widget/list" endpoint, filtered by size_type, plus the models for its
 * reply. WidgetMineBean wraps the returned list of Bean. Each Bean is one saved widget with its
 * style, timing and target fields, and it serves as a multi-type list item whose view type comes
 * from tag. Both models are Parcelable, and WidgetMineBean parcels its list through Bean.CREATOR,
 * so Bean's parcel format is nested inside WidgetMineBean's.
 */
package com.peldeno.diandian.http.api.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import request.ApiRequest;

/**
 * api 我的小组件
 */
public class WidgetMineApi implements ApiRequest {

    /**
     * 尺寸
     */
    private int size_type;
    /**
     * page and page_size have no setters, so they stay at 1 and 100. size_type starts at 0 until
     * setSizeType is called.
     */
    private int page = 1;
    private int page_size = 100;

    public int getSizeType() {
        return size_type;
    }

    public WidgetMineApi setSizeType(int size_type) {
        this.size_type = size_type;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/widget/list";
    }

    /**
     * One saved widget. Setters exist for id, user_id, obj_id, tpl_id, title, type, size_type,
     * font_color, bg_color, bg_image, create_time and tag. The other fields have only getters, or
     * no accessor at all in the case of font_size and is_del.
     */
    public static class Bean implements com.chad.library.adapter.base.entity.MultiItemEntity, Parcelable{
        private int id;
        private int user_id;
        /**
         * obj_id is an int here, while SaveWidgetApi and SetWidgetApi hold it as a String.
         */
        private int obj_id;

        private int tpl_id;
        private String title;
        private int type;
        private int sub_type;
        private int size_type;
        private long important_time;
        private String font_color;
        /**
         * font_size is a String here, while the save and set requests hold it as an int.
         */
        private String font_size;
        private String bg_color;
        private String bg_image;
        private int create_time;
        private int is_del;
        private String target_icon;
        private String target_title;
        private int target_sign_num;
        private int target_today_sign_status;

        private int tag;
        private int bg_type;

        public void setBgColor(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setBgImage(String bg_image) {
            this.bg_image = bg_image;
        }

        public void setCreateTime(int create_time) {
            this.create_time = create_time;
        }

        public void setFontColor(String font_color) {
            this.font_color = font_color;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setObjId(int obj_id) {
            this.obj_id = obj_id;
        }

        public void setSizeType(int size_type) {
            this.size_type = size_type;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTplId(int tpl_id) {
            this.tpl_id = tpl_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserId(int user_id) {
            this.user_id = user_id;
        }

        public String getBgColor() {
            return bg_color;
        }

        public String getBgImage() {
            return bg_image;
        }

        public int getBgType() {
            return bg_type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public int getCreateTime() {
            return create_time;
        }

        public String getFontColor() {
            return font_color;
        }

        /**
         * Returns tag as the view type for the adapter library's multi-item lists, so beans with
         * equal tag share one layout. If tag is never set, every bean reports type 0.
         */
        @Override
        public int getItemType() {
            return tag;
        }

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public long getImportantTime() {
            return important_time;
        }

        public int getObjId() {
            return obj_id;
        }

        public int getSizeType() {
            return size_type;
        }

        public int getSubType() {
            return sub_type;
        }

        public int getTag() {
            return tag;
        }

        public String getTargetIcon() {
            return target_icon;
        }

        public int getTargetSignNum() {
            return target_sign_num;
        }

        public String getTargetTitle() {
            return target_title;
        }

        /**
         * Debug text that labels obj_id as habit_id and the target_ fields as habit_icon,
         * habit_title, habit_sign_count and habit_today_sign_status, and leaves out tag and
         * bg_type. Search logs by those labels, not by the field names.
         */
        @Override
        public String toString() {
            return "Bean{" +
                    "id=" + id +
                    ", user_id=" + user_id +
                    ", habit_id=" + obj_id +
                    ", tpl_id=" + tpl_id +
                    ", title='" + title + '\'' +
                    ", type=" + type +
                    ", sub_type=" + sub_type +
                    ", size_type=" + size_type +
                    ", important_time=" + important_time +
                    ", font_color='" + font_color + '\'' +
                    ", font_size='" + font_size + '\'' +
                    ", bg_color='" + bg_color + '\'' +
                    ", bg_image='" + bg_image + '\'' +
                    ", create_time=" + create_time +
                    ", is_del=" + is_del +
                    ", habit_icon='" + target_icon + '\'' +
                    ", habit_title='" + target_title + '\'' +
                    ", habit_sign_count=" + target_sign_num +
                    ", habit_today_sign_status=" + target_today_sign_status +
                    '}';
        }

        public int getTargetTodaySignStatus() {
            return target_today_sign_status;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Writes all 21 fields in declaration order, from id through bg_type, and the Parcel
         * constructor must read the same order and types. tag is included, so a view type set
         * through setTag survives the trip.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.user_id);
            dest.writeInt(this.obj_id);
            dest.writeInt(this.tpl_id);
            dest.writeString(this.title);
            dest.writeInt(this.type);
            dest.writeInt(this.sub_type);
            dest.writeInt(this.size_type);
            // Written as a long and read back with readLong; switching only one side to an int
            // would misread every later field.
            dest.writeLong(this.important_time);
            dest.writeString(this.font_color);
            dest.writeString(this.font_size);
            dest.writeString(this.bg_color);
            dest.writeString(this.bg_image);
            dest.writeInt(this.create_time);
            dest.writeInt(this.is_del);
            dest.writeString(this.target_icon);
            dest.writeString(this.target_title);
            dest.writeInt(this.target_sign_num);
            dest.writeInt(this.target_today_sign_status);
            dest.writeInt(this.tag);
            dest.writeInt(this.bg_type);
        }

        public int getTplId() {
            return tpl_id;
        }

        public int getUserId() {
            return user_id;
        }

        /**
         * Creates an empty bean: the ints and the long start at 0 and the Strings at null, ready
         * for the setters.
         */
        public Bean(){

        }

        /**
         * Reads the fields back in the same declaration order writeToParcel uses. CREATOR rebuilds
         * every bean through this constructor, including each element of WidgetMineBean's list.
         */
        public Bean(Parcel in) {
            this.id = in.readInt();
            this.user_id = in.readInt();
            this.obj_id = in.readInt();
            this.tpl_id = in.readInt();
            this.title = in.readString();
            this.type = in.readInt();
            this.sub_type = in.readInt();
            this.size_type = in.readInt();
            this.important_time = in.readLong();
            this.font_color = in.readString();
            this.font_size = in.readString();
            this.bg_color = in.readString();
            this.bg_image = in.readString();
            this.create_time = in.readInt();
            this.is_del = in.readInt();
            this.target_icon = in.readString();
            this.target_title = in.readString();
            this.target_sign_num = in.readInt();
            this.target_today_sign_status = in.readInt();
            this.tag = in.readInt();
            this.bg_type = in.readInt();
        }

        /**
         * Factory that Android's Parcelable mechanism finds under the name CREATOR; WidgetMineBean
         * passes it to createTypedArrayList. newArray allocates an array of nulls.
         */
        public static final Parcelable.Creator<Bean> CREATOR = new Parcelable.Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel source) {
                return new Bean(source);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };
    }

    /**
     * Reply wrapper holding the widget list. After the no-arg constructor, list is null until it
     * is filled.
     */
    public static class WidgetMineBean implements Parcelable{
        private List<Bean> list;

        public List<Bean> getList() {
            return list;
        }

        public WidgetMineBean(){

        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each element goes through Bean.writeToParcel, so any change to Bean's field order
            // changes this format too. A null list is read back as null.
            dest.writeTypedList(this.list);
        }

        public WidgetMineBean(Parcel in) {
            this.list = in.createTypedArrayList(Bean.CREATOR);
        }

        public static final Parcelable.Creator<WidgetMineBean> CREATOR = new Parcelable.Creator<WidgetMineBean>() {
            @Override
            public WidgetMineBean createFromParcel(Parcel source) {
                return new WidgetMineBean(source);
            }

            @Override
            public WidgetMineBean[] newArray(int size) {
                return new WidgetMineBean[size];
            }
        };
    }
}
