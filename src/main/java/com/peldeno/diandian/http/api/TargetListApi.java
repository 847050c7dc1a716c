/*
 * Fetches a page of the user's targets. The request side holds page, page_size and status, each
 * set through a chained setter, and getApi names the endpoint. The reply maps onto Bean, a list of
 * Targets, each describing one target's appearance, repeat settings, counters and a list of
 * reminder entries. WinterVacDTO sits beside Targets in Bean with a single until_time value.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

import java.io.Serializable;
import java.util.List;

/**
 * desc   : 返回目标
 */
public final class TargetListApi implements ApiRequest {

    /**
     * Top-level reply; targets is null rather than empty when the reply lacks it, so iterate only
     * after a null check.
     */
    public static final class Bean implements Serializable {

        private List<Targets> targets;

        public List<Targets> getTargets() {
            return targets;
        }

        public void setTargets(List<Targets> targets) {
            this.targets = targets;
        }

        /**
         * One target's data. Accessor names repeat the snake_case field names, as in getBg_color
         * for bg_color, and every field is private, so reads and writes go only through them.
         */
        public static class Targets implements Serializable {

            /**
             * bg_color and bg_color_url are separate strings with separate accessors; neither is
             * derived from the other here.
             */
            private String bg_color;
            private String bg_color_url;
            private int circle_count;
            private String content;
            /**
             * finish_rate is a String, not a number, so any arithmetic on it needs parsing first.
             */
            private String finish_rate;
            private int finish_sign_count;
            private String icon_url;
            private int id;
            /**
             * The only boolean field; its getter is isIs_today, built from the is prefix plus the
             * field name.
             */
            private boolean is_today;
            /**
             * Stored as an int rather than a boolean, so callers compare it against numeric
             * values.
             */
            private int log_switch_on;
            private String rep_date;
            private int rep_num;
            private int rep_type;
            /**
             * sign_count, finish_sign_count, circle_count and continuous_sign_count are separate
             * ints, each 0 when absent; nothing here relates one to another.
             */
            private int sign_count;
            private int status;
            /**
             * Null unless filled; each entry is a TargetRemindArrayDTO with its own status and
             * time.
             */
            private List<TargetRemindArrayDTO> target_remind_array;
            private String title;
            private int today_sign_status;
            private int continuous_sign_count;

            public String getBg_color() {
                return bg_color;
            }

            public String getBg_color_url() {
                return bg_color_url;
            }

            public int getCircle_count() {
                return circle_count;
            }

            public String getContent() {
                return content;
            }

            public int getContinuous_sign_count() {
                return continuous_sign_count;
            }

            public String getFinish_rate() {
                return finish_rate;
            }

            public int getFinish_sign_count() {
                return finish_sign_count;
            }

            public String getIcon_url() {
                return icon_url;
            }

            public int getId() {
                return id;
            }

            public int getLog_switch_on() {
                return log_switch_on;
            }

            public String getRep_date() {
                return rep_date;
            }

            public int getRep_num() {
                return rep_num;
            }

            public int getRep_type() {
                return rep_type;
            }

            public int getSign_count() {
                return sign_count;
            }

            public int getStatus() {
                return status;
            }

            public List<TargetRemindArrayDTO> getTarget_remind_array() {
                return target_remind_array;
            }

            public String getTitle() {
                return title;
            }

            public int getToday_sign_status() {
                return today_sign_status;
            }

            /**
             * Named isIs_today because boolean getters take the is prefix.
             */
            public boolean isIs_today() {
                return is_today;
            }

            public void setBg_color(String bg_color) {
                this.bg_color = bg_color;
            }

            public void setBg_color_url(String bg_color_url) {
                this.bg_color_url = bg_color_url;
            }

            public void setCircle_count(int circle_count) {
                this.circle_count = circle_count;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContinuous_sign_count(int continuous_sign_count) {
                this.continuous_sign_count = continuous_sign_count;
            }

            public void setFinish_rate(String finish_rate) {
                this.finish_rate = finish_rate;
            }

            public void setFinish_sign_count(int finish_sign_count) {
                this.finish_sign_count = finish_sign_count;
            }

            public void setIcon_url(String icon_url) {
                this.icon_url = icon_url;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIs_today(boolean is_today) {
                this.is_today = is_today;
            }

            public void setLog_switch_on(int log_switch_on) {
                this.log_switch_on = log_switch_on;
            }

            public void setRep_date(String rep_date) {
                this.rep_date = rep_date;
            }

            public void setRep_num(int rep_num) {
                this.rep_num = rep_num;
            }

            public void setRep_type(int rep_type) {
                this.rep_type = rep_type;
            }

            public void setSign_count(int sign_count) {
                this.sign_count = sign_count;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTarget_remind_array(List<TargetRemindArrayDTO> target_remind_array) {
                this.target_remind_array = target_remind_array;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setToday_sign_status(int today_sign_status) {
                this.today_sign_status = today_sign_status;
            }

            /**
             * One reminder: tr_status as an int and tr_time as a string, with no parsing of the
             * time here.
             */
            public static class TargetRemindArrayDTO implements Serializable {

                private int tr_status;
                private String tr_time;

                public int getTr_status() {
                    return tr_status;
                }

                public String getTr_time() {
                    return tr_time;
                }

                public void setTr_status(int tr_status) {
                    this.tr_status = tr_status;
                }

                public void setTr_time(String tr_time) {
                    this.tr_time = tr_time;
                }
            }
        }

        /**
         * Nested in Bean beside Targets; its accessors are getUntilTime and setUntilTime,
         * camelCase unlike the other accessors, while the field stays until_time.
         */
        public static class WinterVacDTO {

            /**
             * An int, so it holds values up to 2147483647.
             */
            private int until_time; //过期时间

            public int getUntilTime() {
                return until_time;
            }

            public void setUntilTime(int until_time) {
                this.until_time = until_time;
            }
        }
    }

    /**
     * page and page_size are Strings here, unlike the int paging fields of PostCardsApi, so
     * callers pass text such as "1" and "20".
     */
    private String page;
    private String page_size;
    private int status;

    public TargetListApi setPage(String page) {
        this.page = page;
        return this;
    }

    public TargetListApi setPageSize(String page_size) {
        this.page_size = page_size;
        return this;
    }

    /**
     * Fills status despite the 2 in its name; there is no setStatus.
     */
    public TargetListApi setStatus2(int status) {
        this.status = status;
        return this;
    }

    @Override
    public String getApi() {
        return "target/targetList";
    }
}
