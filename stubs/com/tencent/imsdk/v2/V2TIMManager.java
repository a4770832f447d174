// Stand-in for Tencent IM's V2TIMManager (com.tencent.imsdk, not served): login state, conversations
// and joined groups are kept in memory, fed by the app's own calls.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private final Set<String> joinedGroups = new LinkedHashSet<>();
    private int sdkAppId;
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.INSTANCE;
    }

    /**
     * Context and config are ignored, and the SDK's own start-up is not done; only a positive app
     * id is checked.
     */
    public synchronized boolean initSDK(Context context, int sdkAppID, Object config) {
        sdkAppId = sdkAppID;
        return sdkAppID > 0;
    }

    public synchronized void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    public synchronized void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /**
     * Unlike the IM SDK, which checks the signature with its server and answers asynchronously,
     * any non-empty userSig is accepted here. The callback runs at once on the caller's thread,
     * and the status never passes through LOGINING.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            if (sdkAppId <= 0 || userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
                if (callback != null) {
                    callback.onError(6017, "invalid sdkAppId, userID or userSig");
                }
                return;
            }
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
            joinedGroups.clear();
        }
        getConversationManager().clear();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    /** Joins a group: it gets a group conversation, which the conversation listeners hear of. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        boolean added;
        synchronized (this) {
            if (loginStatus != V2TIM_STATUS_LOGINED) {
                if (callback != null) {
                    callback.onError(6014, "not logged in");
                }
                return;
            }
            added = joinedGroups.add(groupID);
        }
        if (added) {
            getConversationManager().addGroupConversation(groupID);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (this) {
            joinedGroups.remove(groupID);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized List<String> getJoinedGroupIDs() {
        return new ArrayList<>(joinedGroups);
    }
}
