/*
 * Gives callers one suspend method per community, painting, class and quiz request. Each method
 * switches to a single injected coroutine context, makes the underlying call there, and hands back
 * that call's response object unchanged. The call is either a top-level function from this package
 * or a request object whose dataPayload or dataObject property is read, or whose
 * defaultDataObject() is called. The class keeps no state besides that context, so as far as it is
 * concerned the methods may be called in any order. Most results come wrapped in RespBase; a few
 * return RespDataJsonObj, RespDataJavaBean or Any.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.classwork.ChapterInfoDataObject
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassWorkEntityObject
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassWorkInfo
import com.zenvetia.calligraphy.ui.bbs.home.homefocus.FocusItemObj
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.HotTopicDataObject
import com.zenvetia.calligraphy.ui.bbs.home.homeprime.SkuVipInfoDataObject
import com.zenvetia.calligraphy.ui.bbs.makepic.MakePicMainBannerDataObject
import com.zenvetia.calligraphy.ui.bbs.mycomment.receive.PostCommentBean
import com.zenvetia.calligraphy.ui.bbs.mywork.MyWorkTypeDataObject
import com.zenvetia.calligraphy.ui.bbs.mywork.NoteCourseDataObject
import com.zenvetia.calligraphy.ui.bbs.note.OpenAndFreeClassDetailDataObject
import com.zenvetia.calligraphy.ui.bbs.note.PaidClassDetailDataObject
import com.zenvetia.calligraphy.ui.bbs.page.PagePathDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.ConfigDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.DynastyDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.HomeDynastyDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.HomePaintingListDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.HomeServiceDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.HomeTabDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingCategoryResponseDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingCourseDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingDetailDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingHomeDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingMainRecommendCategoryDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingOtherWatchingDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingPraiseCommentCountDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchFilterDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSortResultDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingVipDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.StudentPaintingDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.quiz.QuizJudgementDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.quiz.QuizResponseDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.quiz.QuizResultDataObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.ui.bbs.postdetail.CommentListResponse
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostAbstract
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailCommentListViewObject
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostReportDataObject
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostSubCommentViewObject
import com.zenvetia.calligraphy.ui.bbs.postdetail.PraiseListResponseViewObject
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailDataObject
import com.zenvetia.calligraphy.ui.bbs.user.TaskDetailDataObject
import com.zenvetia.calligraphy.ui.bbs.user.UserPageProfileViewObject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The constructor parameter is the only field and is the context that every method below switches
 * to. It defaults to Dispatchers.IO, so the calls run on that dispatcher's threads rather than the
 * caller's. A test can pass another dispatcher, or EmptyCoroutineContext to keep the caller's own
 * context.
 */
class BbsApiService(private val customCoroutine: CoroutineContext = Dispatchers.IO) {

    /**
     * withContext suspends the caller until getHomeService returns and yields that value as the
     * method's result. An exception thrown inside the block propagates to the caller as is. Every
     * method below follows this same wrapping pattern.
     */
    suspend fun getHomeServices(): RespBase<HomeServiceDataObject> = withContext(customCoroutine) {
        getHomeService()
    }

    /**
     * Passes type straight to recordBrowseHistory and returns its RespDataJsonObj. This is one of
     * the few results here that is not a RespBase.
     */
    suspend fun getJsonPayload(type: Int): RespDataJsonObj = withContext(customCoroutine) {
        recordBrowseHistory(type)
    }

    /**
     * The keyword is neither trimmed nor checked here, so an empty string reaches
     * getHomeSkuHotTopicList exactly as given.
     */
    suspend fun getHotTopics(keyword: String): RespBase<List<HotTopicDataObject>> = withContext(customCoroutine) {
        getHomeSkuHotTopicList(keyword)
    }

    /**
     * Takes no arguments and returns RespBase<Any>, so its payload is untyped; the work is done by
     * reduceRewardNumber.
     */
    suspend fun triggerAction(): RespBase<Any> = withContext(customCoroutine) {
        reduceRewardNumber()
    }

    /**
     * All three flags default to null and are forwarded by position to getIsUserInClassSuspend. A
     * caller that sets only flag2 still sends null for flag1 and flag3.
     */
    suspend fun checkFlags(
        flag1: Int? = null,
        flag2: Int? = null,
        flag3: Int? = null
    ): RespBase<Boolean> = withContext(customCoroutine) {
        getIsUserInClassSuspend(flag1, flag2, flag3)
    }

