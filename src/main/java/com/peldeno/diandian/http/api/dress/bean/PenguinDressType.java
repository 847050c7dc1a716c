/*
 * Codes for penguin item kinds, numbered 101 to 105, kept apart from the character codes 1 to 12
 * and the house codes 201 and up.
 */
package com.peldeno.diandian.http.api.dress.bean;

public class PenguinDressType {
    public final static int hat = 101;//帽子
    public final static int prop = 102;//道具
    public final static int glasses = 103;//眼镜
    public final static int shoes = 104;//鞋子
    public final static int NECK_DRESS = 105;//围巾
}
