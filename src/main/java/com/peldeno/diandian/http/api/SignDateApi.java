/*
 * Requests one month of check-in records for a target: check_date and target_id are set by chained
 * setters, the reply maps onto Bean as lists of date strings, and Sign is a separate holder
 * pairing one date with flags.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

import java.util.List;

/**
 * desc   : 返回月打卡记录
 */
public class SignDateApi implements ApiRequest {
    private String check_date;
    private String target_id;

    public SignDateApi setCheckDate(String check_date) {
        this.check_date = check_date;
        return this;
    }

    public SignDateApi setTargetId(String target_id) {
        this.target_id = target_id;
        return this;
    }


    @Override
    public String getApi() {
        return "signlog/monthlyRecord";
    }

    /**
     * signed and missing are kept as raw strings; either list is null when the reply leaves it
     * out.
     */
    public static class Bean {
        private List<String> missing;
        private List<String> signed;

        public List<String> getMissing() {
            return missing;
        }

        public List<String> getSigned() {
            return signed;
        }

        public void setMissing(List<String> missing) {
            this.missing = missing;
        }

        public void setSigned(List<String> signed) {
            this.signed = signed;
        }
    }

    public static class Sign {
        /**
         * Public, so it can be set directly as well as through setSign; both paths change the same
         * field.
         */
        public boolean isSign; //是否打卡
        private String date; //日期
        public boolean isWeek;


        /**
         * Leaves isWeek at its default of false.
         */
        public Sign(boolean isSign, String date) {
            this.isSign = isSign;
            this.date = date;
        }

        public Sign(boolean isSign, boolean isWeek, String date) {
            this.isSign = isSign;
            this.isWeek = isWeek;
            this.date = date;
        }

        public String getDate() {
            return date;
        }

        public boolean isSign() {
            return isSign;
        }

        public boolean isWeek() {
            return isWeek;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Setter names drop the is prefix of the fields they write.
         */
        public void setSign(boolean sign) {
            isSign = sign;
        }

        public void setWeek(boolean week) {
            isWeek = week;
        }
    }
}
