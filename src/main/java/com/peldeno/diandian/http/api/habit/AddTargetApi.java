/*
 * Request object for the custom/target/create path that holds the settings of a new habit target.
 * These are a title, an icon, two color strings, start and end day strings, rule fields, a remind
 * string, and three switch ints for remind, card and log. Its setters return void, so each call is
 * a separate statement rather than a chain as in several other habit requests. The setters do no
 * checking, so unset strings stay null and unset ints stay 0.
 */
package com.peldeno.diandian.http.api.habit;

import request.ApiRequest;

public class AddTargetApi implements ApiRequest {
    private String end_ymd;
    private int rule_day_num;
    private String icon;
    private int remind_switch_on;
    private String bg_color;
    private String rule_date;
    private int card_switch_on;
    private String remind;
    private String title;
    private int rule_type;
    private String bg_border_color;
    private String start_ymd;
    private int log_switch_on;

    public void setBgBorderColor(String bg_border_color) {
        this.bg_border_color = bg_border_color;
    }

    public void setBgColor(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setCardSwitchOn(int card_switch_on) {
        this.card_switch_on = card_switch_on;
    }

    public void setEndYmd(String end_ymd) {
        this.end_ymd = end_ymd;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLogSwitchOn(int log_switch_on) {
        this.log_switch_on = log_switch_on;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    @Override
    public String getApi() {
        return "custom/target/create";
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
