package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.cancelLikePost

/** Praise of a painting's post (its taskId), as the painting lists call it. */
suspend fun BbsApiService.praisePost(taskId: Int): RespBase<Boolean> = likePost(taskId)

/** Takes back the praise of a painting's post. */
suspend fun BbsApiService.unPraisePost(taskId: Int): RespBase<Boolean> = cancelLikePost(taskId)
