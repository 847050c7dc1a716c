/*
 * Wrapper whose single field Gson fills from the 'stat_data' key. The nested BillStatData holds rv
 * and exp totals with their counts, a budget amount, a type and a start and end date string, all
 * read through getters.
 */
package com.peldeno.diandian.http.api.book;

import com.google.gson.annotations.SerializedName;

public class BillStatBean {
    /**
     * SerializedName binds this field to the JSON name stat_data, so renaming the Java field does
     * not change which key Gson reads.
     */
    @SerializedName("stat_data")
    private BillStatData billStatData;

    public BillStatData getBillStatData() {
        return billStatData;
    }

    /**
     * Static nested, so it needs no enclosing BillStatBean instance to exist; it has no setters.
     */
    public static class BillStatData {
        private int type;
        private float rv;
        private float exp;
        private int exp_count;
        private int rv_count;
        /**
         * budget_currency comes back with the rv and exp totals for the same start_ymd to end_ymd
         * range.
         */
        private float budget_currency;
        private String start_ymd;
        private String end_ymd;

        public float getBudgetCurrency() {
            return budget_currency;
        }

        public String getEndYmd() {
            return end_ymd;
        }

        public float getExp() {
            return exp;
        }

        public int getExpCount() {
            return exp_count;
        }

        public float getRv() {
            return rv;
        }

        public int getRvCount() {
            return rv_count;
        }

        public String getStartYmd() {
            return start_ymd;
        }

        public int getType() {
            return type;
        }

        @Override
        public String toString() {
            return "BillStatData{" +
                    "type=" + type +
                    ", start_ymd='" + start_ymd +
                    rv +
                    ", exp=" + exp +
                    ", budget_currency=" + budget_currency +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BillStatBean{" +
                "billStatData=" + billStatData +
                '}';
    }

}
