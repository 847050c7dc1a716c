/*
 * Describes a request to the theme/backgroundList endpoint through the ApiRequest interface and
 * defines Bean, the per-item model for the background entries. The request carries a page and a
 * page_size that starts at 100. Bean keeps snake_case fields and exposes them through camelCase
 * accessors, plus a selection flag.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class HomeDressBackgroundApi implements ApiRequest {

    private int page;

    /**
     * Starts at 100, and page starts at 0; this class has no setter for either.
     */
    private int page_size = 100;

    @Override
    public String getApi() {
        return "theme/backgroundList";
    }

    /**
     * Each accessor reads or stores its field directly, with no checks; String fields are null
     * until set.
     */
    public static class Bean {
        private int id;

        private String title;
        private String signboard;

        private String icon;

        private String background;

        /**
         * Held separately from background; getBackgroundNew and setBackgroundNew map to this
         * snake_case field.
         */
        private String background_new;

        /**
         * unlock_type, unlock_id and is_unlock are integers stored and returned unchanged, with no
         * range checks.
         */
        private int unlock_type;

        private int unlock_id;

        private int is_unlock;
        private int award;

        /**
         * The one camelCase field; isSelected reads it and setIsSelected writes it.
         */
        private boolean isSelected;

        public int getAward() {
            return award;
        }

        public void setAward(int award) {
            this.award = award;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getBackgroundNew() {
            return background_new;
        }

        public void setBackgroundNew(String background_new) {
            this.background_new = background_new;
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

        public String getSignboard() {
            return signboard;
        }

        public void setSignboard(String signboard) {
            this.signboard = signboard;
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
