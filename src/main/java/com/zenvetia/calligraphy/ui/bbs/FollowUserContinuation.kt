/*
 * Sends a follow request through the view model's repo and reports the outcome.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.zenvetia.calligraphy.net.retrofit.bean.RespBase

/**
 * 关注用户
 * @param followUserId 被关注人
 * @param followAvatar 被关注人Url
 * @param followName 被关注人昵称
 */
suspend fun followUser(viewModel: BBSBaseViewModel, followUserId: Int, followAvatar: String?, followName: String?, callBack: () -> Unit) {
    val data: RespBase<Boolean> = viewModel.repo.reportContent(followUserId, followAvatar ?: "", followName ?: "")
    // A success whose value is false or null does nothing; a failure posts rsdesp, which bound
    // screens show as a toast.
    when {
        data.isSuccess && data.value == true -> callBack()
        !data.isSuccess -> viewModel.stringLiveData.postValue(data.rsdesp)
    }
}
