/*
 * One ranked type row carrying an id, title and icon, plus rv and exp totals with their counts.
 */
package com.peldeno.diandian.http.api.book;

public class StatTypeRankBean {
    private int id;
    private String title;
    private String icon;
    private float exp;
    private float rv;
    private int exp_count;
    private int rv_count;

    /**
     * Status 1 picks rv; any other status picks the absolute value of exp, so an exp of -120 gives
     * 120.
     */
    public float getAmount(int status) {
        return status == 1 ? rv : Math.abs(exp);
    }
    /**
     * Follows the same split as getAmount: status 1 returns rv_count and any other status returns
     * exp_count.
     */
    public int getCount(int status) {
        return status == 1 ? rv_count : exp_count;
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

    public int getId() {
        return id;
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
}
