/*
 * Request for circle/dressTypeList keyed by sex, plus Bean, the shape of one dress type entry. sex
 * stays 0 until the chainable setSex is called. Bean holds a dress image, an icon, a
 * selected-state icon, an id, a tag and a title, each with a plain getter and setter.
 */
package com.peldeno.diandian.http.api.dress;

import request.ApiRequest;

public class DressType2Api implements ApiRequest {


    private int  sex;

    public DressType2Api() {
    }
    public DressType2Api setSex( int sex) {
        this.sex = sex;
        return this;
    }


    @Override
    public String getApi() {
        return "circle/dressTypeList";
    }
   /**
    * A mutable holder in which every String field starts null and id starts 0 until a setter runs.
    */
   public static class Bean{
       private String dress_img;
       private String icon;
       private String icon_selected;
       private int id;
       private String tag;
       private String title;

       public String getDressImg() {
           return dress_img;
       }

       public String getIcon() {
           return icon;
       }

       public String getIconSelected() {
           return icon_selected;
       }

       public int getId() {
           return id;
       }

       public String getTag() {
           return tag;
       }

       public String getTitle() {
           return title;
       }

       public void setDressImg(String dress_img) {
           this.dress_img = dress_img;
       }

       public void setIcon(String icon) {
           this.icon = icon;
       }

       public void setIconSelected(String icon_selected) {
           this.icon_selected = icon_selected;
       }

       public void setId(int id) {
           this.id = id;
       }

       public void setTag(String tag) {
           this.tag = tag;
       }

       public void setTitle(String title) {
           this.title = title;
       }
   }
}
