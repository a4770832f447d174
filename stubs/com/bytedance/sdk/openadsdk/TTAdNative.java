// Stand-in for the Pangle ad SDK's TTAdNative: every request reports that no ad is available.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {
    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        listener.onError(20001, "no ad");
    }
}
