/*
 * Serializable point of trend data: a date string with rv and exp totals and their counts.
 */
package com.peldeno.diandian.http.api.book;

import java.io.Serializable;

public class BookStatTrendBean implements Serializable {
    private float exp;
    private float rv;
    private int exp_count;
    private int rv_count;
    private String date;

    /**
     * Type 1 returns rv unchanged; every other type, including 0 and 2, returns Math.abs(exp), so
     * an exp of -45.5 gives 45.5.
     */
    public float consume(int type) {
        float result = 0;
        if (type == 1) {
            result = rv;
        } else {
            result = Math.abs(exp);
        }
        return result;
    }

    public String getDate() {
        return date;
    }

    public float getExp() {
        return exp;
    }

    public int getExp_count() {
        return exp_count;
    }

    public float getRv() {
        return rv;
    }

    public int getRv_count() {
        return rv_count;
    }
}
