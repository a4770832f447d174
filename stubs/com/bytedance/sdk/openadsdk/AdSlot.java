// Stand-in for the Pangle ad SDK's AdSlot: the request parameters of an ad (no ad is loaded).
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private AdSlot() {
    }

    public static final class Builder {
        public Builder setCodeId(String codeId) { return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
        public Builder setAdCount(int adCount) { return this; }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
