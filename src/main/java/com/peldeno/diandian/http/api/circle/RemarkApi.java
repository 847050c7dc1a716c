/*
 * Posts a comment, with its text, target object id and int type, to social/circle/onRemark.
 * RemarkResult holds the new comment's int id, which has the same type RemarkDeleteApi.setId
 * takes.
 */
package com.peldeno.diandian.http.api.circle;

import request.ApiRequest;

/**
 * @Desc: 评论
 */
public class RemarkApi implements ApiRequest {

    //评论内容
    private String content;
    //对象id
    private int obj_id;
    //类型
    private int type;

    /**
     * content is stored exactly as given; a null or empty string is not rejected here.
     */
    public RemarkApi setContent(String content) {
        this.content = content;
        return this;
    }

    public RemarkApi setObjId(int obj_id) {
        this.obj_id = obj_id;
        return this;
    }

    public RemarkApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circle/onRemark";
    }


    public static class RemarkResult {
        //评论id
        private int id;

        public int getId() {
            return id;
        }

    }

}
