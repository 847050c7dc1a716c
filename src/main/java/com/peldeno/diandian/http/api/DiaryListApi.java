/*
 * Pages through diary remarks for one target. The request holds page, page_size and target_id,
 * each set through a chainable setter, and getApi names signlog/remarkList. Bean models one remark
 * entry. All of its fields except ymd carry Gson SerializedName annotations with capitalised keys,
 * so keys such as "Content" and "CreateTime" land in camelCase fields. Bean exposes every field
 * through a getter and setter with no checks.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class DiaryListApi implements ApiRequest {

    /**
     * page stays 0 if setPage is never called. This class sets no lower bound and does not decide
     * whether paging counts from 0 or 1.
     */
    private int page;
    /**
     * Also 0 until set, and no range is enforced here.
     */
    private int page_size;
    private String target_id;

    public DiaryListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public DiaryListApi setPageSize(int pageSize) {
        page_size = pageSize;
        return this;
    }

    public DiaryListApi setTargetId(String targetId) {
        target_id = targetId;
        return this;
    }

    @Override
    public String getApi() {
        return "signlog/remarkList";
    }


    /**
     * When Gson fills this Bean, a key missing from the JSON leaves the field at its default: 0
     * for an int, null for a String.
     */
    public static class Bean {

        /**
         * Gson reads the key "Content", not "content", into this field. Changing the annotation
         * value changes which JSON key is read.
         */
        @com.google.gson.annotations.SerializedName("Content")
        private String content;
        /**
         * An int rather than a boolean, so Gson would fail to parse a JSON true or false into it.
         */
        @com.google.gson.annotations.SerializedName("IsOpen")
        private int isOpen;
        @com.google.gson.annotations.SerializedName("FileUrl")
        private String fileUrl;
        /**
         * Held as an int, which caps it at 2,147,483,647. If this is a timestamp, a count of
         * seconds since the epoch fits, but a millisecond count of about 1.7 trillion does not.
         */
        @com.google.gson.annotations.SerializedName("CreateTime")
        private int createTime;
        @com.google.gson.annotations.SerializedName("UserId")
        private int userId;
        @com.google.gson.annotations.SerializedName("MoodId")
        private int moodId;
        @com.google.gson.annotations.SerializedName("Version")
        private int version;
        @com.google.gson.annotations.SerializedName("TargetId")
        private int targetId;
        @com.google.gson.annotations.SerializedName("OldId")
        private int oldId;
        @com.google.gson.annotations.SerializedName("Id")
        private int id;
        @com.google.gson.annotations.SerializedName("SignId")
        private int signId;
        @com.google.gson.annotations.SerializedName("Status")
        private int status;
        @com.google.gson.annotations.SerializedName("FileNum")
        private int fileNum;
        /**
         * ymd is the only field without a SerializedName annotation, so Gson matches it by its own
         * lowercase name, "ymd".
         */
        private String ymd;
        /**
         * Also an int, with the same 32-bit limit as createTime.
         */
        @com.google.gson.annotations.SerializedName("UpdateTime")
        private int updateTime;

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setYmd(String ymd) {
            this.ymd = ymd;
        }

        public String getContent() {
            return content;
        }

        public int getCreateTime() {
            return createTime;
        }

        public int getFileNum() {
            return fileNum;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public int getId() {
            return id;
        }

        public int getIsOpen() {
            return isOpen;
        }

        public int getMoodId() {
            return moodId;
        }

        public int getOldId() {
            return oldId;
        }

        public int getSignId() {
            return signId;
        }

        public int getStatus() {
            return status;
        }

        public int getTargetId() {
            return targetId;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public int getVersion() {
            return version;
        }

        public String getYmd() {
            return ymd;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setFileNum(int fileNum) {
            this.fileNum = fileNum;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsOpen(int isOpen) {
            this.isOpen = isOpen;
        }

        public void setMoodId(int moodId) {
            this.moodId = moodId;
        }

        public void setOldId(int oldId) {
            this.oldId = oldId;
        }

        public void setSignId(int signId) {
            this.signId = signId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }
    }

}
