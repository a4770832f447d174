/*
 * Drives the post detail screen: it loads one post's abstract, pages either its comments or its
 * praises depending on the selected tab, and handles praising, commenting, reporting, deleting,
 * privacy and sharing. The post id is held in sortType. Setting it restarts paging through the
 * inherited refresh(), and every post-level request reads it, so initPostId has to run before
 * those calls. Results reach the screen through LiveData fields, and most failures become toast
 * messages. getPageData and clearItems act on whichever list matches tabTypeLive at the time they
 * are called.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenvetia.calligraphy.ui.bbs.BbsApiService
import com.zenvetia.calligraphy.ui.bbs.note.OpenAndFreeClassDetailDataObject
import com.zenvetia.calligraphy.ui.bbs.note.PaidClassDetailDataObject
import com.zenvetia.calligraphy.ui.bbs.page.PagePathDataObject
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendCacheBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuCategoryBean
import com.zenvetia.calligraphy.ui.bbs.tagForSku
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.SingleLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import account.LoginManager

class PostDetailViewModel(
    private val bbsRepo: BbsApiService,
    /**
     * 预加载标志，为true时不请求帖子详情和举报列表
     * */
    private val preloaded: Boolean = false
) : PageViewModel(bbsRepo, 20) {

    /**
     * These live on the companion, so every instance writes to the same three LiveData, and a
     * value outlives the ViewModel that set it.
     */
    companion object{
        val paidClassDetail = MutableLiveData<PaidClassDetailDataObject>()
        val freeClassDetail = MutableLiveData<OpenAndFreeClassDetailDataObject>()
        val openClassDetail = MutableLiveData<OpenAndFreeClassDetailDataObject>()
    }

    /**
     * Page name sent with each analytics event raised here.
     */
    private val trackPageName = "shequ_detail"

    /**
     * sortType is the key passed to getPostAbstract, getPostDetailPage, getPostMedia,
     * reportPostById, getCountById and deletePost. Every assignment calls refresh(), even when the
     * value is unchanged.
     */
    var sortType: Int = 0
        set(value) {
            field = value
            refresh()
        }

    // 详情数据
    val postLive = MutableLiveData<PostAbstract>()
    // 帖子评论列表
    val commentsLive = MutableLiveData<List<PostDetailCommentListViewObject>>(mutableListOf())
    // 帖子点赞列表
    val praisesLive = MutableLiveData<List<PostPraiseListViewObject>>(mutableListOf())
    // 评论已回复
    val commentSent = MutableLiveData(false)
    // 选中的tabType
    val tabTypeLive = MutableLiveData(PostDetailType.TYPE_COMMENT)
    // 当前tab，切换时重新加载
    val tabMediator = MediatorLiveData<PostDetailType>().also {
        // A MediatorLiveData only follows its sources while it has an active observer. Once
        // observed, it receives the initial TYPE_COMMENT value and each later tab, copies the type
        // and calls reload(true).
        it.addSource(tabTypeLive) { type ->
            it.value = type
            reload(true)
        }
    }
    // 登录校验跳转登录
    val loginRequired = SingleLiveData<Boolean>()
    // 举报列表
    var reportList: List<PostReportDataObject> = ArrayList()
    // 删除成功
    val deleteSuccess = SingleLiveData<Boolean>()
    // 分享二维码信息
    val qrcodeLive = MutableLiveData<PagePathDataObject>()
    // 回复评论
    val replyComment = MutableLiveData<PostDetailCommentListViewObject?>()
    // 回复楼中楼评论
    val replySubComment = MutableLiveData<Pair<PostDetailCommentListViewObject, PostSubCommentViewObject>?>()
    // 得以更新的评论
    val commentUpdate = SingleLiveData<PostDetailCommentListViewObject>()
    // 是否点过赞
    val liked = MutableLiveData(false)
    // 是否收藏过
    val collected = MutableLiveData(false)
    // 点击对应评论（评论列表中的楼主评论）数据
    val clickedComment = SingleLiveData<PostDetailCommentListViewObject>()
    // 点击对应评论（评论列表中的楼中楼评论）数据
    val clickedSubComment = SingleLiveData<PostSubCommentViewObject?>()
    // 评论发送失败
    val sendFailed = MutableLiveData(true)
    // 评论请求结束
    val loadingFinished = MutableLiveData(false)
    // 软键盘是否弹出
    val keyboardShown = MutableLiveData(false)
    // 是否显示生成海报入口
    val showPosterEntry = MutableLiveData(false)

    /** The detail page's names for the post, its report reasons, messages and service. */
    val postDetail: MutableLiveData<PostAbstract> get() = postLive
    val reportReasons: List<PostReportDataObject> get() = reportList
    val toastMessage: SingleLiveData<String> get() = toast
    val bbsRepository: BbsApiService get() = bbsRepo

    /** Opens the post: its detail, then the first page of the current tab. */
    fun initPostId(postId: Int) {
        // This assignment triggers refresh(), so paging for the current tab starts with this id
        // before the abstract load below is launched.
        sortType = postId
        // When preloaded, neither this call nor onStart fetches the abstract, so postLive stays
        // empty unless it is set from outside.
        if (!preloaded) loadPostDetail()
    }

    init {
        if (!preloaded) {
            // Report reasons are fetched once per instance. On failure, reportList keeps its empty
            // initial list.
            loadReportList()
        }
    }

    /**
     * 切换TAB
     */
    fun changeTab(type: PostDetailType) {
        // postValue delivers the tab switch, and with it the reload, after the current main-thread
        // work. The analytics event is sent at once, with "1" for the comment tab and "2" for any
        // other tab.
        tabTypeLive.postValue(type)
        EventTracker.trackEvent("shequ_detail_dianzan_click", trackPageName, when(type){
            PostDetailType.TYPE_COMMENT->"1"//评论
            else->"2"//点赞
        })
    }

    /**
     * 获取分享详情二维码
     */
    fun loadShareQrcode() {
        // Nothing is requested until the post abstract has loaded.
        val post = postLive.value ?: return
        val tag = tagForSku(post.skuName, post.postType)
        viewModelScope.launch {
            val resp = repo.getPagePath(
                id = post.productId,
                title = tag,
                pageName = "/pages/gallery/detail/index",
                scene = "community:product:detail"
            )
            // A failed or empty response leaves qrcodeLive unchanged and shows no toast.
            if (resp.isSuccessDataNotNull()) {
                qrcodeLive.value = resp.value
            }
        }
    }

    /**
     * 加载举报列表
     */
    fun loadReportList() = viewModelScope.launch {
        val resp = repo.getPostReports()
        if (resp.isSuccess && resp.value != null) {
            reportList = resp.value!!
        }
    }

    /**
     * 点赞评论
     */
    fun onPraiseCommentClick(comment: PostDetailCommentListViewObject) {
        // 判断登录
        if (!LoginManager.getInstance().isLogin()) {
            loginRequired.value = true
            return
        }
        // The current praise state chooses the request, and a null isPraise counts as not praised.
        // The event below is tracked once the request is launched, whatever its outcome.
        if (comment.isPraise.value == true) {
            unPraiseComment(comment)
        } else {
            praiseComment(comment)
        }
        EventTracker.trackEvent("shequ_detail_dianzan_click", trackPageName)
    }

    /**
     * 点赞楼中楼评论
     */
    fun onPraiseSubCommentClick(subComment: PostSubCommentViewObject){
        // 判断登录
        if (!LoginManager.getInstance().isLogin()) {
            loginRequired.value = true
            return
        }
        if (subComment.isLikeIt.value == true) {
            unPraiseSubComment(subComment)
        } else {
            praiseSubComment(subComment)
        }
        EventTracker.trackEvent("shequ_detail_dianzan_click", trackPageName)
    }

    /**
     * 获取楼中楼评论
     */
    suspend fun fetchSubComments(commentId: Int) =
        repo.getSubComments(commentId)

    /**
     * 点赞评论
     */
    private fun praiseComment(comment: PostDetailCommentListViewObject) = viewModelScope.launch {
        // Praising goes through markRead and un-praising through likeComment, each keyed by the
        // comment id. On success the count is read when the response arrives: praiseNum 4 becomes
        // 5, and a null count is treated as 0.
        val resp = bbsRepo.markRead(comment.commentId)
        if (resp.isSuccess && resp.value != null) {
            comment.isPraise.postValue(true)
            comment.praiseNum.postValue((comment.praiseNum.value ?: 0) + 1)
        } else {
            toast.postValue(resp.rsdesp ?: "网络请求失败")
        }
    }

    /**
     * 取消点赞评论
     */
    private fun unPraiseComment(comment: PostDetailCommentListViewObject) = viewModelScope.launch {
        // Mirrors praiseComment in reverse, so praiseNum 5 becomes 4.
        val resp = bbsRepo.likeComment(comment.commentId)
        if (resp.isSuccess && resp.value != null) {
            comment.isPraise.postValue(false)
            comment.praiseNum.postValue((comment.praiseNum.value ?: 0) - 1)
        } else {
            toast.postValue(resp.rsdesp ?: "网络请求失败")
        }
    }

    /**
     * 点赞楼中楼评论
     */
    private fun praiseSubComment(subComment: PostSubCommentViewObject) = viewModelScope.launch {
        // Same flow as praiseComment, applied to the sub-comment's isLikeIt and
        // thumbsUpCommentNum.
        val resp = bbsRepo.markRead(subComment.commentId)
        if (resp.isSuccess && resp.value != null) {
            subComment.isLikeIt.postValue(true)
            subComment.thumbsUpCommentNum
                .postValue((subComment.thumbsUpCommentNum.value ?: 0) + 1)
        } else {
            toast.postValue(resp.rsdesp ?: "网络请求失败")
        }
    }

    /**
     * 撤销点赞楼中楼评论
     */
    private fun unPraiseSubComment(subComment: PostSubCommentViewObject) = viewModelScope.launch {
        val resp = bbsRepo.likeComment(subComment.commentId)
        if (resp.isSuccess && resp.value != null) {
            subComment.isLikeIt.postValue(false)
            subComment.thumbsUpCommentNum
                .postValue((subComment.thumbsUpCommentNum.value ?: 0) - 1)
        } else {
            toast.postValue(resp.rsdesp ?: "网络请求失败")
        }
    }

    /**
     * 发表评论
     */
    private fun sendFirstComment(content: String) = viewModelScope.launch {
        // The post id and the text go to getPostDetailByKey. The returned comment is passed to
        // updateList as a one-item list for commentsLive.
        val resp = bbsRepo.getPostDetailByKey(sortType, content)
        if (resp.isSuccess && resp.value != null) {
            val comment = resp.value!!
            updateList(commentsLive, listOf(comment))
            commentSent.postValue( true)
            // The screen clears its input and counts the comment on this value.
            sendFailed.postValue(true)
            // Posts of type QAA get a different success toast.
            if (postLive.value?.postType == PostTypeEnum.QAA) {
                toast.postValue("回答成功")
            } else {
                toast.postValue("评论成功")
            }
        }else{
            // Only the failure path posts loadingFinished. Success is signalled through
            // commentSent and sendFailed instead.
            loadingFinished.postValue(true)
            toast.postValue( resp.rsdesp?:"评论失败")
        }
    }

    /**
     * 发表评论
     */
    private fun sendSubComment(
        commentId: Int, content: String,
        parentComment: PostDetailCommentListViewObject?
    ) = viewModelScope.launch {
        val resp = bbsRepo.getSubCommentByKey(commentId, content)
        if (resp.isSuccessDataNotNull()) {
            // With a null parent, the reply is not stored locally and commentUpdate receives null,
            // yet the post's comment count still rises.
            parentComment?.childCommentList?.add(resp.value!!)
            // Direct setValue works here because viewModelScope runs on the main thread. Both
            // reply targets are cleared, so the next send becomes a top-level comment.
            commentUpdate.value = parentComment
            replyComment.value = null
            replySubComment.value = null
            toast.postValue("评论成功")
            // The post's total rises by one, for example 12 to 13. The parent's own child count is
            // bumped separately.
            postLive.value?.commentCount?.value=(postLive.value?.commentCount?.value?:0)+1//评论数+1
            parentComment?.childCommentNum = (parentComment?.childCommentNum?:0)+1//客户端评论数+1
        }else {
            loadingFinished.postValue(true)
            toast.postValue( resp.rsdesp?:"评论失败")
        }
    }

    /**
     * 举报评论
     */
    fun reportComment(commentId: Int, reason: Int) {
        viewModelScope.launch {
            // Success requires the response value to be exactly true. False or null falls through
            // to the error toast, which uses the server message when one is present.
            val resp = repo.checkPairFlags(commentId, reason)
            if (resp.isSuccess && resp.value==true) {
                toast.postValue( "您已成功举报")
            }else{
                toast.postValue( resp.rsdesp?:"网络请求失败")
            }
        }
    }

    /**
     * 举报帖子
     * @param reason 举报原因
     */
    fun reportPost(reason: Int) {
        viewModelScope.launch {
            // Reports the post whose id is held in sortType.
            val resp = repo.reportPost(sortType, reason)
            if (resp.isSuccess && resp.value == true) {
                toast.postValue("您已成功举报")
            } else {
                toast.postValue( resp.rsdesp ?: "网络请求失败")
            }
        }
    }

    /**
     * 帖子切换 公开/私密
     */
    fun switchPublic() = viewModelScope.launch {
        // The response value is stored as privateFlag as returned, not toggled locally. A value of
        // 1 gives the private toast and any other value the public one. The field is changed on
        // the existing PostAbstract without setting postLive again, so observers are not notified.
        val resp = repo.getCountById(sortType)
        if (resp.isSuccess && resp.value != null) {
            postLive.value?.privateFlag = resp.value!!
            if (postLive.value?.privateFlag == 1) {
                toast.postValue("已设为私密")
            } else {
                toast.postValue("已设为公开")
            }
        }else{
            toast.setValue(resp.rsdesp ?: "网络请求失败")
        }
    }

    /**
     * 删除帖子
     */
    fun deletePost() {
        viewModelScope.launch {
            val resp = repo.deletePost(sortType)
            // Only a value of exactly true counts as a deletion.
            if (resp.isSuccess && resp.value == true) {
                deleteSuccess.postValue(true)
            } else {
                toast.value = (resp.rsdesp ?: "网络请求失败")
            }
        }
    }

    /**
     * 删除评论
     */
    fun deleteComment(commentId: Int,deleteCommentAmount: Int, onDeleteSuccess: () -> Unit) {
        viewModelScope.launch {
            val resp = repo.unfollowUser(commentId)
            if (resp.isSuccessDataNotNull()) {
                // The callback runs before the local list changes. The list is copied so the one
                // already handed to observers is not mutated, then every entry with this id is
                // removed.
                onDeleteSuccess()
                val commentList = ArrayList(commentsLive.value!!)
                commentList.removeAll { it.commentId == commentId }
                commentsLive.value = commentList
                // The post's count drops by deleteCommentAmount: 10 with an amount of 3 becomes 7,
                // and a null count is treated as 0.
                postLive.value?.commentCount?.apply { value = (value?:0)-deleteCommentAmount }
            } else {
                toast.value = (resp.rsdesp ?: "网络请求失败")
            }
        }
    }

    fun onSaleClassClick(){
        // classType 1 loads the paid class detail, 2 the free one and 3 the open one. Any other
        // value, or a missing post, does nothing.
        when (postLive.value?.classType) {
            1-> {
                postLive.value?.let { loadPaidClassDetail(it) }
            }
            2 -> {
                postLive.value?.let { loadFreeClassDetail(it) }
            }
            3 ->{
                postLive.value?.let { loadOpenClassDetail(it) }
            }
        }
    }

    /**
     * 加载数据
     */
    override fun onStart() {
        super.onStart()
        // A preloaded instance skips the abstract request here as well as in initPostId.
        if (preloaded) return
        loadPostDetail()
    }

    private fun loadPostDetail(): Job = viewModelScope.launch {
        val resp = bbsRepo.getPostAbstract(sortType)
        if (resp.isSuccess && resp.value != null) {
            // A failed response shows no toast and leaves any previously loaded post in place.
            postLive.postValue(resp.value)
        }
    }

    override suspend fun getPageData(page: Int, pageSize: Int) {
        // The tab current at call time picks both the endpoint and the list that receives the
        // page. A null tab loads nothing.
        when (tabTypeLive.value) {
            PostDetailType.TYPE_COMMENT -> loadCommentPage(page, pageSize)
            PostDetailType.TYPE_PRAISE -> loadPraisePage(page, pageSize)
            else -> Unit
        }
    }

    override fun clearItems() {
        when (tabTypeLive.value) {
            // Only the current tab's list is emptied, and the other list keeps its items.
            PostDetailType.TYPE_COMMENT -> commentsLive.postValue(mutableListOf())
            PostDetailType.TYPE_PRAISE -> praisesLive.postValue(mutableListOf())
            else->Unit
        }
    }

    /**
     * 加载帖子评论
     */
    private suspend fun loadCommentPage(page: Int, pageSize: Int) {
        val resp = bbsRepo.getPostDetailPage(sortType, page, pageSize)
        if (resp.isSuccess && resp.value != null) {
            val value = resp.value!!
            // setPage and lastPageLive take the page number and last-page flag from the response,
            // not from the requested page.
            setPage(value.page)
            lastPageLive.postValue(value.lastPage)
            updateList(commentsLive, value.resultListPostDetail)
        } else {
            toast.postValue(resp.rsdesp ?: "网络请求失败")
        }
    }

    /**
     * 加载帖子点赞
     */
    private suspend fun loadPraisePage(page: Int, pageSize: Int) {
        // Unlike the comment tab, a failed praise page shows no toast.
        val resp = bbsRepo.getPostMedia(sortType, page, pageSize)
        if (resp.isSuccess && resp.value != null) {
            val value = resp.value!!
            setPage(value.page)
            lastPageLive.postValue(value.isLastPage)
            updateList(praisesLive, value.resultList)
        }
    }

    /**
     * 发表评论，根据参数判断一级评论还是楼中楼评论，一个comment多个subcomment
     */
    fun sendComment(content: String){
        // replyComment wins when both targets are set, and a missing id falls back to 0. A reply
        // to a sub-comment is sent with that sub-comment's id but stored under its top-level
        // comment.
        if (replyComment.value!=null) {//回复评论
            sendSubComment(commentId = replyComment.value?.commentId?:0, content, replyComment.value)
        } else {//发表评论
            if (replySubComment.value!=null) {//回复楼中楼
                sendSubComment(commentId = replySubComment.value?.second?.commentId?:0, content, replySubComment.value?.first)
            }else{//评论
                sendFirstComment(content)
            }
        }
    }

    /**
     * 获取免费课详情
     */
    private fun loadFreeClassDetail(post : PostAbstract) {
        viewModelScope.launch {
            // This differs from loadOpenClassDetail only in the fourth argument and the LiveData
            // it fills. The detail is published only when isValidClass is 1, with liveTime copied
            // from the post's startTime.
            val resp = repo.getOpenClassDetail(post.postId, post.courseId, post.classId, 2, post.skuId)
            if (resp.isSuccessDataNotNull()) {
                val data = resp.value!!
                if (data.isValidClass == 1) {
                    data.liveTime = post.startTime
                    freeClassDetail.postValue(data)
                }
            }
        }
    }

    /**
     * 获取公开课详情
     */
    private fun loadOpenClassDetail(post : PostAbstract) {
        viewModelScope.launch {
            val resp = repo.getOpenClassDetail(post.postId, post.courseId, post.classId, 5, post.skuId)
            if (resp.isSuccessDataNotNull()) {
                val data = resp.value!!
                if (data.isValidClass == 1) {
                    data.liveTime = post.startTime
                    openClassDetail.postValue(data)
                }
            }
        }
    }

    /**
     * 获取付费课详情
     */
    private fun loadPaidClassDetail(post : PostAbstract) {
        viewModelScope.launch {
            val resp = repo.getPaidClassDetail(post.classId)
            if (resp.isSuccessDataNotNull()) {
                val data = resp.value!!
                // The detail is published only while countDown is positive, and a null countDown
                // is treated as 0. Unlike the other class loaders, it uses setValue.
                if ((data.countDown?:0) > 0) {
                    data.liveTime = post.startTime
                    paidClassDetail.value = data
                }
            }
        }
    }

    fun buildSendCache() : SendCacheBean?{
        // Returns null until the post abstract has loaded.
        val post = postLive.value?:return null
        // Missing sku task ids and names become 0 and empty text.
        val skuBech = SkuBean(
            post.skuName,
            post.skuCode,
            post.skuList.map { SkuCategoryBean(it.taskTypeId ?: 0, it.taskTypeName ?: "") }
        )
        // NOTE posts take privacy from notePrivateFlag and all others from privateFlag. Only the
        // value 1 yields true.
        val privateFlag=when(post.postType){
            PostTypeEnum.NOTE ->post.notePrivateFlag==1
            else-> post.privateFlag==1
        }

        return SendCacheBean(post.content, post.imageUrls.map { ImageBean(it) }, post.title, skuBech,privateFlag)
    }
}
