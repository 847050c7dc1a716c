/*
 * Request for the "custom/widget/tpl" endpoint that pages through widget templates by type and
 * size_type, plus the models for its reply. WidgetPreviewBean holds the template list and a
 * user_widget_tmp_ids string. Each Bean is one template with its preview image, style and unlock
 * data. Bean.canUnlock combines unlock_type and is_unlock with the VIP state from UserSession to
 * decide whether a template still has to be unlocked.
 */
package com.peldeno.diandian.http.api.widget;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import request.ApiRequest;

import session.UserSession;

/**
 * api 小组件预览
 */
public class WidgetPreviewApi implements ApiRequest {

    /**
     * page_size has no setter, so requests always send page_size 100, and page 0 unless set. type
     * and size_type default to 1.
     */
    private int page = 0;
    private int page_size = 100;
    private int type = 1;

    /**
     * 尺寸
     */
    private int size_type = 1;

    public WidgetPreviewApi setPage(int page) {
        this.page = page;
        return this;
    }

    public WidgetPreviewApi setSizeType(int size_type) {
        this.size_type = size_type;
        return this;
    }

    public WidgetPreviewApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/widget/tpl";
    }
    /**
     * Reply wrapper which, unlike Bean, is not Parcelable. user_widget_tmp_ids is kept as one raw
     * String and is not split here.
     */
    public static class WidgetPreviewBean{
        private List<Bean> list;

        private String user_widget_tmp_ids;

        public List<Bean> getList() {
            return list;
        }

        public String getUserWidgetTmpIds() {
            return user_widget_tmp_ids;
        }
    }

    /**
     * One widget template. Its only constructor reads from a Parcel. Setters exist for is_unlock,
     * tag, title, unlock_id, bg_color, bg_image, currency, font_color and id.
     */
    public static class Bean implements Parcelable{
        private int id;
        private int type;
        private int sub_type;
        private int size_type;
        private String title;
        private String preview_img;
        private String font_color;
        private String font_size;

        /**
         * An int here, parcelled with writeInt and readInt, while WidgetMineApi.Bean keeps
         * important_time as a long.
         */
        private int important_time;
        private String bg_color;
        private String bg_image;
        /**
         * A String that may list several unlock type digits; canUnlock tests it by substring.
         */
        private String unlock_type;
        private int is_unlock;
        private int currency;
        private int currency_pro;
        private int unlock_id;

        private int tag;

        /**
         * Reads in the order id, title, preview_img, type, sub_type, size_type, font_color,
         * font_size, bg_color, bg_image, important_time, unlock_type, is_unlock, currency,
         * currency_pro, unlock_id, tag. That order differs from the declaration order but matches
         * writeToParcel, so the two must be edited together.
         */
        public Bean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            this.preview_img = in.readString();
            this.type = in.readInt();
            this.sub_type = in.readInt();
            this.size_type = in.readInt();
            this.font_color = in.readString();
            this.font_size = in.readString();
            this.bg_color = in.readString();
            this.bg_image = in.readString();
            this.important_time = in.readInt();
            this.unlock_type = in.readString();
            this.is_unlock = in.readInt();
            this.currency = in.readInt();
            this.currency_pro = in.readInt();
            this.unlock_id = in.readInt();
            this.tag = in.readInt();
        }

        public void setIsUnlock(int is_unlock) {
            this.is_unlock = is_unlock;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnlockId(int unlock_id) {
            this.unlock_id = unlock_id;
        }

        public String getBgColor() {
            return bg_color;
        }

        public String getBgImage() {
            return bg_image;
        }

        public int getCurrency() {
            return currency;
        }

        public int getCurrencyPro() {
            return currency_pro;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getFontColor() {
            return font_color;
        }

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public int getImportantTime() {
            return important_time;
        }

        public int getIsUnlock() {
            return is_unlock;
        }

        public String getPreviewImg() {
            return preview_img;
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

        public String getTitle() {
            return title;
        }

        public int getUnlockId() {
            return unlock_id;
        }

        public String getUnlockType() {
            return unlock_type;
        }

        /**
         * Returns true only when the template still has to be unlocked. unlock_type must be
         * non-null, because a null value throws NullPointerException at the first contains call.
         * The checks are substring matches, so "13" counts as containing both 1 and 3.
         */
        public boolean canUnlock(){
            //解锁类型可包含多个, 含类型3且为vip时无需解锁
            if (unlock_type.contains("3") && UserSession.isVipActive()){
                return false;
            }

            // Reached when the VIP shortcut did not apply. For example, "1,3" with no active VIP
            // and is_unlock 0 gives true. is_unlock 1 gives false in every case. An unlock_type
            // holding none of the digits 1, 2 or 3 also gives false.
            return is_unlock == 0 && (unlock_type.contains("1") || unlock_type.contains("2") || unlock_type.contains("3"));
        }

        public void setBgColor(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setBgImage(String bg_image) {
            this.bg_image = bg_image;
        }

        /**
         * Writes the same sequence the Parcel constructor reads. tag is parcelled too, so a value
         * set through setTag survives the trip.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeString(this.preview_img);
            dest.writeInt(this.type);
            dest.writeInt(this.sub_type);
            dest.writeInt(this.size_type);
            dest.writeString(this.font_color);
            dest.writeString(this.font_size);
            dest.writeString(this.bg_color);
            dest.writeString(this.bg_image);
            dest.writeInt(this.important_time);
            dest.writeString(this.unlock_type);
            dest.writeInt(this.is_unlock);
            dest.writeInt(this.currency);
            dest.writeInt(this.currency_pro);
            dest.writeInt(this.unlock_id);
            dest.writeInt(this.tag);
        }

        public void setCurrency(int currency) {
            this.currency = currency;
        }

        public void setFontColor(String font_color) {
            this.font_color = font_color;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Factory that Android's Parcelable mechanism finds under the name CREATOR, rebuilding
         * each template through the Parcel constructor. newArray allocates an array of nulls.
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
}
