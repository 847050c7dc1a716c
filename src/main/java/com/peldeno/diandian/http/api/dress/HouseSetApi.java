/*
 * Request for social/dress/detailSet carrying a room title. The constructor fixes type at 1, and
 * no setter changes it.
 */
package com.peldeno.diandian.http.api.dress;

import request.ApiRequest;

public class HouseSetApi implements ApiRequest {


    private int  type;
    private String room_title;

    public HouseSetApi() {
        this.type=1;
    }

    public HouseSetApi setRoomTitle( String room_title) {
        this.room_title = room_title;
        return this;
    }


    @Override
    public String getApi() {
        return "social/dress/detailSet";
    }
}
