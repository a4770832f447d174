/*
 * Base for the view models built around a BbsApiService, giving each subclass that service plus
 * one string and one boolean SingleLiveData.
 */
package com.zenvetia.calligraphy.ui.bbs

import androidx.lifecycle.ViewModel

import com.zenvetia.calligraphy.utils.SingleLiveData

abstract class BBSBaseViewModel(val repo: BbsApiService) : ViewModel() {
    val stringLiveData = SingleLiveData<String>()
    val booleanLiveData = SingleLiveData<Boolean>()
}
