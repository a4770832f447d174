// Stand-in for TUIKit's ConversationInfo: a conversation as the conversation list shows it.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

public class ConversationInfo {
    private String conversationId;
    private String id;
    private boolean group;
    private int unRead;

    public String getConversationId() { return conversationId; }
    public void setConversationId(String conversationId) { this.conversationId = conversationId; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
    public int getUnRead() { return unRead; }
    public void setUnRead(int unRead) { this.unRead = unRead; }
}
