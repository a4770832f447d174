package com.zenvetia.calligraphy.ui.bbs

import android.content.Context
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.RequestManager
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum
import kotlinx.coroutines.launch
import network.ServiceLocator
import user.UserManager

/*
 * Follow, like and share taps of the post lists. Each callBack runs only when the server
 * accepted the change; any other answer is posted to the model's errorLiveData.
 */

private fun PageViewModel.runAction(callBack: () -> Unit, request: suspend () -> RespBase<Boolean>) {
    viewModelScope.launch {
        val resp = request()
        if (resp.isSuccess && resp.value == true) {
            callBack()
        } else {
            errorLiveData().postValue(resp.rsdesp)
        }
    }
}

fun PageViewModel.followUser(userId: Int, avatarUrl: String?, nickName: String?, callBack: () -> Unit) =
    runAction(callBack) { repo.reportContent(userId, avatarUrl ?: "", nickName ?: "") }

fun PageViewModel.unfollowUser(userId: Int, callBack: () -> Unit) =
    runAction(callBack) { repo.unfollowUser(userId) }

fun PageViewModel.likePost(postId: Int, callBack: () -> Unit) =
    runAction(callBack) { repo.likePost(postId) }

fun PageViewModel.unlikePost(postId: Int, callBack: () -> Unit) =
    runAction(callBack) { cancelLikePost(postId) }

/** 取消帖子点赞 */
suspend fun cancelLikePost(postId: Int): RespBase<Boolean> {
    val params = JsonObject()
    params.addProperty("userId", UserManager.userId().get())
    params.addProperty("taskId", postId)
    params.addProperty("channelAppId", AppConfig.instance.channelAppId)
    return try {
        ServiceLocator.instance.get(PaintingBbsApi::class.java).cancelLikeTask(params)
    } catch (e: Exception) {
        e.printStackTrace()
        RespJavaBeanError("网络请求异常")
    }
}

/**
 * Shares the post's detail page to WeChat with the image url, else the drawable shareImageRes as
 * thumbnail, and counts the share on the server.
 */
fun PageViewModel.sharePost(
    postId: Int,
    roundUserId: Int,
    shareTag: String,
    shareImageUrl: String?,
    requestManager: RequestManager,
    shareImageRes: Int?,
    context: Context,
    pageRef: String?,
) {
    val thumb = if (shareImageUrl == null && shareImageRes != null) {
        BitmapFactory.decodeResource(context.resources, shareImageRes)
    } else null
    val link = "/pages/gallery/detail/index?id=$postId&roundUserId=$roundUserId&tag=$shareTag"
    shareToPlatform(context, pageRef, link, shareImageUrl, thumb)
    viewModelScope.launch { repo.getRawResult(postId) }
}

/** Shares a post (the post detail's share button) to WeChat, tagged by its sku and type. */
fun PageViewModel.shareToWeChat(
    requestManager: RequestManager, postId: Int, title: String, trackId: String, relatedId: Int,
    workType: String, postType: PostTypeEnum, imageUrl: String?, imageRes: Int?, context: Context
) = sharePost(postId, relatedId, tagForSku(workType, postType), imageUrl, requestManager, imageRes, context, title)