    /**
     * a and b go to reportComment in the same order. Because both are Int, the compiler would not
     * catch them being swapped at a call site.
     */
    suspend fun checkPairFlags(a: Int, b: Int): RespBase<Boolean> = withContext(customCoroutine) {
        reportComment(a, b)
    }

    suspend fun reportPost(postId: Int, type: Int): RespBase<Boolean> = withContext(customCoroutine) {
        // The package-qualified name is required. Inside this class, an unqualified
        // reportPost(postId, type) resolves to this member function, which would call itself
        // forever instead of reaching the top-level function.
        com.zenvetia.calligraphy.ui.bbs.reportPost(postId, type)
    }

    suspend fun getMakePicBanners(): RespBase<List<MakePicMainBannerDataObject>> = withContext(customCoroutine) {
        getMakePicMainBannerListSuspend()
    }

    suspend fun getPostDetailByKey(
        postId: Int,
        key: String
    ): RespBase<PostDetailCommentListViewObject> = withContext(customCoroutine) {
        // Forwards postId and key to sendComment, whose response carries a
        // PostDetailCommentListViewObject.
        sendComment(postId, key)
    }

    suspend fun getSubComments(commentId: Int): RespBase<List<PostSubCommentViewObject>> = withContext(customCoroutine) {
        getMoreComments(commentId)
    }

    suspend fun getSubCommentByKey(
        commentId: Int,
        key: String
    ): RespBase<PostSubCommentViewObject> = withContext(customCoroutine) {
        // Same shape as getPostDetailByKey, but for one sub-comment: commentId and key go to
        // sendSubComment.
        sendSubComment(commentId, key)
    }

    suspend fun searchPosts(
        keyword: String,
        page: Int,
        size: Int
    ): RespBase<PageResponseDataObject<PostListViewObject>> = withContext(customCoroutine) {
        // SearchPostsRequest takes page and size before keyword, the reverse of this method's
        // parameter order. For example, searchPosts("ink", 1, 20) builds SearchPostsRequest(1, 20,
        // "ink").
        SearchPostsRequest(page, size, keyword).dataPayload
    }

    suspend fun getStatisticsJson(type: Int): RespBase<JsonObject> = withContext(customCoroutine) {
        subscribeTopicSuspend(type)
    }

    suspend fun getNoteCourses(
        classType: Int,
        page: Int
    ): RespBase<PageResponseDataObject<NoteCourseDataObject>> = withContext(customCoroutine) {
        // Only classType and page are sent; this request has no size argument, unlike the other
        // paged post requests here.
        NoteCoursesRequest(classType, page).dataPayload
    }

    suspend fun getCountById(id: Int): RespBase<Int> = withContext(customCoroutine) {
        // The id is passed to switchPostPublicStatusSuspend unchanged, and its RespBase<Int> comes
        // back as is.
        switchPostPublicStatusSuspend(id)
    }

    suspend fun getMyWorkTypes(): RespBase<List<MyWorkTypeDataObject>> = withContext(customCoroutine) {
        MyWorkTypesRequest().dataPayload
    }

    suspend fun getSearchFilters(type: Int): RespBase<List<PaintingSearchFilterDataObject>> = withContext(customCoroutine) {
        topSearch(type)
    }

    suspend fun getPostPage(page: Int, size: Int): RespBase<PageResponseDataObject<PostListViewObject>> = withContext(customCoroutine) {
        // Page and size go to PostPageRequest in the same order, and the result is read from its
        // dataPayload property.
        PostPageRequest(page, size).dataPayload
    }

    suspend fun collectPost(id: Int): RespBase<Boolean> = withContext(customCoroutine) {
        // The result is read from dataObject. CancelCollectRequest, FollowUserRequest and the tag,
        // student and task requests below use the same property.
        CollectPostRequest(id).dataObject
    }

    suspend fun getOpenClassDetail(
        classId: Int,
        courseId: Int,
        lessonId: Int,
        userId: Int,
        sourceType: Int
    ): RespBase<OpenAndFreeClassDetailDataObject> = withContext(customCoroutine) {
        // All five ids go to OpenClassDetailRequest in the same order. The result comes from
        // calling defaultDataObject(), the accessor also used by the paid-class, chapter and
        // class-work requests in this class.
        OpenClassDetailRequest(classId, courseId, lessonId, userId, sourceType).defaultDataObject()
    }

    suspend fun cancelCollect(id: Int): RespBase<Boolean> = withContext(customCoroutine) {
        CancelCollectRequest(id).dataObject
    }

