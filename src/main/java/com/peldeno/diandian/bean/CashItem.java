/*
 * Immutable item pairing an icon resource id with a consumed amount and a type code; all three are
 * set once by the constructor.
 */
package com.peldeno.diandian.bean;

public class CashItem {
    private int iconId;
    private int consumeNum;
    private int type;

    public CashItem(int iconId, int consumeNum, int type) {
        this.iconId = iconId;
        this.consumeNum = consumeNum;
        this.type = type;
    }

    public int getConsumeNum() {
        return consumeNum;
    }

    public int getIconId() {
        return iconId;
    }

    public int getType() {
        return type;
    }
}
