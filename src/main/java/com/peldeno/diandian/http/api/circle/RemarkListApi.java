/*
 * Requests one page of comments under an object, named by obj_id and an int type, from
 * social/circle/remark, and defines the reply shape. RemarkBean carries a total count and the
 * page's RemarkData items. Each item describes one comment: its author, whom it answers, its like
 * state and its own reply count. RemarkData has setters for its fields, so a caller can change an
 * item in place, such as its praise or child count, without building a new object.
 */
package com.peldeno.diandian.http.api.circle;

import java.util.List;

import request.ApiRequest;

/**
 * @Desc: 评论列表
 */
public class RemarkListApi implements ApiRequest {

    //对象id
    private int obj_id;
    //第N页
    private int page;
    //N页数量
    private int page_size;
    //类型
    private int type;

    /**
     * All four setters return this, and any page or page_size left unset stays 0.
     */
    public RemarkListApi setObjId(int obj_id) {
        this.obj_id = obj_id;
        return this;
    }

    public RemarkListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public RemarkListApi setPageSize(int page_size) {
        this.page_size = page_size;
        return this;
    }

    public RemarkListApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circle/remark";
    }

    /**
     * This child_num is the count for the whole list, while each RemarkData has its own child_num
     * for replies to that one comment. getList returns null until the list is filled.
     */
    public static class RemarkBean {
        //评论总数
        private int child_num;
        //评论的数据
        private List<RemarkData> list;

        public int getChildNum() {
            return child_num;
        }

        public List<RemarkData> getList() {
            return list;
        }

        /**
         * to_user_id and to_nickname name the one being replied to, separately from the user_id,
         * nickname and avatar fields of the comment itself.
         */
        public static class RemarkData {
            //评论ID
            private int id;
            //对象ID
            private int user_id;
            //对象昵称
            private String nickname;
            //对象头像
            private String avatar;
            //头像挂件
            private String avatar_frame;
            //被评论的ID
            private int to_user_id;
            //被评论的昵称
            private String to_nickname;
            //创建时间
            private long create_time;
            //是否点赞
            private int is_praise;
            //点赞数
            private int praise_num;
            //子评论总数
            private int child_num;
            //评论内容
            private String content;
            //评论对象内容
            private String remarkContent;

            public String getAvatar() {
                return avatar;
            }

            public String getAvatarFrame() {
                return avatar_frame;
            }

            public int getChildNum() {
                return child_num;
            }

            public String getContent() {
                return content;
            }

            /**
             * getCreateTime returns the raw long without conversion, so any date formatting is
             * left to the caller.
             */
            public long getCreateTime() {
                return create_time;
            }

            public int getId() {
                return id;
            }

            public int getIsPraise() {
                return is_praise;
            }

            public String getNickname() {
                return nickname;
            }

            public int getPraiseNum() {
                return praise_num;
            }

            public String getRemarkContent() {
                return remarkContent;
            }

            public String getToNickname() {
                return to_nickname;
            }

            public int getToUserId() {
                return to_user_id;
            }

            public int getUserId() {
                return user_id;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * setChildNum updates only this comment's reply count; the RemarkBean total has no
             * setter and is not touched.
             */
            public void setChildNum(int child_num) {
                this.child_num = child_num;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreateTime(long create_time) {
                this.create_time = create_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * setIsPraise and setPraiseNum are separate, so toggling a like means updating both.
             * For example, flipping is_praise from 0 to 1 while praise_num is 4 also needs
             * setPraiseNum(5), or the two values disagree.
             */
            public void setIsPraise(int is_praise) {
                this.is_praise = is_praise;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPraiseNum(int praise_num) {
                this.praise_num = praise_num;
            }

            public void setRemarkContent(String remarkContent) {
                this.remarkContent = remarkContent;
            }

            public void setToNickname(String to_nickname) {
                this.to_nickname = to_nickname;
            }

            /**
             * setToUserId and setToNickname are independent, so changing the reply target needs
             * both calls to keep the id and name in step.
             */
            public void setToUserId(int to_user_id) {
                this.to_user_id = to_user_id;
            }

            public void setUserId(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
