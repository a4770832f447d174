package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService

/**
 * The painting detail's view model as BBSViewModelFactory builds it; the detail screens use
 * NewPaintingDetailViewModel.
 */
class PaintingDetailViewModel(repo: BbsApiService) : BBSBaseViewModel(repo)
