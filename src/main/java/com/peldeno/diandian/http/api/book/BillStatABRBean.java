/*
 * Per-type statistic row that holds rv and exp amounts with their counts, plus the type's title,
 * icon and id.
 */
package com.peldeno.diandian.http.api.book;

public class BillStatABRBean {
    private float exp;
    private float rv;
    private int exp_count;
    private int rv_count;
    private String title;
    private String icon;
    private int type_id;

    /**
     * Status 1 returns rv as stored; any other status returns the absolute value of exp, so an exp
     * of -80 yields 80.
     */
    public float getAmount(int status) {
        return status == 1 ? rv : Math.abs(exp);
    }

    public float getExp() {
        return exp;
    }

    public int getExpCount() {
        return exp_count;
    }

    public String getIcon() {
        return icon;
    }

    public float getRv() {
        return rv;
    }

    public int getRvCount() {
        return rv_count;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return type_id;
    }
}
