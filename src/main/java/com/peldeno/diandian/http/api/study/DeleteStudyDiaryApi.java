package com.peldeno.diandian.http.api.study;

import request.ApiRequest;

public class DeleteStudyDiaryApi implements ApiRequest {
    private int remark_id;

    /**
     * remark_id is the diary being deleted. It is 0 until this is set.
     */
    public DeleteStudyDiaryApi setRemark_id(int remark_id) {
        this.remark_id = remark_id;
        return this;
    }

    @Override
    public String getApi() {
        return "focus/delRemark";
    }
//    参数	类型	是否必填	说明
//remark_id	int	是	日记ID
}
