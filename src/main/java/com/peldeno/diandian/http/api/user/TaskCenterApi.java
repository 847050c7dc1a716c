/*
 * Describes the task center request and its result. TaskCenterBean holds a list of TaskBean tasks
 * and a list of Copywriter text entries. TaskBean is Parcelable, so a task can move between
 * Android components by writing and reading its seven fields in one fixed order.
 */
package com.peldeno.diandian.http.api.user;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.List;

import request.ApiRequest;

/**
 * 任务中心
 */
public class TaskCenterApi implements ApiRequest {

    @Override
    public String getApi() {
        return "user/task/detail";
    }

    public static class TaskCenterBean {


        private List<TaskBean> list;

        /**
         * synopsis holds typed text entries. getSynopsis returns the list itself, which is null if
         * never filled.
         */
        private List<Copywriter> synopsis;

        public List<TaskBean> getList() {
            return list;
        }

        public List<Copywriter> getSynopsis() {
            return synopsis;
        }

        @NonNull
        @Override
        public String toString() {
            // Prints both lists through their elements' own toString.
            return "TaskData{" +
                    "list=" + list +
                    ", synopsis=" + synopsis +
                    '}';
        }
    }

    /**
     * Text entry with an int type tag and its content. This class attaches no meaning to type
     * values.
     */
    public static class Copywriter {

        private int type;
        private String content;

        public int getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        @Override
        public String toString() {
            return "Copywriter{" +
                    "type=" + type +
                    ", content='" + content +
                    "";
        }
    }

    public static class TaskBean implements Parcelable {

        private int type;

        private String title;

        private String describe;

        private String sub_describe;

        private int award;

        private int yet_num;

        /**
         * Nothing in this class keeps yet_num at or below max_num; both are copied as given.
         */
        private int max_num;

        public int getAward() {
            return award;
        }

        public String getDescribe() {
            return describe;
        }

        public int getMaxNum() {
            return max_num;
        }

        public String getSubDescribe() {
            return sub_describe;
        }

        public String getTitle() {
            return title;
        }

        public int getYetNum() {
            return yet_num;
        }

        public int getType() {
            return type;
        }

        @NonNull
        @Override
        public String toString() {
            return "TaskBean{" +
                    "type=" + type +
                    ", title='" + title + '\'' +
                    ", describe='" + describe + '\'' +
                    ", sub_describe='" + sub_describe + '\'' +
                    ", award=" + award +
                    ", yet_num=" + yet_num +
                    ", max_num=" + max_num +
                    '}';
        }

        /**
         * Reads in the same order writeToParcel writes: type, title, describe, sub_describe,
         * award, yet_num, max_num. The three strings come in sequence, so swapping two on one side
         * alone would silently mix them up without any error.
         */
        public TaskBean(Parcel in) {
            type = in.readInt();
            title = in.readString();
            describe = in.readString();
            sub_describe = in.readString();
            award = in.readInt();
            yet_num = in.readInt();
            max_num = in.readInt();
        }

        /**
         * Required by Parcelable. Parcel uses createFromParcel to rebuild one TaskBean and
         * newArray to size arrays of them.
         */
        public static final Creator<TaskBean> CREATOR = new Creator<TaskBean>() {
            @Override
            public TaskBean createFromParcel(Parcel in) {
                return new TaskBean(in);
            }

            @Override
            public TaskBean[] newArray(int size) {
                return new TaskBean[size];
            }
        };

        /**
         * 0 means no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(title);
            dest.writeString(describe);
            dest.writeString(sub_describe);
            dest.writeInt(award);
            dest.writeInt(yet_num);
            dest.writeInt(max_num);
        }

    }

}
