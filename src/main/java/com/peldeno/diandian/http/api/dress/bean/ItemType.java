/*
 * Row type codes that UserDressBean.getItemType returns for list rows.
 */
package com.peldeno.diandian.http.api.dress.bean;

public class ItemType {
    public final static int DEFAULT = 0;
    public final static int PACKAGE_TITLE = 1;//套装标题
    public final static int PACKAGE_DEFAULT = 2;//套装部件
}
