package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService

/**
 * The students' painting list view model as BBSViewModelFactory builds it.
 */
class StudentPaintingListViewModel(repo: BbsApiService) : BBSBaseViewModel(repo)
