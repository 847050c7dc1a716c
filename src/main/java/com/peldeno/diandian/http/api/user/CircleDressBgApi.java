/*
 * Describes the request that lists circle backgrounds and the shape of its result.
 * CircleDressBgEntity wraps a list of CircleDressBgData, and each entry holds an id, image
 * addresses, a title, an unlock state and way, and an award value. Fields are plain, with getters
 * and with setters for some of them.
 */
package com.peldeno.diandian.http.api.user;

import java.util.List;

import request.ApiRequest;

/**
 * 圈子背景
 */
public class CircleDressBgApi implements ApiRequest {

    /**
     * Holds the whole result. getList returns the stored list itself, so it is null when nothing
     * filled it.
     */
    public static class CircleDressBgEntity {

        private List<CircleDressBgData> list;

        public List<CircleDressBgData> getList() {
            return list;
        }
    }

    public static class CircleDressBgData {

        /** 背景id */
        private int id;
        /** 背景图地址 */
        private String img;
        /** 背景标题 */
        private String title;
        /** 是否已解锁 */
        private int is_unlock;

        /** 背景解锁方式 */
        private String unlock_type;

        /** 背景上图地址 */
        private String study_img;
        /** 背景下图地址 */
        private String study_img2;

        // 奖励数值
        private int award;

        public int getAward() {
            return award;
        }

        public String getStudyImg() {
            return study_img;
        }

        public String getStudyImg2() {
            return study_img2;
        }

        public int getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        /**
         * is_unlock is kept as an int rather than a boolean, so callers compare it against numbers
         * themselves.
         */
        public int getIsUnlock() {
            return is_unlock;
        }

        public String getUnlockType() {
            return unlock_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIsUnlock(int is_unlock) {
            this.is_unlock = is_unlock;
        }

        public void setUnlockType(String unlock_type) {
            this.unlock_type = unlock_type;
        }

        /**
         * Lists only id, unlock_type, img and is_unlock; title, both study images and award are
         * left out of the text.
         */
        @Override
        public String toString() {
            return "CircleDressBgData{" +
                    "id=" + id +
                    ", unlock_type='" + unlock_type + '\'' +
                    ", img='" + img + '\'' +
                    ", is_unlock=" + is_unlock +
                    '}';
        }
    }

    @Override
    public String getApi() {
        return "social/circleDress/bg";
    }
}
