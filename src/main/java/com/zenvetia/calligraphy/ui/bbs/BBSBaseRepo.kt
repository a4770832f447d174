package com.zenvetia.calligraphy.ui.bbs

/** The bbs service under the name the painting buy view model gives it. */
typealias BBSBaseRepo = BbsApiService
