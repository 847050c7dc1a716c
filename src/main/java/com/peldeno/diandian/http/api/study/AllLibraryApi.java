/*
 * Parameterless request for the study area path, with ListDTO describing one area and Bean
 * wrapping a list of them. ListDTO is Parcelable, so an area can be handed between screens, and
 * its Parcel constructor and writeToParcel share one field order. Besides the listed keys, ListDTO
 * carries isLeft, which is set through setLeft and travels through the Parcel as a byte.
 */
package com.peldeno.diandian.http.api.study;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

import request.ApiRequest;

public class AllLibraryApi implements ApiRequest, Serializable {

    @Override
    public String getApi() {
        return "custom/study/area";
    }

//id	int	ID
//title	string	区域名称
//icon	string	小图标
//detail_img	string	详情图
//describe	string	描述
//load_num	int 	负载人数
//total_people_num	int 	区域总人数
    public static class ListDTO implements Parcelable {
        /**
         * load_num and total_people_num are the load and total head counts from the key list;
         * nothing here relates one to the other.
         */
        private int id, load_num, total_people_num;
        /**
         * isLeft is not among the keys listed above; it is filled through setLeft and carried
         * across parcelling.
         */
        private boolean isLeft;
        private String title, icon, detail_img, describe;

        /**
         * Reads in the same order writeToParcel writes: id, title, icon, detail_img, describe,
         * load_num, total_people_num, then isLeft as one byte; any change must be made on both
         * sides.
         */
        public ListDTO(Parcel in) {
            id = in.readInt();
            title = in.readString();
            icon = in.readString();
            detail_img = in.readString();
            describe = in.readString();
            load_num = in.readInt();
            total_people_num = in.readInt();
            // Any nonzero byte reads as true; writeToParcel writes only 1 or 0, so isLeft=true
            // goes out as 1 and comes back true.
            isLeft = in.readByte() != 0;
        }

        public String getDescribe() {
            return describe;
        }

        public String getDetail_img() {
            return detail_img;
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

        public int getLoad_num() {
            return load_num;
        }

        public String getTitle() {
            return title;
        }

        public int getTotal_people_num() {
            return total_people_num;
        }

        public boolean isLeft() {
            return isLeft;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setDetail_img(String detail_img) {
            this.detail_img = detail_img;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLeft(boolean left) {
            isLeft = left;
        }

        public void setLoad_num(int load_num) {
            this.load_num = load_num;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal_people_num(int total_people_num) {
            this.total_people_num = total_people_num;
        }

        /**
         * Parcelable requires a public static field named exactly CREATOR; Android uses it to
         * rebuild single ListDTO objects and arrays of them.
         */
        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel in) {
                return new ListDTO(in);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(icon);
            dest.writeString(detail_img);
            dest.writeString(describe);
            dest.writeInt(load_num);
            dest.writeInt(total_people_num);
            // A Parcel has no plain boolean write here, so the flag is packed into one byte, 1 for
            // true and 0 for false.
            dest.writeByte((byte) (isLeft ? 1 : 0));
        }
    }

    public static class Bean implements Serializable {

        private List<ListDTO> list;

        /**
         * Returns the stored list as is, so changes made to it by a caller show up in this Bean.
         */
        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }
    }
}
