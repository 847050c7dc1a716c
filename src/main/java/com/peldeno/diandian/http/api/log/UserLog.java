/*
 * Read-only record of one log entry: ids, a type code, three counters, text content, an images
 * string, a duration and create_time. No constructor or setter is declared and the fields are
 * private, so outside this class they can only be filled by reflection. Left unfilled, every int
 * is 0 and every string is null. toString joins every field into one line.
 */
package com.peldeno.diandian.http.api.log;

public class UserLog {
    private int id;
    private String icon;
    private String title;
    private int type;
    private int user_id;
    private int obj_id;
    private int praise_num;
    private int award_num;
    private int remark_num;
    private String content;
    /**
     * A single String, not a list; this class does not split it into separate images.
     */
    private String images;
    private int duration;
    /**
     * Stored as an int and returned by getCreateTime with no date conversion.
     */
    private int create_time;

    public int getAwardNum() {
        return award_num;
    }

    public String getContent() {
        return content;
    }

    public int getCreateTime() {
        return create_time;
    }

    public int getDuration() {
        return duration;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    /**
     * Returns the raw int, which can be compared with the LogType codes.
     */
    public int getType() {
        return type;
    }

    public int getObjId() {
        return obj_id;
    }

    public int getPraiseNum() {
        return praise_num;
    }

    public int getRemarkNum() {
        return remark_num;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return user_id;
    }

    @Override
    public String toString() {
        return "UserLog{" +
                "id=" + id +
                ", icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", user_id=" + user_id +
                ", obj_id=" + obj_id +
                ", praise_num=" + praise_num +
                ", award_num=" + award_num +
                ", remark_num=" + remark_num +
                ", content='" + content + '\'' +
                ", images='" + images + '\'' +
                ", duration=" + duration +
                ", create_time=" + create_time +
                '}';
    }
}
