/*
 * Request for the "order/meal" endpoint, sent with a meal_id, plus the two models of its reply.
 * VipPackageEntity describes one package and holds its list of VipItemData entries, read from the
 * JSON key "item". Each VipItemData is one purchasable option with prices, VIP duration,
 * subscription and agreement data, and a selection flag. Both models are Parcelable, and
 * VipPackageEntity parcels its item list through VipItemData.CREATOR, which ties the two parcel
 * formats together.
 */
package com.peldeno.diandian.http.api.vip;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import request.ApiRequest;

import com.google.gson.annotations.SerializedName;

public class VipPackageApi implements ApiRequest {

    private int meal_id;

    public VipPackageApi setMealId(int meal_id) {
        this.meal_id = meal_id;
        return this;
    }

    @Override
    public String getApi() {
        return "order/meal";
    }

    /**
     * One purchasable option. Most fields have only getters; title, sub_title, type, vip_time,
     * price, org_price, id, is_hot and the selection flag also have setters, so callers can adjust
     * an item after it is read.
     */
    public static class VipItemData implements Cloneable, Parcelable {
        private int id;
        private int type;
        private String title;
        private String sub_title;
        private String describe;
        private float price;
        private float org_price;
        private int vip_time;
        private int is_hot;
        private int is_subscribe;
        private float subscribe_price;
        private int pay_type;
        private int subscribe_trial;
        private String agreement_content;
        /**
         * A null list stays null across a parcel, because createStringArrayList reads back as null
         * what writeStringList wrote for null.
         */
        private List<String> agreement_step_arr;

        /**
         * Starts false and changes only through setSelected. It is parcelled with the other
         * fields, so a selected item is still selected after the trip.
         */
        private boolean isSelected;

        private int currency;

        private String icon;

        public int getCurrency() {
            return currency;
        }

