/*
 * Holds paging state for a list of post view objects, built on BBSBaseViewModel with the app-wide
 * BBS service. Paging starts at page 1 with 20 items per page.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenvetia.calligraphy.base.AppSingleton
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.page.PageStatus
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.utils.SingleLiveData

class NutritionViewModel : BBSBaseViewModel(AppSingleton.getInstance().getBbsService()) {

    private val postItems = MutableLiveData<List<PostListViewObject>>()

    private var pageSize = 20

    private var pageNumber = 1

    private val loadingFlag = SingleLiveData<Boolean>()

    private val pageEvent = SingleLiveData<PageStatus>()
}
