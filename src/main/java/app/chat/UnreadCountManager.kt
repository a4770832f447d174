package app.chat

import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils

/**
 * The IM conversations of the logged-in user: the unread total, paged conversation lists and the
 * listeners for their changes, all read from the IM SDK's conversation manager.
 */
class UnreadCountManager private constructor() {

    fun addConversationListener2(listener: V2TIMConversationListener) {
        V2TIMManager.getConversationManager().addConversationListener(listener)
    }

    /** A page of [count] conversations from [nextSeq] (0 for the first page). */
    fun loadConversations(count: Int, nextSeq: Long, callback: IUIKitCallback<List<ConversationInfo>>) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, count,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult) {
                    callback.onSuccess(ConversationUtils.convertV2TIMConversationList(result.conversationList))
                }

                override fun onError(code: Int, desc: String?) {
                    callback.onError("conversation", code, desc)
                }
            })
    }

    companion object {
        @JvmStatic
        val instance = UnreadCountManager()

        @JvmStatic
        fun getTotalUnreadCount(callback: V2TIMValueCallback<Long>) {
            V2TIMManager.getConversationManager().getTotalUnreadMessageCount(callback)
        }

        @JvmStatic
        fun addConversationListener(listener: V2TIMConversationListener) {
            instance.addConversationListener2(listener)
        }
    }
}
