/*
 * Deletes one comment by id through social/circle/remarkDel. The id is set with a chaining setter
 * and stays 0 if never set.
 */
package com.peldeno.diandian.http.api.circle;

import request.ApiRequest;

/**
 * @Desc: 删除评论
 */
public class RemarkDeleteApi implements ApiRequest {

    //评论id
    private int id;

    public RemarkDeleteApi setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "social/circle/remarkDel";
    }


}
