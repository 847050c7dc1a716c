/*
 * Serializable record of one currency entry whose fields are only read through getters; the one
 * field callers can change is the selected flag.
 */
package com.peldeno.diandian.http.api.book;

import java.io.Serializable;

public class BillCurrencyBean implements Serializable {
   private String code;
   private String icon;
   private float rate;
   private int status;
   private String symbol;
   private String title;
   /**
    * selected starts false and is the only field with a setter, so it is the only value a holder
    * of this bean can alter.
    */
   private boolean selected;

    public String getCode() {
        return code;
    }

    public String getIcon() {
        return icon;
    }

    public float getRate() {
        return rate;
    }

    public int getStatus() {
        return status;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTitle() {
        return title;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
