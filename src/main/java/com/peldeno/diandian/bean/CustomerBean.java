/*
 * Describes one customer-contact channel: an icon, a display name, a channel type code and a key
 * string. CustomerType holds the type codes, and every field can be replaced through its setter
 * after construction.
 */
package com.peldeno.diandian.bean;

public class CustomerBean {

    /**
     * Channel type codes 1 to 5 for channel_type; 0 is not among them, and neither the constructor
     * nor setChannelType limits the value to these codes.
     */
    public static class CustomerType {
        public static final int CustomerQQGroup = 1;
        public static final int CustomerWx = 2;
        public static final int CustomerXhs = 3;
        public static final int CustomerDy = 4;
        public static final int CustomerKs = 5;
    }

    private int icon;
    private String channel_name;
    private int channel_type;
    private String channel_key;

    public CustomerBean(int icon, String channel_name, int channel_type, String channel_key) {
        this.icon = icon;
        this.channel_name = channel_name;
        this.channel_type = channel_type;
        this.channel_key = channel_key;
    }

    public String getChannelKey() {
        return channel_key;
    }

    public String getChannelName() {
        return channel_name;
    }

    public int getChannelType() {
        return channel_type;
    }

    public int getIcon() {
        return icon;
    }

    public void setChannelKey(String channel_key) {
        this.channel_key = channel_key;
    }

    public void setChannelName(String channel_name) {
        this.channel_name = channel_name;
    }

    public void setChannelType(int channel_type) {
        this.channel_type = channel_type;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Builds a debug text listing all four fields, with the name and key set off by quotes.
     */
    @Override
    public String toString() {
        return "CustomerBean{" +
                "icon=" + icon +
                ", channel_name='" + channel_name + '\'' +
                ", channel_type=" + channel_type +
                ", channel_key='" + channel_key +
                "";
    }
}
