// Stand-in for the Pangle ad SDK's AdSlot: the request parameters of an ad.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;
    private final int adCount;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static final class Builder {
        private String codeId;
        private int adCount = 1;

        public Builder setCodeId(String codeId) { this.codeId = codeId; return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { return this; }
        public Builder setAdCount(int adCount) { this.adCount = adCount; return this; }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
