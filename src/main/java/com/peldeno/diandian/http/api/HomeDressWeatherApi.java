/*
 * Describes a request to theme/weatherList through ApiRequest and defines Bean, the per-item model
 * for that list. Its fields and accessors match the character item's: id, title, icon, file_json,
 * the unlock integers, award and a selection flag.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class HomeDressWeatherApi implements ApiRequest {

    private int page;

    /**
     * Defaults to 100, and page starts at 0; neither has a setter here.
     */
    private int page_size = 100;

    @Override
    public String getApi() {
        return "theme/weatherList";
    }

    /**
     * Setters store values with no validation, so any int, including a negative one, and null
     * strings pass straight through.
     */
    public static class Bean {
        private int id;

        private String title;

        private String icon;

        /**
         * Kept as a raw String; getFileJson hands it back without parsing.
         */
        private String file_json;

        private int unlock_type;

        private int unlock_id;

        private int is_unlock;
        private int award;

        /**
         * The only field not named in snake_case; isSelected reads it.
         */
        private boolean isSelected;

        public int getAward() {
            return award;
        }

        public void setAward(int award) {
            this.award = award;
        }

        public String getFileJson() {
            return file_json;
        }

        public void setFileJson(String file_json) {
            this.file_json = file_json;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsUnlock() {
            return is_unlock;
        }

        public void setIsUnlock(int is_unlock) {
            this.is_unlock = is_unlock;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setIsSelected(boolean selected) {
            isSelected = selected;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getUnlockId() {
            return unlock_id;
        }

        public void setUnlockId(int unlock_id) {
            this.unlock_id = unlock_id;
        }

        public int getUnlockType() {
            return unlock_type;
        }

        public void setUnlockType(int unlock_type) {
            this.unlock_type = unlock_type;
        }
    }
}
