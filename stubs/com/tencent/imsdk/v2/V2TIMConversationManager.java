// Stand-in for Tencent IM's conversation manager: the conversations kept in memory, paged by offset.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMConversationManager {
    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();

    private final List<V2TIMConversation> conversations = new ArrayList<>();
    private final List<V2TIMConversationListener> listeners = new ArrayList<>();

    protected V2TIMConversationManager() {
    }

    public synchronized void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Calls back at once on the caller's thread, unlike the IM SDK, which answers asynchronously.
     * nextSeq is a plain list offset here: a page from 0 with count 2 over 5 conversations returns
     * nextSeq 2 and finished false.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        List<V2TIMConversation> page;
        boolean finished;
        synchronized (this) {
            int from = (int) Math.min(Math.max(nextSeq, 0), conversations.size());
            int to = Math.min(from + Math.max(count, 0), conversations.size());
            page = new ArrayList<>(conversations.subList(from, to));
            finished = to >= conversations.size();
            nextSeq = to;
        }
        callback.onSuccess(new V2TIMConversationResult(nextSeq, finished, page));
    }

    // Answers later on the main thread, as the SDK does.
    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        long total = totalUnread();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> callback.onSuccess(total));
    }

    void addGroupConversation(String groupID) {
        V2TIMConversation conversation = new V2TIMConversation("group_" + groupID, V2TIMConversation.V2TIM_GROUP, groupID);
        synchronized (this) {
            conversations.add(0, conversation);
        }
        for (V2TIMConversationListener l : listenersCopy()) {
            l.onNewConversation(Collections.singletonList(conversation));
        }
    }

    synchronized void clear() {
        conversations.clear();
    }

    private synchronized long totalUnread() {
        long total = 0;
        for (V2TIMConversation c : conversations) {
            total += c.getUnreadCount();
        }
        return total;
    }

    private synchronized List<V2TIMConversationListener> listenersCopy() {
        return new ArrayList<>(listeners);
    }
}
