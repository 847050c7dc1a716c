/*
 * Request for the tomatoCardList path, with Bean as a Serializable record for one card whose
 * fields mirror the keys in its comment block.
 */
package com.peldeno.diandian.http.api.postcard;

import java.io.Serializable;

import request.ApiRequest;

//所有的我的明信片列表
public class AllPostCardApi implements ApiRequest {

    /**
     * No setters exist for these, so every request built from this class carries page 1 and
     * page_size 200.
     */
    private int page = 1, page_size = 200;


    @Override
    public String getApi() {
        return "theme/tomatoCardList";
    }

    /**
     * Serializable, so a card can be placed whole in a Bundle; id, unlock_id and user_card_id are
     * separate numbers, and per the key list user_card_id is the id of the card the user owns.
     */
    public static class Bean implements Serializable {
        private int id, unlock_id,user_card_id;
        private String card_url,description,title;
        /**
         * is_unlock is kept as an int flag rather than a boolean, as the key list types it, so
         * callers compare the raw number.
         */
        private int is_unlock;
        //id	int	ID
        //user_card_id	int	用户拥有的card_id
        //unlock_id	int
        //card_url	string	明信片正面url
        //description	string	明信片描述
        //title	string	明信片名称
        //is_unlock	int	是否解锁

        public String getCard_url() {
            return card_url;
        }

        public String getDescription() {
            return description;
        }

        public int getId() {
            return id;
        }

        public int getIs_unlock() {
            return is_unlock;
        }

        public String getTitle() {
            return title;
        }

        public int getUnlock_id() {
            return unlock_id;
        }

        public int getUser_card_id() {
            return user_card_id;
        }

        /**
         * Every field has a setter, so a card can be built or adjusted by hand as well as from a
         * response.
         */
        public void setCard_url(String card_url) {
            this.card_url = card_url;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_unlock(int is_unlock) {
            this.is_unlock = is_unlock;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnlock_id(int unlock_id) {
            this.unlock_id = unlock_id;
        }

        public void setUser_card_id(int user_card_id) {
            this.user_card_id = user_card_id;
        }
    }
}