    /**
     * Takes the same postId and page as getPostCommentPage, but builds PostCommentsRequest rather
     * than PostCommentPageRequest; both return pages of PostCommentBean.
     */
    suspend fun getPostComments(postId: Int, page: Int): RespBase<PageResponseDataObject<PostCommentBean>> = withContext(customCoroutine) {
        PostCommentsRequest(postId, page).dataPayload
    }

    suspend fun likeComment(commentId: Int): RespBase<Boolean> = withContext(customCoroutine) {
        likeCommentRequest(commentId)
    }

    suspend fun getPostCommentPage(postId: Int, page: Int): RespBase<PageResponseDataObject<PostCommentBean>> = withContext(customCoroutine) {
        PostCommentPageRequest(postId, page).dataPayload
    }

    suspend fun getCommentStats(id: Int): RespBase<JsonObject> = withContext(customCoroutine) {
        // Returns the statistics as an untyped JsonObject read from dataObject, so callers pick
        // fields out by name.
        CommentStatsRequest(id).dataObject
    }

    suspend fun getOtherWatchingPaintings(): RespBase<PaintingOtherWatchingDataObject> = withContext(customCoroutine) {
        OtherWatchingPaintingsRequest().dataObject
    }

    /**
     * Only id, title and pageName must be supplied. key defaults to productionId, sourceType to 0,
     * and scene to community:product:detail. The result is a RespDataJavaBean rather than a
     * RespBase.
     */
    suspend fun getPagePath(
        id: Int,
        key: String = "productionId",
        sourceType: Int = 0,
        title: String,
        pageName: String,
        scene: String = "community:product:detail"
    ): RespDataJavaBean<PagePathDataObject> = withContext(customCoroutine) {
        // PagePathRequest expects key before id and title before sourceType, so the arguments are
        // reordered here. getPagePath(id = 7, title = "t", pageName = "p") builds
        // PagePathRequest("productionId", 7, "t", 0, "p", "community:product:detail").
        PagePathRequest(key, id, title, sourceType, pageName, scene).dataPayload
    }

    suspend fun getPaidClassDetail(id: Int): RespBase<PaidClassDetailDataObject> = withContext(customCoroutine) {
        PaidClassDetailRequest(id).defaultDataObject()
    }

    suspend fun getPaintingCategory(): RespBase<PaintingCategoryResponseDataObject> = withContext(customCoroutine) {
        PaintingCategoryRequest().dataPayload
    }

    suspend fun getPraiseCommentCount(id: Int): RespBase<PaintingPraiseCommentCountDataObject> = withContext(customCoroutine) {
        getPaintingCommentPraiseCount(id)
    }

    suspend fun getPaintingDetail(
        id: Int,
        params: Map<String, String>? = null
    ): RespBase<PaintingDetailDataObject> = withContext(customCoroutine) {
        // Qualified for the same reason as reportPost: an unqualified call with these two
        // arguments would resolve to this member. params defaults to null and is forwarded as is.
        com.zenvetia.calligraphy.ui.bbs.getPaintingDetail(id, params)
    }

    suspend fun getRecommendCategories(): RespBase<List<PaintingMainRecommendCategoryDataObject>> = withContext(customCoroutine) {
        paintingRecommendCategoryListCoroutine()
    }

    suspend fun getPaintingSortResults(): RespBase<PaintingSortResultDataObject> = withContext(customCoroutine) {
        paintingSortListCoroutine()
    }

    suspend fun getPaintingVip(id: Int): RespBase<PaintingVipDataObject> = withContext(customCoroutine) {
        getPaintingVipInfo(id)
    }

    suspend fun searchPaintings(
        page: Int,
        size: Int
    ): RespBase<PageResponseDataObject<PaintingSearchDataObject>> = withContext(customCoroutine) {
        // page and size go to getPaintingVisitHistory in that order.
        getPaintingVisitHistory(page, size)
    }

    suspend fun getPostDetailPage(
        postId: Int,
        page: Int,
        size: Int
    ): RespBase<CommentListResponse> = withContext(customCoroutine) {
        getPostDetailCommentList(postId, page, size)
    }

    suspend fun submitReport(
        a: String,
        b: String,
        c: String,
        d: String
    ): RespBase<Any> = withContext(customCoroutine) {
        // The four strings reach addFindPictureSuspend in the same positional order, with no
        // checking here.
        addFindPictureSuspend(a, b, c, d)
    }

