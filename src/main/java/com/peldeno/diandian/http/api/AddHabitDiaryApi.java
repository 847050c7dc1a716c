/*
 * Holds the parameters for the signlog/addRemark request: a target id, text content, a file URL
 * and a photo count. All of them are kept as strings.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class AddHabitDiaryApi implements ApiRequest {

    private String target_id;
    private String content;
    private String file_url;
    private String photo_num;

    public AddHabitDiaryApi setTargetId(String targetId) {
        target_id = targetId;
        return this;
    }

    public AddHabitDiaryApi setContent(String content) {
        this.content = content;
        return this;
    }

    public AddHabitDiaryApi setFileUrl(String fileUrl) {
        file_url = fileUrl;
        return this;
    }

    /**
     * This setter returns void, unlike the other three. It therefore cannot sit in the middle of a
     * setter chain and has to be a separate statement.
     */
    public void setPhotoNum(String photo_num) {
        this.photo_num = photo_num;
    }

    @Override
    public String getApi() {
        return "signlog/addRemark";
    }

}
