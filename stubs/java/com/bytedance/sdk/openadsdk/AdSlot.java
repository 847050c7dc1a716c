// Stand-in for the Pangle (CSJ) ad request description: keeps the code id.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public static final class Builder {
        private String codeId;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        /**
         * This stub keeps only the code id; the sizes, ad count, load type, deep link and
         * orientation set above are dropped, unlike the Pangle SDK.
         */
        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
