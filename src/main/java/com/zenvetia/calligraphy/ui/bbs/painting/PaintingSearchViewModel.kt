/*
 * Holds the painting search screen's state: the category list, the option lists built from it, and
 * the search results with their paging. Filters live in two layers. The pending values are edited
 * in the filter panel, and the selected values are the ones sent to the server. commitFilters
 * copies pending to selected and reloads, while revertFilters copies selected back to pending.
 * loadAll starts two requests: one for the "others are watching" list and one for categories. The
 * first page is requested only after the categories arrive. Observers registered in init keep
 * selectedCategory in step with selectedCategoryName and rebuild the option lists whenever
 * pendingCategory changes.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.AuthorId
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.DynastyId
import com.zenvetia.calligraphy.ui.bbs.PageResponseDataObject
import com.zenvetia.calligraphy.ui.bbs.SearchPaintingPageResponseDataObject
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.utils.SingleLiveData
import kotlinx.coroutines.launch

class PaintingSearchViewModel(repo: BbsApiService) : PageViewModel(repo) {
    //存储当前选中分类名称
    private var selectedCategoryName: String? = null
    /**
     * Looks up selectedCategoryName in the current category list. Returns null if the list is null
     * or nothing matches.
     */
    fun findCategoryByName(): PaintingCategoryDataObject? {
        return getCategoryList2().value?.find { it.categoryName == selectedCategoryName }
    }

    //分页数据
    private val searchResults = ObservableArrayList<PaintingSearchDataObject>()
    /**
     * Starts as an empty list. It becomes null if a successful response has a null list.
     */
    private val otherSeeData = MutableLiveData<ArrayList<PaintingOtherSeeDataObject>?>(ArrayList())

    // 当前加载状态
    private var loading = MutableLiveData<Boolean>(false)
    /**
     * Set only by loadCategories: 0 while the request runs, 1 on success, -1 on failure.
     */
    private var loadState = SingleLiveData<Int>()
    // 当前搜索关键词
    private val searchKeyword = MutableLiveData<String>("")


    private val categoryList = MutableLiveData<ArrayList<PaintingCategoryDataObject>?>(ArrayList())
    private val contentItems = MutableLiveData<ArrayList<String>?>(ArrayList())
    private val timeItems = MutableLiveData<ArrayList<String>?>(ArrayList())
    private val authorItems = MutableLiveData<ArrayList<String>?>(ArrayList())


    /**
     * The filters applied to getPageData queries. They change only through commitFilters,
     * loadCategories or the categoryList observer.
     */
    private val selectedCategory = MutableLiveData<PaintingCategoryDataObject?>()
    private val selectedAuthors = MutableLiveData<ArrayList<String>?>(ArrayList())
    private val selectedContents = MutableLiveData<ArrayList<String>?>(ArrayList())
    private val selectedTimes = MutableLiveData<ArrayList<String>?>(ArrayList())

    /**
     * The filters being edited and not yet applied. Changing pendingCategory rebuilds timeItems,
     * contentItems and authorItems.
     */
    private val pendingCategory = MutableLiveData<PaintingCategoryDataObject?>()
    private val pendingAuthors = MutableLiveData<ArrayList<String>?>(ArrayList())
    private val pendingContents = MutableLiveData<ArrayList<String>?>(ArrayList())
    private val pendingTimes = MutableLiveData<ArrayList<String>?>(ArrayList())


    private val dynastyId = MutableLiveData<DynastyId>()
    private val authorId = MutableLiveData<AuthorId>()
    fun getPendingTimes(): MutableLiveData<ArrayList<String>?> {
        return this.pendingTimes
    }

    fun getPendingCategory(): MutableLiveData<PaintingCategoryDataObject?> {
        return this.pendingCategory
    }

    fun getPendingAuthors(): MutableLiveData<ArrayList<String>?> {
        return this.pendingAuthors
    }

    fun getPendingContents(): MutableLiveData<ArrayList<String>?> {
        return this.pendingContents
    }

    fun getSelectedTimes(): MutableLiveData<ArrayList<String>?> {
        return this.selectedTimes
    }

    fun getSelectedCategory(): MutableLiveData<PaintingCategoryDataObject?> {
        return this.selectedCategory
    }

    fun getSelectedAuthors(): MutableLiveData<ArrayList<String>?> {
        return this.selectedAuthors
    }

    fun getSelectedContents(): MutableLiveData<ArrayList<String>?> {
        return this.selectedContents
    }

    fun getSelectedCategoryName(): String? {
        return this.selectedCategoryName
    }

    fun getDynastyId(): LiveData<DynastyId> {
        return this.dynastyId
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return this.loading
    }


    fun getSearchKeyword(): MutableLiveData<String> {
        return this.searchKeyword
    }


    fun getLoadState(): SingleLiveData<Int> {
        return this.loadState
    }


    fun getOtherSeeData(): MutableLiveData<ArrayList<PaintingOtherSeeDataObject>?> {
        return this.otherSeeData
    }


    fun getSearchResults(): ObservableArrayList<PaintingSearchDataObject> {
        return this.searchResults
    }

    fun getAuthorItems(): MutableLiveData<ArrayList<String>?> {
        return this.authorItems
    }


    fun getCategoryList2(): MutableLiveData<ArrayList<PaintingCategoryDataObject>?> {
        return this.categoryList
    }

    fun getContentItems(): MutableLiveData<ArrayList<String>?> {
        return this.contentItems
    }

    fun getTimeItems(): MutableLiveData<ArrayList<String>?> {
        return this.timeItems
    }

    /**
     * Each list is copied, so edits to the pending lists do not reach the selected ones. The
     * category object itself is shared, not copied.
     */
    fun revertFilters() {//恢复备用的
        pendingCategory.value = selectedCategory.value
        pendingAuthors.value = selectedAuthors.value?.let { ArrayList(it) }
        pendingContents.value = selectedContents.value?.let { ArrayList(it) }
        pendingTimes.value = selectedTimes.value?.let { ArrayList(it) }
    }

    fun setSelectedCategoryName(s: String?) {
        this.selectedCategoryName = s
    }

    init { // 当分类列表更新时同步选中状态
        // If a name is stored, selectedCategory becomes the matching category, or null when there
        // is no match. Otherwise the first category's name is stored, and selectedCategory is left
        // as it is.
        categoryList.observeForever { categories ->
            if (!selectedCategoryName.isNullOrEmpty()) {
                selectedCategory.value = categories?.find { it.categoryName == selectedCategoryName }
            } else if (!categories.isNullOrEmpty()) {
                selectedCategoryName = categories[0].categoryName
            }
        }
        // 当备用分类变化时更新筛选项
        pendingCategory.observeForever { category ->
            if (category != null) {
                // 使用备用分类更新筛选项
                category.categoryList.forEach { filterItem ->
                    when (filterItem.searchKey) {
                        "opusTime" -> timeItems.value = ArrayList(filterItem.value)
                        "opusContent" -> contentItems.value = ArrayList(filterItem.value)
                        "opusAuthor" -> authorItems.value = ArrayList(filterItem.value)
                    }
                }
            } else {
                // 使用默认分类（如果存在）
                categoryList.value?.firstOrNull()?.categoryList?.forEach { filterItem ->
                    when (filterItem.searchKey) {
                        "opusTime" -> timeItems.value = ArrayList(filterItem.value)
                        "opusContent" -> contentItems.value = ArrayList(filterItem.value)
                        "opusAuthor" -> authorItems.value = ArrayList(filterItem.value)
                    }
                }
            }
        }
    }

    // 加载分类列表
    fun loadCategories() {
        // setValue runs the categoryList observer at once, before the next line. So with a stored
        // name, the match it picks is then overwritten by the first category.
        loadState.value = 0 // 重置加载状态
        viewModelScope.launch {
            val resp = repo.getPaintingCategory()
            if (resp.isSuccessDataNotNull()) {
                // A null categoryList in the response makes the LiveData null, not an empty list.
                categoryList.value = (resp.value!! as PaintingCategoryResponseDataObject).categoryList?.let { ArrayList(it) }
                selectedCategory.value = (resp.value!! as PaintingCategoryResponseDataObject).categoryList?.firstOrNull()
                loadState.value = 1 // 标记加载成功
                // The only place where loading the list is started for this screen, because
                // onStart does nothing. If the category request fails, no search runs until
                // loadCategories is called again.
                refresh()
            } else {
                loadState.value = -1 // 标记加载失败
                toast.value = "获取分类接口请求失败，请稍后再试"
            }
        }
    }

    /**
     * Both requests run in separate coroutines, so they can finish in either order.
     */
    fun loadAll() {
        fetchRecommendPaintings()//其他人正在看书法
        loadCategories()//分类标引
    }

    private fun fetchRecommendPaintings() {
        viewModelScope.launch {
            val resp = repo.getOtherWatchingPaintings()
            // A failed response leaves the previous otherSeeData unchanged, and no toast is shown.
            if (resp.isSuccessDataNotNull()) otherSeeData.value =
                resp.value?.list?.let { ArrayList(it) }
        }
    }

    override fun clearItems() {
        searchResults.clear()
    }

    override suspend fun getPageData(
        page: Int, pageSize: Int
    ) {
        // The category comes from selectedCategory first, then from a non-empty
        // selectedCategoryName, and otherwise is "". Null filter lists yield null, which orEmpty
        // turns into "". For example, authors ["a","b"] are sent as "a,b".
        val filters = mapOf(
            "category" to (if (selectedCategory.value != null) selectedCategory.value!!.categoryName else selectedCategoryName.takeIf { !it.isNullOrEmpty() } ?: ""),
            "keyword" to (searchKeyword.value),
            "author" to (selectedAuthors.value?.joinToString(",")),
            "content" to (selectedContents.value?.joinToString(",")),
            "time" to (selectedTimes.value?.joinToString(","))
        )

        val pageResp =
            repo.searchPaintingPage(page, pageSize, filters["category"].orEmpty(), filters["keyword"].orEmpty(), filters["author"].orEmpty(), filters["content"].orEmpty(), filters["time"].orEmpty())

        // 使用request成功后的回调更新LiveData
        if (pageResp.isSuccessDataNotNull()) {
            handlePageData(
                returnList = null,
                pageResp.value as? PageResponseDataObject<*>,
            )
            // resultType decides what the response carries. With 2, works are appended to
            // searchResults. With 1 or 0, only authorId or dynastyId is published and the list is
            // not touched. Any other value changes nothing here.
            if ((pageResp.value!! as SearchPaintingPageResponseDataObject).resultType == 2) {
                val ad = (pageResp.value!! as SearchPaintingPageResponseDataObject).courseAd
                // The ad is added only when listInfo is a MutableList. It is appended at the end,
                // so it follows that page's works in searchResults.
                ad?.let {
                    ((pageResp.value!! as SearchPaintingPageResponseDataObject).listInfo as? MutableList)?.add(
                        PaintingSearchDataObject(null, null, null, null, null, null, null, null, null, null,
                            null, null, 1,
                            ad
                        )
                    )
                }//AD
                (pageResp.value as? SearchPaintingPageResponseDataObject)?.listInfo?.let {
                    searchResults.addAll(it)
                }//作品集合
            } else if ((pageResp.value!! as SearchPaintingPageResponseDataObject).resultType == 1) {
                (pageResp.value!! as SearchPaintingPageResponseDataObject).listAuthor?.firstOrNull()?.let {
                    authorId.value = it
                }
            } else if ((pageResp.value!! as SearchPaintingPageResponseDataObject).resultType == 0) {
                (pageResp.value!! as SearchPaintingPageResponseDataObject).listDynasty?.firstOrNull()?.let {
                    dynastyId.value = it
                }
            }

            // True only when the response reports pageNum 1. A later page, or a null pageNum, sets
            // it to false.
            loading.value = ((pageResp.value as? SearchPaintingPageResponseDataObject)?.pageNum == 1)
        }
    }

    /** The first page is asked for once the categories have loaded (loadCategories), not when the screen starts. */
    override fun onStart() {}

    /**
     * After this, pending and selected hold the same list objects. An in-place change to a pending
     * list would also change the selected one until revertFilters copies them again.
     */
    fun commitFilters() { // 提交筛选条件
        selectedCategory.value = pendingCategory.value
        selectedAuthors.value = pendingAuthors.value
        selectedContents.value = pendingContents.value
        selectedTimes.value = pendingTimes.value
        // The recommendation list is requested again alongside the reloaded results, so it
        // reflects the moment the filters are applied.
        fetchRecommendPaintings()
        refresh()//作品列表
    }

    fun getAuthorId(): LiveData<AuthorId> {
        return this.authorId
    }
}
