/*
 * Requests a list of circle users from social/circle/island, filtered by a keyword and an int
 * type, and defines the reply shape. Bean wraps a list of ListDTO entries. Each entry holds one
 * user's id, avatar, frame, nickname, signature and three GradeInfo levels.
 */
package com.peldeno.diandian.http.api.circle;

import com.peldeno.diandian.http.api.circle.bean.GradeInfo;

import java.util.List;

import request.ApiRequest;

public class SocialUserListApi implements ApiRequest {
    /**
     * page and page_size start at 0 and 10 and have no setters, so every request built from this
     * class is sent with page 0 and page_size 10.
     */
    private int page = 0;
    private int page_size = 10;
    /**
     * keyword stays null if setKeyword is never called, and type stays 0 if setType is never
     * called.
     */
    private String keyword;
    private int type;

    public SocialUserListApi setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SocialUserListApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circle/island";
    }


    public static class Bean {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * setList replaces the whole list reference, and getList returns whatever was stored last,
         * which is null at first.
         */
        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {
            private int id;
            private String avatar;
            private String avatar_frame;
            private String nickname;
            private String signature;
            /**
             * The three GradeInfo fields have getters only. Each is null unless filled from
             * outside this class, so check for null before reading a level.
             */
            private GradeInfo target_lv;
            private GradeInfo study_lv;
            private GradeInfo backlog_lv;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * avatar_frame and signature have getters but no setters, unlike avatar, nickname and
             * id.
             */
            public String getAvatarFrame() {
                return avatar_frame;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public GradeInfo getTargetLv() {
                return target_lv;
            }

            public GradeInfo getStudyLv() {
                return study_lv;
            }

            public GradeInfo getBacklogLv() {
                return backlog_lv;
            }

            public String getSignature() {
                return signature;
            }
        }
    }
}
