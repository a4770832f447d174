package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.utils.SingleLiveData

/**
 * Students' copies (临摹) of a painting shown by PaintingDetailMateCopyAdapter; praise goes through
 * repository, failures to errorMessage.
 */
class PaintingDetailMateCopyViewModel(val repository: BbsApiService) : ViewModel() {
    val list = MutableLiveData<List<PostListViewObject>>()
    val errorMessage = SingleLiveData<String>()
}
