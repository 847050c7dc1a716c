/*
 * Integer codes for a social feed: all posts (1) or searched posts (2).
 */
package com.peldeno.diandian.bean;

public class SocialType {
    /**
     * 所有动态
     */
    public static final int ALL = 1;
    /**
     * 搜索动态
     */
    public static final int SEARCH = 2;
}
