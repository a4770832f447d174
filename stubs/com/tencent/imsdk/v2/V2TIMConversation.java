// Stand-in for Tencent IM's V2TIMConversation: one conversation kept in memory.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final int type;
    private final String targetID;
    private int unreadCount;

    public V2TIMConversation(String conversationID, int type, String targetID) {
        this.conversationID = conversationID;
        this.type = type;
        this.targetID = targetID;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? targetID : null;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? targetID : null;
    }

    /**
     * Always 0 in this stub, because nothing sets it; the IM SDK reports the real unread counts.
     */
    public int getUnreadCount() {
        return unreadCount;
    }
}
