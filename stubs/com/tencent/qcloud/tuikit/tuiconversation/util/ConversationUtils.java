// Stand-in for TUIKit's ConversationUtils: turns IM conversations into list entries.
package com.tencent.qcloud.tuikit.tuiconversation.util;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public final class ConversationUtils {
    private ConversationUtils() {
    }

    /**
     * Copies only the id, type and unread count; TUIKit's version also fills in the title and last
     * message.
     */
    public static List<ConversationInfo> convertV2TIMConversationList(List<V2TIMConversation> list) {
        List<ConversationInfo> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (V2TIMConversation c : list) {
            ConversationInfo info = new ConversationInfo();
            info.setConversationId(c.getConversationID());
            boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
            info.setGroup(group);
            info.setId(group ? c.getGroupID() : c.getUserID());
            info.setUnRead(c.getUnreadCount());
            result.add(info);
        }
        return result;
    }
}
