package com.zenvetia.calligraphy.ui.bbs.user

import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService

/**
 * 老师介绍: built by BBSViewModelFactory; no screen of the app reads a member of it.
 */
class TeacherIntroViewModel(repo: BbsApiService) : BBSBaseViewModel(repo)
