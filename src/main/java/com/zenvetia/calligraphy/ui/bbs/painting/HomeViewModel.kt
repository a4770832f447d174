/*
 * Holds home page state as LiveData: banner image URL, tabs, selected tab and that tab's dynasty
 * list. init starts the service and tab loads; the first tab received becomes selected, and each
 * selection change fetches dynasties. Calling init twice adds a second observer, so each selection
 * would then load twice.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import kotlinx.coroutines.launch

class HomeViewModel(repo: BbsApiService) : BBSBaseViewModel(repo) {
    val imgUrl = MutableLiveData<String>("")
    val tabList = MutableLiveData<List<HomeTabDataObject>>()
    val selectedTab = MutableLiveData<HomeTabDataObject>()
    val dynastyList = MutableLiveData<List<HomeDynastyDataObject>?>()

    fun init() {
        selectedTab.observeForever {
            loadDynastyList(it)
        }
        loadService()
        loadTabList()
    }

    private fun loadDynastyList(tabDataObject: HomeTabDataObject) {
        viewModelScope.launch {
            // A null id is sent as 0.
            val result = repo.getHomeDynasties(id = tabDataObject.dynastyId ?: 0)
            // Drops stale replies: if the user moves from tab A to B before A's reply arrives, A's
            // list is discarded; a failed call leaves dynastyList unchanged.
            if (result.isSuccessDataNotNull() && selectedTab.value == tabDataObject) {
                dynastyList.value = result.value
            }
        }
    }

    private fun loadService(){
        viewModelScope.launch {
            val ret = repo.getHomeServices()
            if(ret.isSuccessDataNotNull()){
                imgUrl.value = ret.value?.imgUrl
            }
        }
    }

    private fun loadTabList() {
        viewModelScope.launch {
            val result = repo.getHomeTabs()
            if (result.isSuccessDataNotNull()) {
                tabList.value = result.value
                // An empty list selects nothing, so no dynasty load starts.
                result.value?.firstOrNull()?.let { selectedTab.value = it }
            }
        }
    }
}
