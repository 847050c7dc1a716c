/*
 * Two int codes that mark where a dress item comes from.
 */
package com.peldeno.diandian.http.api.dress.bean;

public class DressFrom {
    public final static int MINE = 0;
    public final static int GOODS = 1;
}
