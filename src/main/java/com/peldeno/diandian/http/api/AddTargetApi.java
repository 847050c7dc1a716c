/*
 * Carries a new habit target for the target/targetAdd request, with a plain getter and setter for
 * each field and no checks or defaults. String fields start as null and int fields as 0 until set.
 * Nothing here ties one field to another, so for example rep_type and rep_num are stored
 * independently.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class AddTargetApi implements ApiRequest {
    private String icon_url;
    private String background_color;
    /**
     * Stored as an int rather than a boolean, and the class accepts any value.
     */
    private int is_remind;
    /**
     * Held as a single string; this class never parses or validates it.
     */
    private String remind_jsonstr;
    private String rep_date;
    private String content;
    private String title;
    private int rep_type;
    private int rep_num;
    private String background_color_url;

    /**
     * background_color_url is the only field here with a setter and no getter. It can be set but
     * not read back through this class.
     */
    public void setBackgroundColorUrl(String backgroundColorUrl) {
        background_color_url = backgroundColorUrl;
    }

    public String getBackgroundColor() {
        return background_color;
    }

    public String getContent() {
        return content;
    }

    public String getIconUrl() {
        return icon_url;
    }

    public int getIsRemind() {
        return is_remind;
    }

    public String getRemindJsonstr() {
        return remind_jsonstr;
    }

    public String getRepDate() {
        return rep_date;
    }

    public int getRepNum() {
        return rep_num;
    }

    @Override
    public String getApi() {
        return "target/targetAdd";
    }

    public int getRepType() {
        return rep_type;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundColor(String backgroundColor) {
        background_color = backgroundColor;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIconUrl(String iconUrl) {
        icon_url = iconUrl;
    }

    public void setIsRemind(int isRemind) {
        is_remind = isRemind;
    }

    public void setRemindJsonstr(String remindJsonstr) {
        remind_jsonstr = remindJsonstr;
    }

    public void setRepDate(String repDate) {
        rep_date = repDate;
    }

    public void setRepNum(int repNum) {
        rep_num = repNum;
    }

    public void setRepType(int repType) {
        rep_type = repType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
