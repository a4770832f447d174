/*
 * Supplies only the page fetch; the paging itself lives in MinePageViewModel, which passes in the
 * params it built. follow and unfollow start their requests in viewModelScope and neither changes
 * a row nor reloads the list.
 */
package com.zenvetia.calligraphy.ui.bbs.mine

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.PageWrapper
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.ui.bbs.reportContentRequest
import com.zenvetia.calligraphy.ui.bbs.unfollowUserRequest
import kotlinx.coroutines.launch
import network.ServiceLocator

/** Pages of followed users or fans (the params' type), and follow / unfollow from the list. */
class MyAttentionViewModel(app: Application) : MinePageViewModel<AttentionBean>(app) {

    override suspend fun fetchPage(params: JsonObject): RespDataJavaBean<PageWrapper<List<AttentionBean>>> =
        try {
            ServiceLocator.create(AttentionApi::class.java).attentionList(params)
        } catch (e: Exception) {
            RespDataJavaBean(msg = "网络请求异常")
        }

    fun follow(userId: Int, avatar: String, nickName: String) {
        viewModelScope.launch { reportContentRequest(userId, avatar, nickName) }
    }

    fun unfollow(userId: Int) {
        viewModelScope.launch { unfollowUserRequest(userId) }
    }
}
