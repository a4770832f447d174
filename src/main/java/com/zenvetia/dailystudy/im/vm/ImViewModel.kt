/*
 * Holds the chat screen's state as LiveData: the user's group list and mini-program parameters
 * fetched over Retrofit, plus the conversation list taken from the chat SDK. initLoadSessions
 * pulls every conversation page by page on the IO dispatcher, publishes the result to sessions and
 * only then registers a conversation listener. The listener patches sessions in place and pushes
 * changed conversations through pendingSessions. loadJob is shared between initLoadSessions and
 * findSessionByGroupId so that a lookup can wait for a load that is already running.
 */
package com.zenvetia.dailystudy.im.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.dailystudy.im.entity.GroupListEntity
import com.zenvetia.dailystudy.im.entity.MiniProgramParam
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils
import app.chat.UnreadCountManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.net.RetrofitClient

/**
 * im 相关viewmodel
 */
class ImViewModel(application: Application) : AndroidViewModel(application) {
    private val groupList = MutableLiveData<List<GroupListEntity>>()
    private val miniProgramParam = MutableLiveData<MiniProgramParam>()
    /**
     * Stays null until the first full page load succeeds; the listener callbacks only act on it
     * once it holds a list.
     */
    private val sessions = MutableLiveData<List<ConversationInfo>>() // 会话列表
    private val pendingSessions = MutableLiveData<List<ConversationInfo>>() // 长链接监听
    /**
     * Set once by the first initLoadSessions that passes its checks and never cleared, so it also
     * acts as a guard against a second load and a second listener registration.
     */
    private var loadJob: Job? = null

    val sessionsLiveData: LiveData<List<ConversationInfo>>
        get() = sessions
    val pendingSessionsLiveData: LiveData<List<ConversationInfo>>
        get() = pendingSessions
    val groupListLiveData: LiveData<List<GroupListEntity>>
        get() = groupList
    val miniProgramLiveData: LiveData<MiniProgramParam>
        get() = miniProgramParam

    /**
     * Called only at the end of a completed page load.
     */
    private fun initReceiver() {
        val listener = object : V2TIMConversationListener() {
            /**
             * 刷新指定变更的会话
             */
            override fun onConversationChanged(conversationList: List<V2TIMConversation>) {
                viewModelScope.launch(KotlinExt.exceptionHandler()) {
                    withContext(Dispatchers.Main) {
                        val convList =
                            ConversationUtils.convertV2TIMConversationList(conversationList)
                        // Keyed by conversation id so each existing entry is matched in one
                        // lookup.
                        val changeMap = convList.associateBy { it.conversationId }
                        // Entries are replaced inside the list object sessions already holds, so
                        // sessions' observers are not notified. The changed conversations reach
                        // the UI through pendingSessions instead.
                        sessions.value?.forEachIndexed { index, info ->
                            if (changeMap.containsKey(info.conversationId)) {
                                (sessions.value as MutableList<ConversationInfo>?)
                                    ?.set(index, changeMap[info.conversationId]!!)
                            }
                        }
                        pendingSessions.postValue(convList)
                    }
                }
            }

            /**
             * 添加新会话
             */
            override fun onNewConversation(conversationList: List<V2TIMConversation>) {
                viewModelScope.launch(KotlinExt.exceptionHandler()) {
                    withContext(Dispatchers.Main) {
                        (sessions.value as MutableList<ConversationInfo>?)?.run {
                            val dataList =
                                ConversationUtils.convertV2TIMConversationList(
                                    conversationList
                                )
                            addAll(dataList)
                            sessions.postValue(this)
                        }
                    }
                }
            }
        }
        // 长连接监听
        UnreadCountManager.instance.addConversationListener2(listener)
    }