    suspend fun getPostAbstract(id: Int): RespBase<PostAbstract> = withContext(customCoroutine) {
        getPostDetailContent(id)
    }

    suspend fun requestRefresh(): RespBase<Any> = withContext(customCoroutine) {
        addRewardNumberSuspend()
    }

    suspend fun getPostMedia(
        postId: Int,
        type: Int,
        page: Int
    ): RespBase<PraiseListResponseViewObject> = withContext(customCoroutine) {
        // postId, type and page are forwarded in order to getPostDetailPraiseList.
        getPostDetailPraiseList(postId, type, page)
    }

    suspend fun getQuizResult(): RespBase<QuizResultDataObject> = withContext(customCoroutine) {
        checkCorrectRate()
    }

    suspend fun getPaintingCourses(
        a: Int? = null,
        b: Int? = null,
        c: Int? = null,
        key: String? = null
    ): RespBase<List<PaintingCourseDataObject>> = withContext(customCoroutine) {
        // All four filters are optional and default to null; they go to publicClassByPainting
        // positionally, so getPaintingCourses() sends four nulls.
        publicClassByPainting(a, b, c, key)
    }

    suspend fun updateStatus(id: Int, enabled: Boolean): RespBase<Any> = withContext(customCoroutine) {
        // id and enabled go to collectPainting, and the response payload is untyped.
        collectPainting(id, enabled)
    }

    suspend fun followUser(id: Int): RespBase<Boolean> = withContext(customCoroutine) {
        FollowUserRequest(id).dataObject
    }

    suspend fun getUnreadCount(): RespBase<Int> = withContext(customCoroutine) {
        // Takes no arguments; the Int payload is whatever getRandomPaintingId returns.
        getRandomPaintingId()
    }

    suspend fun unfollowUser(id: Int): RespBase<Boolean> = withContext(customCoroutine) {
        unfollowUserRequest(id)
    }

    suspend fun getHomeFocusPage(
        page: Int,
        size: Int
    ): RespBase<PageResponseDataObject<FocusItemObj>> = withContext(customCoroutine) {
        // page and size go to getRecommendFocusUsers, giving a page of FocusItemObj.
        getRecommendFocusUsers(page, size)
    }

    suspend fun deletePost(id: Int): RespBase<Boolean> = withContext(customCoroutine) {
        deletePostRequest(id)
    }

    suspend fun likePost(id: Int): RespBase<Boolean> = withContext(customCoroutine) {
        // likePost and checkAllowed both call praisePostCoroutine with the same id argument, so
        // the two produce the same call.
        praisePostCoroutine(id)
    }

    suspend fun unPraisePost(id: Int): RespBase<Boolean> = withContext(customCoroutine) {
        // The reverse of likePost, done through cancelLikePost with the same id.
        cancelLikePost(id)
    }

    suspend fun getRecentPostPage(
        page: Int,
        size: Int
    ): RespBase<PageResponseDataObject<PostListViewObject>> = withContext(customCoroutine) {
        // page and size go to getRecommendTaskListSuspend, and the result is a page of posts.
        getRecommendTaskListSuspend(page, size)
    }

    suspend fun reportContent(
        id: Int,
        a: String,
        b: String
    ): RespBase<Boolean> = withContext(customCoroutine) {
        // id, a and b go to reportContentRequest in declaration order.
        reportContentRequest(id, a, b)
    }

    suspend fun getPostReports(): RespBase<List<PostReportDataObject>> = withContext(customCoroutine) {
        getReportListSuspend()
    }

    suspend fun getAdvertises(
        position: AdPosition,
        key: String? = null,
        params: Map<String, Int>? = null
    ): RespBase<List<AdvertiseDataObject>> = withContext(customCoroutine) {
        // key and params default to null, and AdvertisesRequest takes them before position. So
        // getAdvertises(pos) builds AdvertisesRequest(null, null, pos).
        AdvertisesRequest(key, params, position).dataPayload
    }

    suspend fun searchPaintingPage(
        page: Int,
        size: Int,
        keyword: String,
        category: String,
        dynasty: String,
        type: String,
        order: String
    ): RespBase<SearchPaintingPageResponseDataObject<PaintingSearchDataObject>> = withContext(customCoroutine) {
        // All seven filters are required, non-null strings and keep their order. The result uses
        // SearchPaintingPageResponseDataObject, unlike searchPaintingsFiltered, which returns a
        // PageResponseDataObject.
        SearchPaintingPageRequest(page, size, keyword, category, dynasty, type, order).dataObject
    }

