// Stand-in for Tencent IM's V2TIMSDKListener (an abstract class with empty callbacks).
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
