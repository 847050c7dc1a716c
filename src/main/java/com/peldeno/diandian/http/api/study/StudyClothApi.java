/*
 * Request for the dressElementList path carrying element_id and sex, with page fixed at 1 and
 * page_size at 200. Bean describes one dress element: unlock state and method, price, award, tag,
 * icons and a raw JSON configuration, plus an isSelected flag. Every Bean field has a setter.
 */
package com.peldeno.diandian.http.api.study;

import java.io.Serializable;

import request.ApiRequest;

//我的装扮	circle/dressElementList
public class StudyClothApi implements ApiRequest {
    private int element_id,sex;
    /**
     * No setters exist for page and page_size, so every request asks for page 1 with 200 items.
     */
    private int page = 1,page_size=200;

    /**
     * Sets element_id despite the 2 in its name; it is the only way to set element_id on the
     * request, and it returns this for chaining.
     */
    public StudyClothApi setElement_id2(int element_id) {
        this.element_id = element_id;
        return this;
    }

    /**
     * Returns this, so setSex can be chained with setElement_id2 in either order.
     */
    public StudyClothApi setSex(int sex) {
        this.sex = sex;
        return this;
    }

    @Override
    public String getApi() {
        return "circle/dressElementList";
    }

    /**
     * Serializable, so a chosen element can be placed whole in a Bundle.
     */
    public static final class Bean implements Serializable {
        //        id	int	ID
        //        unlock_type	int	解锁方式
        //        icon_json	json	配置详情
        //        title	string	元素名称
        //        is_unlock	int	是否解锁
        //        tag	string	标签
        //        icon	string	icon
        //        price	int	对应价格
        //        element_id	int	元素id
        //        award	int	奖励
        private int id, is_unlock, element_id;
        /**
         * price, award and unlock_type are kept as raw ints as listed above; nothing here relates
         * price to award.
         */
        private int price, award,unlock_type;
        /**
         * icon_json holds the element's configuration as raw JSON text; it stays a String here and
         * is not parsed by this class.
         */
        private String icon, icon_json, title, tag;
        /**
         * isSelected is not among the listed keys; it is set through setSelected and, as an
         * ordinary field of a Serializable class, is serialized along with the rest.
         */
        private boolean isSelected;

        public int getAward() {
            return award;
        }

        public int getElement_id() {
            return element_id;
        }

        public String getIcon() {
            return icon;
        }

        public String getIcon_json() {
            return icon_json;
        }

        public int getId() {
            return id;
        }

        public int getIs_unlock() {
            return is_unlock;
        }

        public int getPrice() {
            return price;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public int getUnlock_type() {
            return unlock_type;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setAward(int award) {
            this.award = award;
        }

        public void setElement_id(int element_id) {
            this.element_id = element_id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIcon_json(String icon_json) {
            this.icon_json = icon_json;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_unlock(int is_unlock) {
            this.is_unlock = is_unlock;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnlock_type(int unlock_type) {
            this.unlock_type = unlock_type;
        }
    }
}