    /**
     * 用户加入的群
     */
    fun loadGroupList() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    RetrofitClient.instance.create(ImApi::class.java).fetchGroupList()
                } catch (e: Exception) {
                    // A failed call becomes a locally built response with code 0 and no data. The
                    // success check below then decides whether groupList is touched, and groupList
                    // is never cleared here.
                    RespDataJavaBean<List<GroupListEntity>>(0, "网络请求异常", null)
                }
            }
            if (result.isSuccess()) {
                groupList.value = result.value
            }
        }
    }

    fun loadMiniProgramInfo() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    val body = JSONObject()
                    body.put("moduleKey", "ldmhj:imgroup:link:wechat")
                    body.put("extraParam", JSONObject())
                    RetrofitClient.instance.create(ImApi::class.java)
                        .fetchMiniProgram(body)
                } catch (e: Exception) {
                    e.printStackTrace()
                    RespDataJavaBeanError<MiniProgramParam>("网络请求异常", e)
                }
            }

            if (result.isSuccess()) {
                miniProgramParam.value = result.value
            } else {
                // A failure publishes null, so observers must handle a missing value.
                miniProgramParam.value = null
            }
        }
    }

    /**
     * 查找某个群的会话
     */
    suspend fun findSessionByGroupId(groupId: String): ConversationInfo? {
        return withContext(Dispatchers.IO) {
            // If no list is loaded and no load has started, initLoadSessions only launches one and
            // returns at once, so this search sees null and returns null. If a load is already
            // running, join waits for it to finish first.
            if (sessionsLiveData.value == null) {
                if (loadJob == null) {
                    initLoadSessions()// 会话列表数据为空，重新加载
                } else {
                    loadJob!!.join()
                }
            }
            sessionsLiveData.value?.find {
                "4444444444 -> ${it.isGroup} -> ${it.id} -> $groupId"
                // Only group conversations match, compared by id against the given group id.
                it.isGroup && it.id == groupId
            }
        }
    }

    /**
     * 从官方拉取会话列表
     *
     * @param nextSeq 本次拉取会话列表的起点, 首次拉取传 0
     * @param count 本次拉取会话列表的数量
     */
    suspend fun fetchSessionPage(nextSeq: Long, count: Int): List<ConversationInfo> =
        suspendCancellableCoroutine { continuation ->
            UnreadCountManager.instance
                .loadConversations(count, nextSeq, SessionPageCallback(continuation))
        }

    /**
     * 从官方会话页加载会话列表数据到本地
     */
    fun initLoadSessions() {
        val status =
            V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
        // Nothing is loaded before the SDK reports a logged-in state.
        if (!status) return
        val list = sessions.value
        if (list != null && list.isNotEmpty()) return // 已经有会话列表了，不用再获取
        if (loadJob == null) {
            loadJob = viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        val conversationList = mutableListOf<ConversationInfo>()
                        // 有更多的数据需要继续拉取。 0代表首次拉取
                        var nextSeq: Long = 0
                        val count = 100
                        while (true) {
                            val pageIds = fetchSessionPage(nextSeq, count)
                            conversationList.addAll(pageIds)
                            // The offset advances by the requested page size. With 230
                            // conversations the pages come back as 100, 100 and 30 at offsets 0,
                            // 100 and 200, and the short third page ends the loop.
                            nextSeq += count
                            // 返回的会话数量等于要拉取的数量，说明下一页可能还有数据需要拉取
                            // 如果拉取不为 count, 则说明没数据了
                            if (pageIds.size != count) {
                                // An error page comes back empty, which also ends the loop, so
                                // whatever pages were already collected are still published.
                                break
                            }
                        }
                        // The assignment is done on the Main dispatcher because LiveData.value may
                        // only be set there.
                        withContext(Dispatchers.Main) { sessions.value = conversationList }
                        // 官方接口加载会话列表数据加载完成再考虑监听
                        initReceiver()
                    } catch (e: Exception) {
                        // On an exception sessions stays null, the listener is not registered and
                        // loadJob stays set.
                        return@withContext
                    }
                }
            }
        }
    }

    private class SessionPageCallback(
        private val continuation: CancellableContinuation<List<ConversationInfo>>
    ) : IUIKitCallback<List<ConversationInfo>> {
        override fun onSuccess(data: List<ConversationInfo>) {
            continuation.resume(data, null)
        }

        override fun onError(module: String?, code: Int, desc: String?) {
            // Errors are turned into an empty page rather than an exception, so fetchSessionPage
            // never throws from this callback.
            continuation.resume(emptyList<ConversationInfo>(), null)
        }
    }
}
