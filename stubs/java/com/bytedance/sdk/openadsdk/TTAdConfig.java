// Stand-in for the Pangle (CSJ) SDK configuration: holds what the app sets.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {

    final String appId;
    final String appName;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
    }

    public static final class Builder {
        private String appId;
        private String appName;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        /**
         * Only the app id and name are kept in this stub; the notify, download network and
         * multi-process settings are ignored, unlike the Pangle SDK.
         */
        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
