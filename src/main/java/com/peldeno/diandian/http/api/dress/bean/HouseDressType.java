/*
 * Codes for house items in the 200 range. PACKAGE (299) is the type that UserDressBean.getItemType
 * checks.
 */
package com.peldeno.diandian.http.api.dress.bean;

public class HouseDressType {
    public final static int WALL = 201;//墙壁
    public final static int FLOOR = 202;//地板

    public final static int PACKAGE = 299;//套装
}
