/*
 * Request for the custom/target/set path that holds the full settings of an existing habit target,
 * picked by id. It has the same fields as AddTargetApi plus id and content. Setters return void
 * and do no checking, so any field left unset stays null or 0.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class EditTargetApi implements ApiRequest {
    private int rule_day_num;
    private String title;
    private int id;
    private String rule_date;
    private String bg_color;
    private String remind;
    private String end_ymd;
    private int log_switch_on;
    private String icon;
    private String content;
    private int card_switch_on;
    private String bg_border_color;
    private int remind_switch_on;
    private String start_ymd;
    private int rule_type;

    public void setBgBorderColor(String bg_border_color) {
        this.bg_border_color = bg_border_color;
    }

    public void setBgColor(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setCardSwitchOn(int card_switch_on) {
        this.card_switch_on = card_switch_on;
    }

    /**
     * content exists here but not in AddTargetApi, so only this request can carry it.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setEndYmd(String end_ymd) {
        this.end_ymd = end_ymd;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Selects which target the edit applies to. If it is never set, it stays 0.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return "custom/target/set";
    }

    public void setLogSwitchOn(int log_switch_on) {
        this.log_switch_on = log_switch_on;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public void setRemindSwitchOn(int remind_switch_on) {
        this.remind_switch_on = remind_switch_on;
    }

    public void setRuleDate(String rule_date) {
        this.rule_date = rule_date;
    }

    public void setRuleDayNum(int rule_day_num) {
        this.rule_day_num = rule_day_num;
    }

    public void setRuleType(int rule_type) {
        this.rule_type = rule_type;
    }

    public void setStartYmd(String start_ymd) {
        this.start_ymd = start_ymd;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