        public void setOrgPrice(float org_price) {
            this.org_price = org_price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setSubTitle(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setVipTime(int vip_time) {
            this.vip_time = vip_time;
        }

        /**
         * Creates an empty item: numbers start at 0, the flag at false, and the Strings and the
         * list at null, ready for the setters.
         */
        public VipItemData(){

        }

        /**
         * Shallow copy through Object.clone. Primitive and String fields are copied, but the clone
         * shares the same agreement_step_arr list object as the original, so changing that list's
         * contents through one is visible through the other. The catch can never run because the
         * class implements Cloneable. It exists only because super.clone declares the checked
         * CloneNotSupportedException.
         */
        @Override
        public VipItemData clone() {
            try {
                return (VipItemData) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError();
            }
        }

        public String getAgreementContent() {
            return agreement_content;
        }

        public List<String> getAgreementStepArr() {
            return agreement_step_arr;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getDescribe() {
            return describe;
        }

        public String getIcon() {
            return icon;
        }

        public int getType() {
            return type;
        }

        public int getId() {
            return id;
        }

        public int getIsHot() {
            return is_hot;
        }

        public int getIsSubscribe() {
            return is_subscribe;
        }

        public float getOrgPrice() {
            return org_price;
        }

        public int getPayType() {
            return pay_type;
        }

        public float getPrice() {
            return price;
        }

        public String getSubTitle() {
            return sub_title;
        }

        public float getSubscribePrice() {
            return subscribe_price;
        }

        public int getSubscribeTrial() {
            return subscribe_trial;
        }

        /**
         * Debug text that lists every field except icon.
         */
        @NonNull
        @Override
        public String toString() {
            return "VipItemData{" +
                    "id=" + id +
                    ", type=" + type +
                    ", title='" + title + '\'' +
                    ", sub_title='" + sub_title + '\'' +
                    ", describe='" + describe + '\'' +
                    ", price=" + price +
                    ", org_price=" + org_price +
                    ", vip_time=" + vip_time +
                    ", is_hot=" + is_hot +
                    ", is_subscribe=" + is_subscribe +
                    ", subscribe_price=" + subscribe_price +
                    ", pay_type=" + pay_type +
                    ", subscribe_trial=" + subscribe_trial +
                    ", agreement_content='" + agreement_content + '\'' +
                    ", agreement_step_arr=" + agreement_step_arr +
                    ", isSelected=" + isSelected +
                    ", currency=" + currency +
                    '}';
        }

        public String getTitle() {
            return title;
        }

        public int getVipTime() {
            return vip_time;
        }

        /**
         * Writes all eighteen fields in declaration order, from id through icon, and the Parcel
         * constructor reads them back one for one. Adding, removing or reordering a field on one
         * side without the same change on the other shifts every later read onto the wrong value
         * or type.
         */
        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.type);
            dest.writeString(this.title);
            dest.writeString(this.sub_title);
            dest.writeString(this.describe);
            dest.writeFloat(this.price);
            dest.writeFloat(this.org_price);
            dest.writeInt(this.vip_time);
            dest.writeInt(this.is_hot);
            dest.writeInt(this.is_subscribe);
            dest.writeFloat(this.subscribe_price);
            dest.writeInt(this.pay_type);
            dest.writeInt(this.subscribe_trial);
            dest.writeString(this.agreement_content);
            dest.writeStringList(this.agreement_step_arr);
            // Written as 1 for true and 0 for false; the Parcel constructor turns any non-zero
            // byte back into true.
            dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
            dest.writeInt(this.currency);
            dest.writeString(this.icon);
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsHot(int is_hot) {
            this.is_hot = is_hot;
        }

        /**
         * Rebuilds an item by reading the parcel in exactly the order writeToParcel wrote it. It
         * is reached through CREATOR, either directly or when VipPackageEntity reads its typed
         * item list.
         */
        public VipItemData(Parcel in) {
            this.id = in.readInt();
            this.type = in.readInt();
            this.title = in.readString();
            this.sub_title = in.readString();
            this.describe = in.readString();
            this.price = in.readFloat();
            this.org_price = in.readFloat();
            this.vip_time = in.readInt();
            this.is_hot = in.readInt();
            this.is_subscribe = in.readInt();
            this.subscribe_price = in.readFloat();
            this.pay_type = in.readInt();
            this.subscribe_trial = in.readInt();
            this.agreement_content = in.readString();
            this.agreement_step_arr = in.createStringArrayList();
            this.isSelected = in.readByte() != 0;
            this.currency = in.readInt();
            this.icon = in.readString();
        }

        /**
         * Factory that Android's Parcelable mechanism finds under the name CREATOR;
         * VipPackageEntity also passes it to createTypedArrayList. newArray only allocates an
         * array of nulls of the given size.
         */
        public static final Creator<VipItemData> CREATOR = new Creator<VipItemData>() {
            @Override
            public VipItemData createFromParcel(Parcel source) {
                return new VipItemData(source);
            }

            @Override
            public VipItemData[] newArray(int size) {
                return new VipItemData[size];
            }
        };
    }

    /**
     * One VIP package with id, title, describe, img, sub_describe and its item list. It offers
     * only a Parcel constructor and getters, with no setters.
     */
    public static class VipPackageEntity implements Parcelable{
        private int id;
        private String title;
        private String describe;
        private String img;
        private String sub_describe;
        /**
         * Gson fills this list from the JSON key "item" rather than from the field name.
         */
        @SerializedName("item")
        private List<VipItemData> vipItemDataList;

        /**
         * Reads in the order title, id, img, describe, sub_describe, items, which differs from the
         * declaration order but matches writeToParcel, so the two must change together. Each item
         * is rebuilt through VipItemData.CREATOR and so follows VipItemData's own field order.
         */
        public VipPackageEntity(Parcel in){
            this.title = in.readString();
            this.id = in.readInt();
            this.img = in.readString();
            this.describe = in.readString();
            this.sub_describe = in.readString();
            this.vipItemDataList = in.createTypedArrayList(VipItemData.CREATOR);
        }

        public String getDescribe() {
            return describe;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getSubDescribe() {
            return sub_describe;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getTitle() {
            return title;
        }

        public List<VipItemData> getVipItemDataList() {
            return vipItemDataList;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeInt(this.id);
            dest.writeString(this.img);
            dest.writeString(this.describe);
            dest.writeString(this.sub_describe);
            // Each item goes out through VipItemData.writeToParcel. A null list is written as a
            // marker that createTypedArrayList reads back as null.
            dest.writeTypedList(this.vipItemDataList);
        }

        public static final Creator<VipPackageEntity> CREATOR = new Creator<VipPackageEntity>() {
            @Override
            public VipPackageEntity createFromParcel(Parcel source) {
                return new VipPackageEntity(source);
            }

            @Override
            public VipPackageEntity[] newArray(int size) {
                return new VipPackageEntity[size];
            }
        };
    }
}
