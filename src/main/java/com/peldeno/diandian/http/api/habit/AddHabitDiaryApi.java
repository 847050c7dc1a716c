/*
 * Request for the custom/target/logCreate path, carrying a target id, content text, an images
 * string and an is_open int. The setters return this so calls chain. is_open has no setter here
 * and stays at 0.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class AddHabitDiaryApi implements ApiRequest {
    private String target_id;
    private String content;
    private String images;
    private int is_open;

    public AddHabitDiaryApi setContent(String content) {
        this.content = content;
        return this;
    }

    public AddHabitDiaryApi setImages(String images) {
        this.images = images;
        return this;
    }

    public AddHabitDiaryApi setTargetId(String target_id) {
        this.target_id = target_id;
        return this;
    }

    @Override
    public String getApi() {
        return "custom/target/logCreate";
    }
}
