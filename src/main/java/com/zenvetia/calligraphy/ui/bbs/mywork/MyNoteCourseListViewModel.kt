package com.zenvetia.calligraphy.ui.bbs.mywork

import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService

/**
 * 我的笔记课程: built by BBSViewModelFactory; no screen of the app reads a member of it.
 */
class MyNoteCourseListViewModel(repo: BbsApiService) : BBSBaseViewModel(repo)
