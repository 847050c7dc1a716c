/*
 * Integer codes for the kinds of item a character can wear, numbered 1 through 12. They do not
 * overlap the penguin codes, which start at 101, or the house codes, which start at 201.
 */
package com.peldeno.diandian.http.api.dress.bean;

public class CharacterDressType {
    public final static int HAIR_ID = 1;
    public final static int COAT_ID = 2;
    public final static int Bottoms_ID = 3;//裤子
    public final static int headdress_ID = 4;//头部
    public final static int skirt = 5;//裙子
    public final static int expression = 6;//表情
    public final static int socks = 7;//袜子
    public final static int shoes = 8;//鞋子
    public final static int necklace = 9;//项链
    public final static int hat = 10;//帽子
    public final static int glasses = 11;//眼镜
    public final static int prop = 12;//道具
}
