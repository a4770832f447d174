package com.zenvetia.calligraphy.ui.bbs.makepic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import kotlinx.coroutines.launch

/**
 * The picture-frame maker's main screen: its banners (/miniMallFreeStudy/frame/banner/list).
 */
class MakePicMainViewModel(repo: BbsApiService) : BBSBaseViewModel(repo) {
    val bannerList = MutableLiveData<List<MakePicMainBannerDataObject>>()

    fun loadBanners() {
        viewModelScope.launch {
            val result = repo.getMakePicBanners()
            // On failure the previous banners stay and the message is shown.
            if (result.isSuccessDataNotNull) {
                bannerList.value = result.value
            } else {
                stringLiveData.value = result.msg
            }
        }
    }
}
