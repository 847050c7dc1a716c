/*
 * Integer codes for a view's mode: showing content (0) or editing it (1).
 */
package com.peldeno.diandian.bean;

public class DressState {
    /**
     * 展示状态
     */
    public static final int SHOW = 0;
    /**
     * 编辑状态
     */
    public static final int EDIT = 1;
}
