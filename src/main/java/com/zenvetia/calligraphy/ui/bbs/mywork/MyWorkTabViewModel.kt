package com.zenvetia.calligraphy.ui.bbs.mywork

import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService

/**
 * 我的作品分类: built by BBSViewModelFactory; no screen of the app reads a member of it.
 */
class MyWorkTabViewModel(repo: BbsApiService) : BBSBaseViewModel(repo)
