/*
 * Requests the unread message count from news/notReadNum without any parameters. MessageData holds
 * the returned count, which reads 0 unless filled from outside the class.
 */
package com.peldeno.diandian.http.api.circle;

import request.ApiRequest;

public class NotReadNumApi implements ApiRequest {


    @Override
    public String getApi() {
        return "news/notReadNum";
    }

    public static class MessageData {
        //未读数量
        private int num;

        public int getNum() {
            return num;
        }
    }
}
