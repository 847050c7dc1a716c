/*
 * Names the contact endpoint and defines Bean, one contact channel with a name, key, icon and
 * type.
 */
package com.peldeno.diandian.http.api.user;

import request.ApiRequest;

/**
 * 联系我们
 */
public class ContactApi implements ApiRequest {
    @Override
    public String getApi() {
        return "common/contact";
    }

    /**
     * Only icon has a setter. Name, key and type can only be read through this class.
     */
    public final static class Bean {

        private String channel_name;
        private String channel_key;
        private String icon;
        private int channel_type;

        public String getChannelName() {
            return channel_name;
        }

        public String getIcon() {
            return icon;
        }

        public String getChannelKey() {
            return channel_key;
        }

        public int getChannelType() {
            return channel_type;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
