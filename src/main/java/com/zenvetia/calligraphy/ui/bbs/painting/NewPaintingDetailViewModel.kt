/*
 * Backs a swipeable painting detail screen. Each pager position gets its own LiveData from
 * paintingIndex, created on first request. Fetched details are kept in paintingCache by opus id,
 * so returning to a neighbour needs no new request. loadAdjacentPaintings fetches the current
 * painting, then fills the positions on either side from its upperOpusId and nextOpusId;
 * preloadNeighbors does the same from a detail already loaded. On construction it loads the BGM
 * list, and for a logged-in user with a non-empty list it selects the first track and shows the
 * music tip once.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BBSBaseViewModel
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.utils.SingleLiveData
import com.zenvetia.calligraphy.utils.isNotNullOrEmpty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import account.LoginManager
import user.UserManager

class NewPaintingDetailViewModel(repo: BbsApiService) : BBSBaseViewModel(repo) {
    val pendingNames = SingleLiveData<ArrayList<String>>()
    val loadedNames = SingleLiveData<ArrayList<String>>()

    /**
     * Keyed by opus id; shared by every position, so the same painting reached from two positions
     * is fetched once.
     */
    private val paintingCache = hashMapOf<Int, PaintingDetailDataObject>()
    /**
     * Keyed by pager position, not opus id; a slot keeps its LiveData for the ViewModel's
     * lifetime.
     */
    private val paintingIndex = hashMapOf<Int, MutableLiveData<PaintingDetailDataObject>>()

    var sessionStarted = false

    val likeState = MutableLiveData(false)

    // 音乐Tip显示状态
    val musicTipVisible = MutableLiveData(false)

    // 音乐启用状态
    val musicEnabled = MutableLiveData(true)

    // BGM列表
    val bgmList = MutableLiveData<List<String>>()

    // 当前选中的BGM索引
    val selectedBgmIndex = MutableLiveData(-1)

    val detailLoading = MutableLiveData<Boolean>(false)

    // 心数量
    val rewardCount = MutableLiveData<Int>(0)

    // 消费状态
    val consumingReward = MutableLiveData(false)

    val messageEvent = SingleLiveData<String>()

    /** What the detail screen's layout shows: the previous/next and bottom controls, and with them the share and favourite icons. */
    val controlsVisible = MutableLiveData(true)
    val shareVisible = MutableLiveData(true)
    val favoriteVisible = MutableLiveData(true)

    init{
        loadBgmList()
    }
    /**
     * The persisted flag is set only after the 3000 ms delay, so if the scope is cancelled within
     * those 3 seconds the tip shows again next time.
     */
    private fun checkMusicTip() {
        // 如果已经有有效记录，直接返回
        if (UserManager.musicTipShown().get()) {
            return
        }

        musicTipVisible.value = true

        viewModelScope.launch {
            delay(3000)
            musicTipVisible.value = false
            UserManager.musicTipShown().set(true)
        }
    }

    private fun loadBgmList(){
        viewModelScope.launch {
            repo.getSearchKeywords().let {
                if(it.isSuccessDataNotNull()){
                    bgmList.value = it.value
                    // Otherwise selectedBgmIndex stays -1 and no tip is shown.
                    if(LoginManager.loginState().get() && bgmList.value.isNotNullOrEmpty()){
                        selectedBgmIndex.value = 0
                        checkMusicTip()
                    }
                }
            }
        }
    }

    /**
     * Resolves a detail into the given slot in order: no-op if the slot already holds this id,
     * then a synchronous cache hit, and only then a network request.
     */
    private fun getPaintingDetail(
        livePaintingDetail: MutableLiveData<PaintingDetailDataObject>,
        opusId: Int,
        extMap: Map<String, String>?
    ) {
        // For example, a slot already showing opus 12 that is asked for 12 again makes no request.
        if (livePaintingDetail.value?.opusId != null && livePaintingDetail.value?.opusId == opusId) {
            return
        }

        if (paintingCache.containsKey(opusId) && paintingCache[opusId] != null) {
            livePaintingDetail.value = paintingCache[opusId]
            return
        }

        viewModelScope.launch {
            repo.getPaintingDetail(opusId, extMap).let {
                if (it.isSuccessDataNotNull()) {
                    // 只缓存尚未缓存的详情
                    if (!paintingCache.containsKey(opusId) || paintingCache[opusId] == null) {
                        paintingCache[opusId] = it.value!!
                    }
                    livePaintingDetail.value = it.value
                    // Whichever response lands last sets rewardCount, including neighbour
                    // preloads.
                    it.value?.rewardNumber?.let { rewardCount.value = it.toInt() }
                }
            }
        }
    }

    fun toggleMusicEnabled() {
        // The !! relies on the initial value true.
        musicEnabled.value = !(musicEnabled.value!!)
    }

    fun consumeReward(){
        viewModelScope.launch {
            consumingReward.value = false
            repo.triggerAction().let { respVo ->
                if (respVo.isSuccess()) {
                    // A null count counts as 0, so 3 becomes 2 on success; a failed call resets
                    // the count to 0.
                    rewardCount.value = (rewardCount.value ?: 0) - 1
                } else {
                    rewardCount.value = 0
                }
            }
        }
    }

    /**
     * Unlike getPaintingDetail, this always refetches the current painting and overwrites its
     * cache entry; neighbours then go through the cached path into slots currentPos - 1 and
     * currentPos + 1.
     */
    fun loadAdjacentPaintings(quesitonId: Int, currentPos: Int, extMap: Map<String, String>?) {
        viewModelScope.launch {
            repo.getPaintingDetail(quesitonId, extMap).let { response ->
                if (response.isSuccessDataNotNull()) {
                    paintingCache[quesitonId] = response.value!!
                    getPaintingLiveData(currentPos).value = response.value

                    getPaintingDetail(getPaintingLiveData(currentPos - 1), response.value!!.upperOpusId ?: 0, extMap)
                    getPaintingDetail(getPaintingLiveData(currentPos + 1), response.value!!.nextOpusId ?: 0, extMap)

                }
            }
        }
    }

    /**
     * Creating the slot on demand means a screen can observe a position before its data arrives
     * and still get the loaded value.
     */
    fun getPaintingLiveData(pos: Int): MutableLiveData<PaintingDetailDataObject> {
        return if (paintingIndex.containsKey(pos)) {
            paintingIndex[pos]!!
        } else {
            val livePaintingDetail = MutableLiveData<PaintingDetailDataObject>()
            paintingIndex[pos] = livePaintingDetail
            livePaintingDetail
        }
    }

    fun preloadNeighbors(position: Int, extMap: Map<String, String>?) {
        // Does nothing until this position has a loaded detail; a null neighbour id skips that
        // side.
        val currentDetail = getPaintingLiveData(position).value ?: return

        // 预加载上一条
        currentDetail.upperOpusId?.let {
            getPaintingDetail(getPaintingLiveData(position - 1), it, extMap)
        }

        // 预加载下一条
        currentDetail.nextOpusId?.let {
            getPaintingDetail(getPaintingLiveData(position + 1), it, extMap)
        }
    }
}
