/*
 * Groups bill nodes under one date string and totals them by status. getIncomeSum adds the
 * absolute currency of entries with status 1, getSpendSum adds those with status 2, and entries
 * with any other status count toward neither.
 */
package com.peldeno.diandian.http.api.book;

import java.util.List;

public class BillNewNodeBean {
    private String ymd;
    private int spend;
    private int income;
    private List<BillNodeBean> billNodeBeans;

    public BillNewNodeBean(String ymd, List<BillNodeBean> billNodeBeans) {
        this.ymd = ymd;
        this.billNodeBeans = billNodeBeans;
    }

    public List<BillNodeBean> getBillNodeBeans() {
        return billNodeBeans;
    }

    /**
     * Sums Math.abs of each status-1 currency, so stored values of -12.5 and 7.5 give 20.0; unlike
     * getSpendSum it has no guard, so billNodeBeans must be non-null when it is called.
     */
    public float getIncomeSum(){
        float sum = 0;
        for (BillNodeBean billNodeBean : billNodeBeans) {
            if(billNodeBean.getStatus() != 1)continue;
            sum +=  Math.abs(billNodeBean.getCurrency());
        }
        return sum;
    }

    public float getSpendSum(){
        // Returns 0 for a null or empty list before looping; otherwise it sums the absolute values
        // of status-2 entries, so -30 and -5 give 35.
        if(billNodeBeans == null || billNodeBeans.isEmpty()) return 0;
        float sum = 0;
        for (BillNodeBean billNodeBean : billNodeBeans) {
            if(billNodeBean.getStatus() != 2)continue;
            sum +=  Math.abs(billNodeBean.getCurrency());
        }
        return sum;
    }


    public String getYmd() {
        return ymd;
    }

    public void setBillNodeBeans(List<BillNodeBean> billNodeBeans) {
        this.billNodeBeans = billNodeBeans;
    }

    public void setYmd(String ymd) {
        this.ymd = ymd;
    }

    @Override
    public String toString() {
        return "BillNewNodeBean{" +
                "ymd='" + ymd + '\'' +
                ", spend=" + spend +
                ", income=" + income +
                ", billNodeBeans=" + billNodeBeans +
                '}';
    }

}