    suspend fun getSkuVipInfo(): RespBase<SkuVipInfoDataObject> = withContext(customCoroutine) {
        getSkuVipSettings()
    }

    suspend fun getSearchKeywords(): RespBase<List<String>> = withContext(customCoroutine) {
        // Takes no arguments and returns the keyword list read from SearchKeywordsRequest's
        // dataPayload.
        SearchKeywordsRequest().dataPayload
    }

    suspend fun getTagPostPage(
        tagId: Int,
        page: Int,
        size: Int
    ): RespBase<PageResponseDataObject<PostListViewObject>> = withContext(customCoroutine) {
        // tagId, page and size keep their order, and the result is read through dataObject rather
        // than dataPayload.
        TagPostPageRequest(tagId, page, size).dataObject
    }

    suspend fun submitClassWork(
        classId: Int,
        work: ClassWorkEntityObject
    ): RespBase<ClassWorkInfo> = withContext(customCoroutine) {
        // ClassWorkSubmitRequest takes the work before the class id, the reverse of this method's
        // parameter order.
        ClassWorkSubmitRequest(work, classId).defaultDataObject()
    }

    suspend fun getStudentPaintings(
        userId: Int,
        page: Int
    ): RespBase<PageResponseDataObject<StudentPaintingDataObject>> = withContext(customCoroutine) {
        // Only userId and page are sent; no page size is passed.
        StudentPaintingsRequest(userId, page).dataObject
    }

    suspend fun getFilteredPosts(
        categoryId: Int,
        type: Int,
        page: Int,
        size: Int
    ): RespBase<PageResponseDataObject<PostListViewObject>> = withContext(customCoroutine) {
        // categoryId, type, page and size go to FilteredPostsRequest in the same order.
        FilteredPostsRequest(categoryId, type, page, size).dataPayload
    }

    suspend fun getTaskDetail(id: Int): RespBase<TaskDetailDataObject> = withContext(customCoroutine) {
        TaskDetailRequest(id).dataObject
    }

    suspend fun getChapterInfo(id: Int): RespBase<ChapterInfoDataObject> = withContext(customCoroutine) {
        ChapterInfoRequest(id).defaultDataObject()
    }

    suspend fun getTopicDetail(id: Int, flag: Boolean): RespBase<TopicDetailDataObject> = withContext(customCoroutine) {
        // id and flag are forwarded to topicDetailRequest unchanged.
        topicDetailRequest(id, flag)
    }

    suspend fun getClassWorkResult(id: Int, taskNo: Int = 0): RespBase<ClassWorkInfo> = withContext(customCoroutine) {
        // taskNo defaults to 0, so getClassWorkResult(12) builds ClassWorkResultRequest(12, 0).
        ClassWorkResultRequest(id, taskNo).defaultDataObject()
    }

    suspend fun getSortedPostPage(
        sortType: Int,
        categoryId: Int,
        page: Int,
        size: Int
    ): RespBase<PageResponseDataObject<PostListViewObject>> = withContext(customCoroutine) {
        // getSortedPostPage and getRankedPostPage take identical parameters. This one calls the
        // sortedPostPageRequest function, while getRankedPostPage builds a RankedPostPageRequest
        // object.
        sortedPostPageRequest(sortType, categoryId, page, size)
    }

    suspend fun getRankedPostPage(
        sortType: Int,
        categoryId: Int,
        page: Int,
        size: Int
    ): RespBase<PageResponseDataObject<PostListViewObject>> = withContext(customCoroutine) {
        RankedPostPageRequest(sortType, categoryId, page, size).dataPayload
    }

    suspend fun getUserProfile(id: Int): RespBase<UserPageProfileViewObject> = withContext(customCoroutine) {
        userProfileRequest(id)
    }

    suspend fun getHomePaintings(
        page: Int,
        size: Int
    ): RespBase<PageResponseDataObject<HomePaintingListDataObject>> = withContext(customCoroutine) {
        // page and size go to getCollectionList, giving a page of HomePaintingListDataObject.
        getCollectionList(page, size)
    }

    suspend fun getUserPostPage(
        userId: Int,
        page: Int,
        size: Int
    ): RespBase<PageResponseDataObject<PostListViewObject>> = withContext(customCoroutine) {
        // userId, page and size go to userPostPageRequest in order.
        userPostPageRequest(userId, page, size)
    }

