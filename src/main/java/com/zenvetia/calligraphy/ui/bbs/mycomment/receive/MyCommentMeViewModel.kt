package com.zenvetia.calligraphy.ui.bbs.mycomment.receive

import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService

/**
 * 我收到的评论: built by BBSViewModelFactory; no screen of the app reads a member of it.
 */
class MyCommentMeViewModel(repo: BbsApiService) : BBSBaseViewModel(repo)
