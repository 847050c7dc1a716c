/*
 * Models one log-list entry for a multi-type list adapter: author, content, images, creation time,
 * praise and remark counts, and a type code. The single type field backs both getType and
 * getItemType, so one value both describes the entry and picks its row layout. A few setters let
 * counts, praise state, nickname and duration change in place after the object is filled.
 */
package com.peldeno.diandian.http.api.circle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LogListData implements MultiItemEntity {
    private int award_num;
    private String content;
    private long create_time;
    private String icon;
    private int id;
    private String images;
    private int is_praise;
    private String nickname;
    private int praise_num;
    private int remark_num;
    private String title;
    private int type;
    private int user_id;

    private int duration;

    /**
     * Reads award_num, the same field setAwardNum writes; there is no separate share-count field.
     */
    public int getShareNum(){
        return this.award_num;
    }

    public String getContent(){
        return this.content;
    }

    public long getCreateTime() {
        return this.create_time;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getIcon(){
        return this.icon;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Required by MultiItemEntity; the multi-type adapter uses this value to choose the row
     * layout.
     */
    @Override
    public int getItemType() {
        return this.type;
    }

    public int getType() {
        return this.type;
    }

    public String getImages() {
        return this.images;
    }

    public int getIsPraise() {
        return this.is_praise;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getPraiseNum() {
        return this.praise_num;
    }

    public int getRemarkNum() {
        return this.remark_num;
    }

    public String getTitle() {
        return this.title;
    }

    public int getUserId() {
        return this.user_id;
    }

    public void setAwardNum(int award_num) {
        this.award_num = award_num;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setIsPraise(int is_praise) {
        this.is_praise = is_praise;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPraiseNum(int praise_num) {
        this.praise_num = praise_num;
    }
}