    suspend fun getLatestPostPage(
        page: Int,
        size: Int
    ): RespBase<PageResponseDataObject<PostListViewObject>> = withContext(customCoroutine) {
        // page and size go to commentToOtherWorkListCoroutine in order.
        commentToOtherWorkListCoroutine(page, size)
    }

    suspend fun isFavorite(id: Int): RespBase<Boolean> = withContext(customCoroutine) {
        IsFavoriteRequest(id).dataPayload
    }

    suspend fun getConfig(key: String): RespBase<ConfigDataObject> = withContext(customCoroutine) {
        // The key string is passed to configCoroutine unchanged.
        configCoroutine(key)
    }

    suspend fun getQuizJudgement(
        a: Int,
        b: Int,
        c: Int
    ): RespBase<QuizJudgementDataObject> = withContext(customCoroutine) {
        // a, b and c go to QuizJudgementRequest in declaration order, and the result is read from
        // dataPayload.
        QuizJudgementRequest(a, b, c).dataPayload
    }

    suspend fun getFilterPostPage(
        a: Int,
        b: Int,
        c: Int
    ): RespBase<PageResponseDataObject<PostListViewObject>> = withContext(customCoroutine) {
        // a, b and c go to courseNoteListCoroutine positionally, and the result is a page of
        // posts.
        courseNoteListCoroutine(a, b, c)
    }

    suspend fun searchPostsByKeywords(
        keyword: String,
        tag: String,
        page: Int,
        size: Int
    ): RespBase<PageResponseDataObject<PostListViewObject>> = withContext(customCoroutine) {
        // loadChoicePostList takes page and size first, then keyword and tag. So
        // searchPostsByKeywords("k", "t", 2, 10) calls loadChoicePostList(2, 10, "k", "t").
        loadChoicePostList(page, size, keyword, tag)
    }

    suspend fun getHomeDynasties(id: Int): RespBase<List<HomeDynastyDataObject>> = withContext(customCoroutine) {
        getDynastyList(id)
    }

    suspend fun getTopicPostPage(
        topicId: Int,
        page: Int
    ): RespBase<PageResponseDataObject<PostListViewObject>> = withContext(customCoroutine) {
        // Only topicId and page are sent to LoadFocusPost; no size is passed.
        LoadFocusPost(topicId, page).dataPayload
    }

    suspend fun getHomeTabs(): RespBase<List<HomeTabDataObject>> = withContext(customCoroutine) {
        getDynastyNavigation()
    }

    suspend fun getQuizResponse(): RespBase<QuizResponseDataObject> = withContext(customCoroutine) {
        opusQuestionListCoroutine()
    }

    suspend fun getDynasties(): RespBase<List<DynastyDataObject>> = withContext(customCoroutine) {
        getDynastySelect()
    }

    suspend fun hasPendingTask(): RespBase<Boolean> = withContext(customCoroutine) {
        paintingQuizIsCompleteCoroutine()
    }

    suspend fun getPaintingHome(id: Int?): RespBase<PaintingHomeDataObject> = withContext(customCoroutine) {
        // id may be null and is passed to getHomePainting as is, with no default substituted here.
        getHomePainting(id)
    }

    suspend fun checkAllowed(id: Int): RespBase<Boolean> = withContext(customCoroutine) {
        praisePostCoroutine(id)
    }

    suspend fun searchPaintingsFiltered(
        page: Int,
        size: Int,
        keyword: String? = null,
        category: String? = null,
        dynasty: String? = null,
        type: String? = null,
        order: String? = null,
        tagId: Int? = null,
        author: String? = null
    ): RespBase<PageResponseDataObject<PaintingSearchDataObject>> = withContext(customCoroutine) {
        // Every filter after size is optional and defaults to null. All nine values go to
        // SearchPaintingsFilteredRequest in declaration order, so a caller giving only page and
        // size sends seven nulls.
        SearchPaintingsFilteredRequest(page, size, keyword, category, dynasty, type, order, tagId, author).dataPayload
    }

    suspend fun markRead(id: Int): RespBase<Boolean> = withContext(customCoroutine) {
        // The id is passed to praisePostComment unchanged.
        praisePostComment(id)
    }

    /**
     * This is the only method whose declared type is Any. Whatever pushShareStatictics returns is
     * passed back with no wrapper type, so callers must cast it or ignore it.
     */
    suspend fun getRawResult(id: Int): Any = withContext(customCoroutine) {
        pushShareStatictics(id)
    }
}
