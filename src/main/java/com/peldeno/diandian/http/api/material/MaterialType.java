/*
 * Integer codes for material kinds, numbered 1 to 5; each constant's own comment names its kind.
 */
package com.peldeno.diandian.http.api.material;

public class MaterialType {
    public static final int Material_wallpaper = 1;// 软件底图
    public static final int Material_memes = 2;// 动态表情
    public static final int Material_love = 3;//情侣背景
    public static final int Material_icon = 4;// 软件图标
    public static final int Material_old_postcard = 5;// 旧信纸
}
