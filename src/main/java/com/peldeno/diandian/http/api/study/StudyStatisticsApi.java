/*
 * Requests study duration totals between a start and an end date string, and models the reply as a
 * list of titled totals.
 */
package com.peldeno.diandian.http.api.study;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import request.ApiRequest;

public class StudyStatisticsApi implements ApiRequest {
    @Override
    public String getApi() {
        return "custom/study/statABR";
    }

    /**
     * Both dates have setters only; the request fields are set and never read back here.
     */
    @Setter
    private String end_ymd;
    @Setter
    private String start_ymd;

    public static class Bean {

        @Setter
        @Getter
        private List<ListDTO> list;

        public static class ListDTO {
            @Getter
            @Setter
            private String title;
            /**
             * Getter only: the total is taken as parsed.
             */
            @Getter
            private int total_duration;
        }
    }


}
