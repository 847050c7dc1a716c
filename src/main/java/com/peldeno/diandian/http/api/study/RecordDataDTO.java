/*
 * Read-only record of one study log entry: ids, create_time, total_duration, area and room type
 * titles, and the log's title, content and images. There are no setters and no constructor
 * arguments, so every value comes from deserialization.
 */
package com.peldeno.diandian.http.api.study;

public class RecordDataDTO {

    private int id;
    private int log_id;
    /**
     * create_time and total_duration are ints, so these numbers stay within the int range.
     */
    private int create_time;
    private int total_duration;
    private String area_title;
    private String room_type_title;
    private String log_content;
    private String log_title;
    /**
     * log_images is a single String rather than a list.
     */
    private String log_images;

    public String getArea_title() {
        return area_title;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getLog_content() {
        return log_content;
    }

    public int getLog_id() {
        return log_id;
    }

    public String getLog_images() {
        return log_images;
    }

    public String getLog_title() {
        return log_title;
    }

    public String getRoom_type_title() {
        return room_type_title;
    }

    public int getTotal_duration() {
        return total_duration;
    }
}
