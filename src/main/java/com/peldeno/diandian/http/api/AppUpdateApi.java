/*
 * Pairs the parameterless common/softUpdate request with Bean, a mutable holder for update
 * details: status, platform, remark, channel, version, download URL, package name and a to_market
 * value. Bean exposes its snake_case fields through camelCase getters and setters. The field names
 * themselves stay as declared.
 */
package com.peldeno.diandian.http.api;

import request.ApiRequest;

public class AppUpdateApi implements ApiRequest {

    @Override
    public String getApi() {
        return "common/softUpdate";
    }

    /**
     * Bean has only the implicit no-argument constructor, so every field starts at null or 0 until
     * set. Any reflection-based mapper that fills it matches the declared snake_case field names,
     * not the accessor names.
     */
    public static class Bean {

        private int status;
        private int platform;
        private String remark;
        private String channel;
        /**
         * Held as a String, so this class does no numeric comparison of versions.
         */
        private String version;
        private String download_url;
        private String package_name;
        /**
         * An int rather than a boolean; nothing here limits its values.
         */
        private int to_market;

        public String getChannel() {
            return channel;
        }

        public String getDownloadUrl() {
            return download_url;
        }

        public String getPackageName() {
            return package_name;
        }

        public int getPlatform() {
            return platform;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public int getToMarket() {
            return to_market;
        }

        public String getVersion() {
            return version;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDownloadUrl(String downloadUrl) {
            download_url = downloadUrl;
        }

        public void setPackageName(String packageName) {
            package_name = packageName;
        }

        public void setPlatform(int platform) {
            this.platform = platform;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setToMarket(int toMarket) {
            to_market = toMarket;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
