/*
 * Requests one habit target's details by target_id from target/targetDetail. The reply is
 * described by Bean, a Serializable holder for title, colours, icon, repetition settings, sign and
 * log counters, and a list of TargetRemindArrayDTO reminder entries. Accessor names keep the
 * snake_case field names (for example getBg_color_url), so accessors and fields line up one to
 * one. Because Bean and the DTO are both Serializable, a Bean can travel through Java
 * serialization together with its reminder list, provided the list implementation is serializable
 * too.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

import java.io.Serializable;
import java.util.List;

public class HabitDetailApi implements ApiRequest {

    private String target_id;

    @Override
    public String getApi() {
        return "target/targetDetail";
    }

    public HabitDetailApi setTargetId(String targetId) {
        target_id = targetId;
        return this;
    }

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding,
     * removing or retyping a field changes that id, and copies serialized under the old shape will
     * then be rejected on reading.
     */
    public static class Bean implements Serializable {
        private String icon_url;
        private int max_continuous_sign_count;
        private int finish_sign_count;
        /**
         * A String here, whereas LoginApi.Bean keeps create_time as an int. Code moving a value
         * between them has to convert it.
         */
        private String create_time;
        private String rep_date;
        private int rep_num;
        private String bg_color;
        private String content;
        private int id;
        private int sign_count;
        /**
         * Java serialization writes this list along with the Bean, so the concrete List that fills
         * it must itself be serializable, as ArrayList is. A null list is written and read back as
         * null.
         */
        private List<TargetRemindArrayDTO> target_remind_array;
        /**
         * Shares its name with the field that IsShowDiaryDialogApi sets. Nothing here limits it to
         * 0 or 1.
         */
        private int log_switch_on;
        private String bg_color_url;
        private String title;
        private int sign_count_times;
        private int log_count;
        private int rep_type;

        public String getBg_color() {
            return bg_color;
        }

        public String getBg_color_url() {
            return bg_color_url;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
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

        public int getLog_count() {
            return log_count;
        }

        public int getLog_switch_on() {
            return log_switch_on;
        }

        public int getMax_continuous_sign_count() {
            return max_continuous_sign_count;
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

        public int getSign_count_times() {
            return sign_count_times;
        }

        /**
         * Returns the list reference itself, not a copy, so changes a caller makes to it show up
         * in this Bean.
         */
        public List<TargetRemindArrayDTO> getTarget_remind_array() {
            return target_remind_array;
        }

        public String getTitle() {
            return title;
        }

        public void setBg_color(String bg_color) {
            this.bg_color = bg_color;
        }

        public void setBg_color_url(String bg_color_url) {
            this.bg_color_url = bg_color_url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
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

        public void setLog_count(int log_count) {
            this.log_count = log_count;
        }

        public void setLog_switch_on(int log_switch_on) {
            this.log_switch_on = log_switch_on;
        }

        public void setMax_continuous_sign_count(int max_continuous_sign_count) {
            this.max_continuous_sign_count = max_continuous_sign_count;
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

        public void setSign_count_times(int sign_count_times) {
            this.sign_count_times = sign_count_times;
        }

        public void setTarget_remind_array(List<TargetRemindArrayDTO> target_remind_array) {
            this.target_remind_array = target_remind_array;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Each entry pairs an int tr_status with a String tr_time. It must stay Serializable, or
         * serializing a Bean with a non-empty reminder list fails.
         */
        public static class TargetRemindArrayDTO implements Serializable {
            private int tr_status;
            /**
             * Kept as text; this class never parses it as a time.
             */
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
}
