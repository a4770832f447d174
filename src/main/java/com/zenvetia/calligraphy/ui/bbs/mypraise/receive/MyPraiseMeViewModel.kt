package com.zenvetia.calligraphy.ui.bbs.mypraise.receive

import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService

/**
 * 我收到的赞: built by BBSViewModelFactory; no screen of the app reads a member of it.
 */
class MyPraiseMeViewModel(repo: BbsApiService) : BBSBaseViewModel(repo)
