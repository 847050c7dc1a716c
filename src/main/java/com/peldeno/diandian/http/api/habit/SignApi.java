/*
 * Request for the target clock endpoint, identified by a target id, a ymd date string and a
 * status, with Bean holding the reply. Bean nests a CardDTO and a TargetSnapshot, which are
 * written and read as nested Parcelables. Because of this, each needs its own CREATOR, and the
 * outer Bean passes their class loaders when unparceling. Every Parcel constructor here reads in
 * the same order its writeToParcel writes.
 */
package com.peldeno.diandian.http.api.habit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.peldeno.diandian.http.api.habit.bean.TargetSnapshot;

import request.ApiRequest;

import com.google.gson.annotations.SerializedName;

public class SignApi implements ApiRequest {
    private int id;
    private String ymd;
    private int status;

    public int getStatus() {
        return status;
    }

    /**
     * Setters return this so a request is built in one chain, e.g. new
     * SignApi().setId(7).setYmd(day).setStatus(1).
     */
    public SignApi setId(int id) {
        this.id = id;
        return this;
    }

    public SignApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public SignApi setYmd(String ymd) {
        this.ymd = ymd;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/target/clock";
    }

    /**
     * Reply of the clock call. Only card and targetSnapshot have setters; the int counters are
     * read-only and are filled only when the object is built from JSON or a Parcel.
     */
    public static class Bean implements Parcelable {
        private CardDTO card;
        private int click_num;
        private int award;
        private int first_award;
        private int is_sign;
        /**
         * Gson maps the JSON key spht to this field; the Java field name is not used as the key.
         */
        @SerializedName("spht")
        public TargetSnapshot targetSnapshot;

        public int getAward() {
            return award;
        }

        public CardDTO getCard() {
            return card;
        }

        public int getClickNum() {
            return click_num;
        }

        public int getFirstAward() {
            return first_award;
        }

        public int getIsSign() {
            return is_sign;
        }

        public TargetSnapshot getTargetSnapshot() {
            return targetSnapshot;
        }

        public void setCard(CardDTO card) {
            this.card = card;
        }

        public void setTargetSnapshot(TargetSnapshot targetSnapshot) {
            this.targetSnapshot = targetSnapshot;
        }

        /**
         * Card content returned with a clock reply. org_image has a getter but no setter and id
         * has neither, so both are filled only by deserialization or a Parcel.
         */
        public static class CardDTO implements Parcelable {
            private int id;
            private String title;

            private String describe;
            private String location;
            private String cover;
            private String sub_title;
            private String org_image;

            public String getCover() {
                return cover;
            }

            public String getDescribe() {
                return describe;
            }

            public String getLocation() {
                return location;
            }

            public String getOrgImage() {
                return org_image;
            }

            public String getSubTitle() {
                return sub_title;
            }

            public String getTitle() {
                return title;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public void setSubTitle(String sub_title) {
                this.sub_title = sub_title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Reads seven fields in the fixed order id, title, describe, location, cover,
             * sub_title, org_image; writeToParcel must stay in step with this order.
             */
            public CardDTO(Parcel in) {
                id = in.readInt();
                title = in.readString();
                describe = in.readString();
                location = in.readString();
                cover = in.readString();
                sub_title = in.readString();
                org_image = in.readString();
            }

            public static final Creator<CardDTO> CREATOR = new Creator<CardDTO>() {
                @Override
                public CardDTO createFromParcel(Parcel in) {
                    return new CardDTO(in);
                }

                @Override
                public CardDTO[] newArray(int size) {
                    return new CardDTO[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(@NonNull Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(title);
                dest.writeString(describe);
                dest.writeString(location);
                dest.writeString(cover);
                dest.writeString(sub_title);
                dest.writeString(org_image);
            }
        }

        public Bean(Parcel in) {
            // Passing CardDTO's class loader lets the Parcel find CardDTO.CREATOR; a null card
            // written by writeParcelable reads back as null.
            card = in.readParcelable(CardDTO.class.getClassLoader());
            click_num = in.readInt();
            award = in.readInt();
            first_award = in.readInt();
            is_sign = in.readInt();
            // Uses the same pattern for the snapshot, which is read last because writeToParcel
            // writes it last.
            targetSnapshot = in.readParcelable(TargetSnapshot.class.getClassLoader());
        }

        public static final Creator<Bean> CREATOR = new Creator<Bean>() {
            @Override
            public Bean createFromParcel(Parcel in) {
                return new Bean(in);
            }

            @Override
            public Bean[] newArray(int size) {
                return new Bean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            // flags are passed down so nested objects are written with the same flags as the outer
            // one.
            dest.writeParcelable(card, flags);
            dest.writeInt(click_num);
            dest.writeInt(award);
            dest.writeInt(first_award);
            dest.writeInt(is_sign);
            dest.writeParcelable(targetSnapshot, flags);
        }
    }
}
