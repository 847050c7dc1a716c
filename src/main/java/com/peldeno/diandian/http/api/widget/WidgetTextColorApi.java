/*
 * Describes the request for the widget text color list: it names the endpoint path and carries a
 * type chosen by the caller, while ColorBean and Bean model a response holding a list of colored,
 * titled and selectable entries.
 */
package com.peldeno.diandian.http.api.widget;

import java.util.List;

import request.ApiRequest;

public class WidgetTextColorApi implements ApiRequest {
    private int type;

    /**
     * Returns this instance, so the type can be set in the same expression that creates the
     * request.
     */
    public WidgetTextColorApi withType(int type){
        this.type= type;
        return this;
    }
    /**
     * This is a relative path with no host and no leading slash.
     */
    @Override
    public String getApi() {
        return "custom/widget/color";
    }

    public static class ColorBean{
        private List<Bean> list;

        public List<Bean> getList() {
            return list;
        }
    }
    public static class Bean{
        private String color;
        private int id;
        private boolean isSelected;
        private String title;

        public String getColor() {
            return color;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
