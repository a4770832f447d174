/*
 * Declares the Retrofit service for the social-post, course, quiz and painting-library endpoints.
 * Each suspend method maps one HTTP path to a reply wrapped in RespDataJavaBean, or in
 * RespDataJsonObj for two calls. POST methods take a caller-built JsonObject as the whole request
 * body, so the field names the server reads are set where the call is made. GET methods declare
 * their query parameters one by one. The methods share no state and need no call order; each call
 * stands alone and must run inside a coroutine.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.google.gson.JsonObject
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObj
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.classwork.ChapterInfoDataObject
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassWorkEntityObject
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassWorkSubmitStatusEntityObject
import com.zenvetia.calligraphy.ui.bbs.home.homefocus.HomeFocusListEntityObject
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
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListEntityObject
import com.zenvetia.calligraphy.ui.bbs.postdetail.CommentListEntityObject
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailEntityObject
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostPraiseListEntityObject
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostReportDataObject
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostSubCommentEntityObject
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailDataObject
import com.zenvetia.calligraphy.ui.bbs.user.TaskDetailDataObject
import com.zenvetia.calligraphy.ui.bbs.user.UserPageProfileEntityObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation from these annotations at runtime, so editing a path, HTTP
 * method or header string here changes the request itself with no other code involved. Every path
 * starts with "/", so it resolves against the host root: a path segment in the base URL, such as
 * /api/, is dropped. Because these are suspend functions, a non-2xx status throws HttpException
 * and a network failure throws IOException. A 2xx reply with no body also throws, since no return
 * type here is nullable. Cancelling the calling coroutine cancels the request.
 */
interface PaintingBbsApi {
    /**
     * Retrofit splits each header string at its first colon and trims the value. So "gateway:1"
     * here and "gateway: 1" on other methods send the same value, 1. The common_params value on
     * this method is the single token painting.
     */
    @POST("/joint/social/task/isSubmit")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun isSubmit(@Body param: JsonObject): RespDataJavaBean<ClassWorkSubmitStatusEntityObject>


    /**
     * The reply is decoded into PostDetailEntityObject. Any change to that class changes how this
     * reply is read, along with every other reply typed with it.
     */
    @POST("/joint/social/task/taskDetail")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getTaskDetail(@Body param: JsonObject): RespDataJavaBean<PostDetailEntityObject>

    /**
     * Sends no common_params header, unlike most methods in this interface; only gateway and
     * Unsafe go with the request.
     */
    @POST("/joint/social/interactive/stuBaseInfo")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getStuBaseInfo(
        @Body param: JsonObject
    ): RespDataJavaBean<UserPageProfileEntityObject>


    /**
     * Paged replies come back as PageResponseDataObject<T>. No paging parameter is declared, so a
     * page number or size, if the endpoint takes one, has to be put into the JsonObject body by
     * the caller.
     */
    @POST("/joint/social/interactive/stuTaskList")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getStuTaskList(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>

    /**
     * Liking and unliking are two separate paths, this one and cancelLikeTask, and both reply with
     * a Boolean inside the wrapper. Which one to call is up to the caller.
     */
    @POST("/joint/social/interactive/likeTask")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun likeTask(
        @Body param: JsonObject
    ): RespDataJavaBean<Boolean>

    /**
     * Decodes into the same paged PostListEntityObject type as getStuTaskList. The two differ only
     * in path and in the body the caller builds.
     */
    @POST("/joint/social/task/attentionTaskList")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getAttentionTaskList(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>

    /**
     * Reads a page of like records for a post, typed PostPraiseListEntityObject rather than as
     * post items.
     */
    @POST("/joint/social/interactive/findThumbsUpInfo")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getThumbsUpInfo(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<PostPraiseListEntityObject>>

    /**
     * 首页-书法列表刷新接口
     */
    @POST("/miniMallFreeStudy/miniMallFreeStudy/painting/homePage")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId")
    suspend fun getHomePage(
        @Body param: JsonObject
    ): RespDataJavaBean<PaintingHomeDataObject>


    /**
     * 查询作品所有评论
     */
    @POST("/joint/social/interactive/findAllComment")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getAllComments(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<CommentListEntityObject>>

    /**
     * 发表评论
     */
    @POST("/joint/social/interactive/pushComment")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun pushComment(
        @Body param: JsonObject
    ): RespDataJavaBean<CommentListEntityObject>


    /**
     * Retrofit writes the Int with toString, so searchType 2 gives ?searchType=2. After trimming,
     * the common_params value sent is the literal text brandId,userId,channelAppId.
     */
    @GET("/miniMallFreeStudy/painting/topSearch")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId,userId,channelAppId")
    suspend fun getTopSearch(
        @Query("searchType") searchType: Int
    ): RespDataJavaBean<List<PaintingSearchFilterDataObject>>

    /**
     * Both ids go as query parameters on a GET: opusId 12 and userId 7 give ?opusId=12&userId=7.
     * The reply is RespDataJsonObj rather than a typed bean, and the trailing comma after userId
     * has no effect on the request.
     */
    @GET("/miniMallFreeStudy/painting/recordBrowseHistory")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId")
    suspend fun recordBrowseHistory(
        @Query("opusId") opusId: Int,
        @Query("userId") userId: Int,
    ): RespDataJsonObj

    /**
     * Retrofit applies parameters in declaration order, so the fixed queries come first and the
     * queryMap entries follow in the map's iteration order. For example, opusId 12, brandId "b",
     * userId 7 and the map {from=home} give ?opusId=12&brandId=b&userId=7&from=home. A map key
     * that repeats a fixed name is added a second time rather than replacing the first. This path
     * carries the doubled /miniMallFreeStudy/miniMallFreeStudy prefix, while other painting calls
     * use a single one; each path is requested exactly as written.
     */
    @GET("/miniMallFreeStudy/miniMallFreeStudy/painting/info")
    @Headers("gateway: 1", "Unsafe: True", "common_params:brandId")
    suspend fun getPaintingInfo(
        @Query("opusId") opusId: Int,
        @Query("brandId") brandId: String,
        @Query("userId") userId: Int,
        @QueryMap queryMap: Map<String, String>): RespDataJavaBean<PaintingDetailDataObject>

    /**
     * Sends the work id and user id as queries with no common_params header. Spreading the
     * parameters over two lines does not change the request.
     */
    @GET("/joint/social/masterpiece/selectTaskRecordCount")
    @Headers("gateway: 1", "Unsafe: True")
    suspend fun getTaskRecordCount(@Query("opusId") opusId: Int,
                                            @Query("userId") userId: Int): RespDataJavaBean<PaintingPraiseCommentCountDataObject>

    /**
     * Following and unfollowing use two paths, this one and cancelAttention, rather than one path
     * with a flag. The caller picks the path from the follow state it holds.
     */
    @POST("/joint/social/interactive/clickAttention")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun clickAttention(
        @Body param: JsonObject
    ): RespDataJavaBean<Boolean>

    @POST("/joint/social/interactive/cancelAttention")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun cancelAttention(
        @Body param: JsonObject
    ): RespDataJavaBean<Boolean>

    /**
     * Has no parameters, so the request carries only the path, the headers on this method and
     * anything the client adds to every request.
     */
    @GET("/miniMallFreeStudy/painting/getCustomerService")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId,userId,channelAppId")
    suspend fun getCustomerService(): RespDataJavaBean<HomeServiceDataObject>

    /**
     * Sends the sku id as ?skuId= and gets a bare Boolean inside the wrapper. The isVip method
     * further down is a separate POST that returns PaintingVipDataObject.
     */
    @GET("/miniMallFreeStudy/memberInfo/isVipProduct")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId")
    suspend fun isVipProduct(@Query("skuId") skuId: Int): RespDataJavaBean<Boolean>

    /**
     * Typed with Any, so no model fixes the shape of the payload. Adding and reducing are separate
     * paths, and nothing in this interface pairs them or orders them.
     */
    @POST("/miniMallFreeStudy/painting/addRewardNumber")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun addRewardNumber(@Body param: JsonObject): RespDataJavaBean<Any>

    @POST("/miniMallFreeStudy/painting/reduceRewardNumber")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun reduceRewardNumber(@Body param: JsonObject): RespDataJavaBean<Any>

    /**
     * Like opusCollect below, this returns RespDataJavaBean<Any>, so a caller can read the wrapper
     * but has no typed payload.
     */
    @POST("/miniMallFreeStudy/painting/addFindPicture")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId,userId,channelAppId")
    suspend fun addFindPicture(@Body param: JsonObject): RespDataJavaBean<Any>

    /**
     * Writes a collect action. The collected works are read back through getCollectList, which is
     * a different path with a different reply type.
     */
    @POST("/miniMallFreeStudy/painting/opusCollect")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId,userId,channelAppId")
    suspend fun opusCollect(@Body param: JsonObject): RespDataJavaBean<Any>

    /**
     * Sends no parameters and no common_params header. The reply is a plain list of strings.
     */
    @GET("/miniMallFreeStudy/painting/getBackgroundMusic")
    @Headers("gateway: 1", "Unsafe: True")
    suspend fun getBackgroundMusic(): RespDataJavaBean<List<String>>

    /**
     * Returns the whole list of report reasons in one reply, with no paging wrapper.
     */
    @POST("/joint/social/task/selectReportReason")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getReportReasons(@Body param: JsonObject): RespDataJavaBean<List<PostReportDataObject>>

    /**
     * Comment likes use two paths, this one and cancelThumbsUpComment, and each returns a Boolean.
     */
    @POST("/joint/social/interactive/thumbsupComment")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun thumbsUpComment(@Body param: JsonObject): RespDataJavaBean<Boolean>

    @POST("/joint/social/interactive/cancelThumbsupComment")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun cancelThumbsUpComment(@Body param: JsonObject): RespDataJavaBean<Boolean>

    /**
     * Unlike the neighbouring comment calls under /joint/social/interactive, its common_params
     * value is brandId, not painting.
     */
    @POST("/joint/social/interactive/selectMultiComment")
    @Headers("gateway:1", "Unsafe: True", "common_params:brandId")
    suspend fun getMultiComments(@Body param: JsonObject): RespDataJavaBean<List<PostSubCommentEntityObject>>

    /**
     * Takes no input and returns a single Int id inside the wrapper.
     */
    @GET("/miniMallFreeStudy/painting/randomPaintingId")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId")
    suspend fun getRandomPaintingId(): RespDataJavaBean<Int>

    /**
     * Replies with the created sub-comment as PostSubCommentEntityObject. That is the element type
     * getMultiComments returns in its list.
     */
    @POST("/joint/social/interactive/pusMultiComment")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun pushMultiComment(@Body param: JsonObject): RespDataJavaBean<PostSubCommentEntityObject>

    /**
     * The configKey string is URL-encoded by Retrofit before it is put into the query.
     */
    @GET("/miniMallFreeStudy/painting/getConfig")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId,userId,channelAppId")
    suspend fun getConfig(@Query("configKey") configKey: String): RespDataJavaBean<ConfigDataObject>

    /**
     * Returns a page of PostListEntityObject. The getThumbsUpList method just below returns
     * PostCommentBean items from a different path.
     */
    @POST("/joint/social/mine/myThumbsUpDetail")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getMyThumbsUpDetail(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>

    /**
     * Uses the same PostCommentBean element type as getReplyList, so both pages decode through the
     * same class.
     */
    @POST("/joint/social/mine/thumbsupList")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getThumbsUpList(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<PostCommentBean>>

    /*
  作者首页之作品引导课文章列表
   */
    @POST("/joint/social/task/selectNoteCourseList")
    @Headers("gateway:1", "Unsafe: True", "common_params: userId,painting")
    suspend fun getNoteCourseList(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<NoteCourseDataObject>>

    /**
     * Reads a page of the current list under /mine. The user is not named anywhere in this
     * signature, so any user id has to come from the body or the headers.
     */
    @POST("/joint/social/mine/myTaskList")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getMyTaskList(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>




    /**
     * 去模板临考
     */
    @POST("/miniMallFreeStudy/painting/studentCopyImage")
    @Headers("gateway:1", "Unsafe: True", "common_params:brandId")
    suspend fun copyStudentImage(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>

    /**
     * Sits outside /joint/social and returns an untyped RespDataJsonObj, like recordBrowseHistory.
     */
    @POST("/joint/integral/share")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun shareIntegral(@Body param: JsonObject): RespDataJsonObj

    /**
     * 删除帖子
     */
    @POST("/joint/social/task/deleteTask")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun deleteTask(@Body param: JsonObject): RespDataJavaBean<Boolean>

    /**
     * 取消点赞
     */
    @POST("/joint/social/interactive/cancelLikeTask")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun cancelLikeTask(
        @Body param: JsonObject
    ): RespDataJavaBean<Boolean>

    /**
     * Takes no parameters and returns the tab list typed HomeTabDataObject.
     */
    @GET("/miniMallFreeStudy/painting/getDynastyNavigation")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId,userId,channelAppId")
    suspend fun getDynastyNavigation(): RespDataJavaBean<List<HomeTabDataObject>>

    /**
     * 获取帖子列表
     */
    @POST("/joint/social/task/choiceList")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getChoiceList(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>

    /**
     * Same paged post-list reply as the other task lists; only the path and the caller's body tell
     * them apart.
     */
    @POST("/joint/social/task/classTaskList")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getClassTaskList(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>

    /**
     * Decodes items as HomeFocusListEntityObject, not PostListEntityObject, even though it sits
     * among the post-list calls.
     */
    @POST("/joint/social/interactive/recommendList")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getRecommendList(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<HomeFocusListEntityObject>>

    /**
     * 我的评论-获取他人对我的评论
     */
    @POST("/joint/social/mine/myComment")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getMyComments(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>

    /**
     * 话题详情-话题下帖子列表
     */
    @POST("/joint/social/topic/selectTopicTaskList")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getTopicTaskList(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>

    /**
     * 个人主页-我的回复
     */
    @POST("/joint/social/mine/replyList")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getReplyList(
        @Body param: JsonObject
    ): RespDataJavaBean<PageResponseDataObject<PostCommentBean>>

    /**
     * 首页进推荐
     */
    @POST("/joint/social/task/recommendTaskList")
    @Headers("gateway:1", "Unsafe: True", "common_params: userId,painting")
    suspend fun getRecommendTaskList(@Body param: JsonObject): RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>

    /**
     * Reads history with a POST body, while recordBrowseHistory writes it with a GET query. The
     * two sides therefore take their inputs differently.
     */
    @POST("/miniMallFreeStudy/painting/browseHistory")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getBrowseHistory(@Body param: JsonObject): RespDataJavaBean<PageResponseDataObject<PaintingSearchDataObject>>

    /**
     * Pages hold HomePaintingListDataObject items, a different element type from the
     * PaintingSearchDataObject used by the browse-history and search pages.
     */
    @POST("/miniMallFreeStudy/painting/collectList")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId,userId,channelAppId")
    suspend fun getCollectList(@Body param: JsonObject): RespDataJavaBean<PageResponseDataObject<HomePaintingListDataObject>>

    /**
     * Each query key comes from its annotation, not from the Kotlin name, so the parameter
     * taskDetaiId is sent as taskDetailId. All six values are non-null Ints, so every key is
     * always present. A caller with no live id must still pass some number, and for example 0 is
     * sent as liveId=0.
     */
    @GET("/joint/app/api/studentStudy/getCourseDetail")
    @Headers("gateway: 1", "Unsafe: True", "common_params: userId,painting")
    suspend fun getCourseDetail(@Query("userId") userId: Int,
                                @Query("liveId") liveId: Int,
                                @Query("courseId") courseId: Int,
                                @Query("classId") classId: Int,
                                @Query("courseType") courseType: Int,
                                @Query("taskDetailId") taskDetaiId: Int): RespDataJavaBean<OpenAndFreeClassDetailDataObject>

    /**
     * getClassWorkInfo further down uses this same path. Here the reply is decoded as
     * TaskDetailDataObject and there as ClassWorkEntityObject, so the type depends only on which
     * method is called.
     */
    @POST("/stApi/sartreApp/courseRound/courseInfo")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getCourseInfo(@Body param: JsonObject): RespDataJavaBean<TaskDetailDataObject>

    /**
     * Sends a single taskDetailId query and returns ChapterInfoDataObject.
     */
    @GET("/joint/api/sp/getChapterInfo")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getChapterInfo(@Query("taskDetailId") taskDetailId: Int): RespDataJavaBean<ChapterInfoDataObject>

    /**
     * Posts a body under the doubled prefix and reads SkuVipInfoDataObject.
     */
    @POST("/miniMallFreeStudy/miniMallFreeStudy/memberInfo/vipByUsers")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId")
    suspend fun getVipByUsers(@Body param: JsonObject): RespDataJavaBean<SkuVipInfoDataObject>

    /**
     * Takes no arguments and returns the full dynasty list with no paging.
     */
    @GET("/miniMallFreeStudy/painting/getDynastySelect")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId,userId,channelAppId")
    suspend fun getDynastySelect(): RespDataJavaBean<List<DynastyDataObject>>

    /**
     * Wraps PaintingSearchDataObject in SearchPaintingPageResponseDataObject. getHomePaintingList
     * and getBrowseHistory put the same element type in PageResponseDataObject, so the two page
     * wrappers are not interchangeable.
     */
    @POST("/miniMallFreeStudy/painting/advancedSearch")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId")
    suspend fun advancedSearch(@Body param: JsonObject): RespDataJavaBean<SearchPaintingPageResponseDataObject<PaintingSearchDataObject>>

    /**
     * Returns a single PaintingOtherWatchingDataObject built from the body the caller sends.
     */
    @POST("/miniMallFreeStudy/miniMallFreeStudy/painting/replace")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun replacePainting(@Body param: JsonObject): RespDataJavaBean<PaintingOtherWatchingDataObject>

    /**
     * 首页推荐课列表
     */
    @GET("/miniMallFreeStudy/painting/publicClass")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId,userId,channelAppId")
    suspend fun getPublicClassList(
        @Query("infoId") infoId: Int?,
        @Query("authorId") authorId: Int?,
        @Query("dynastyId") dynastyId: Int?,
        @Query("opusContent") opusContent: String?
    ): RespDataJavaBean<List<PaintingCourseDataObject>>

    /**
     * Sends the user id as a query, for example ?userId=7, and returns a Boolean.
     */
    @GET("/miniMallFreeStudy/painting/isComplete")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId")
    suspend fun isComplete(@Query("userId") userId: Int): RespDataJavaBean<Boolean>

    /**
     * Posts under the doubled prefix and returns a Boolean.
     */
    @POST("/miniMallFreeStudy/miniMallFreeStudy/painting/confirmStudyOpus")
    @Headers("gateway:1", "Unsafe: True", "common_params:brandId")
    suspend fun confirmStudyOpus(@Body param: JsonObject): RespDataJavaBean<Boolean>

    //课前基础
    @POST("/stApi/sartreApp/courseRound/courseInfo")
    @Headers("gateway:1", "Unsafe: True")
    suspend fun getClassWorkInfo(@Body param: JsonObject): RespDataJavaBean<ClassWorkEntityObject>

    /**
     * Returns an Int rather than a Boolean, unlike the other task-changing calls such as
     * deleteTask.
     */
    @POST("/joint/social/task/updatePublicStatus")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun updatePublicStatus(@Body param: JsonObject): RespDataJavaBean<Int>

    /**
     * courseDetail sits next to courseInfo on the same /stApi/sartreApp/courseRound path, but
     * decodes to PaidClassDetailDataObject.
     */
    @POST("/stApi/sartreApp/courseRound/courseDetail")
    @Headers("gateway:1", "Unsafe: True", "common_params: userId,painting")
    suspend fun getPaidClassDetail(@Body param: JsonObject): RespDataJavaBean<PaidClassDetailDataObject>

    /**
     * Returns a Boolean; what the server does is decided entirely by the body the caller builds.
     */
    @POST("/joint/social/task/extraHandle")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun extraHandle(@Body param: JsonObject): RespDataJavaBean<Boolean>

    /**
     * The payload is a raw JsonObject, so callers read its fields by name with no model class.
     */
    @POST("/joint/social/topic/subscribeTopic")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun subscribeTopic(@Body param: JsonObject): RespDataJavaBean<JsonObject>

    /**
     * Returns a plain list typed AdvertiseDataObject; its common_params value is userId,painting.
     */
    @POST("/joint/app/api/ad/listExistNull")
    @Headers("gateway:1", "Unsafe: True", "common_params: userId,painting")
    suspend fun getAdvertiseList(@Body param: JsonObject): RespDataJavaBean<List<AdvertiseDataObject>>

    /**
     * Uses brandId as its common_params value, while other /joint/social/topic calls use painting.
     */
    @POST("/joint/social/topic/hotCommentTopicList")
    @Headers("gateway:1", "Unsafe: True", "common_params:brandId")
    suspend fun getHotCommentTopics(@Body param: JsonObject): RespDataJavaBean<List<HotTopicDataObject>>

    /**
     * Despite its name, the reply is a single Boolean.
     */
    @POST("/joint/social/task/selectUserClassAndRoundStatus")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getUserClassAndRoundStatus(@Body param: JsonObject): RespDataJavaBean<Boolean>

    /**
     * Returns a paged post list; its common_params value adds userId to painting.
     */
    @POST("/joint/social/task/selectLiveVideoTaskList")
    @Headers("gateway:1", "Unsafe: True", "common_params: userId,painting")
    suspend fun getLiveVideoTaskList(@Body param: JsonObject): RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>

    /**
     * The V28 suffix is part of the requested path. The method takes no parameters.
     */
    @GET("/miniMallFreeStudy/painting/categoryChannelV28")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId")
    suspend fun getCategoryChannel(): RespDataJavaBean<PaintingSortResultDataObject>

    @POST("/miniMallFreeStudy/miniMallFreeStudy/painting/categoryScreen")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getCategoryScreen(): RespDataJavaBean<PaintingCategoryResponseDataObject>

    /**
     * Returns a PagePathDataObject for the body the caller posts.
     */
    @POST("/joint/app/skipUrl/getPagePath")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getPagePath(@Body param: JsonObject): RespDataJavaBean<PagePathDataObject>

    /**
     * This and the two methods below are quiz calls sharing the brandId header. Nothing in this
     * interface puts them in order.
     */
    @POST("/miniMallFreeStudy/painting/judgment")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun judgeQuiz(@Body param: JsonObject): RespDataJavaBean<QuizJudgementDataObject>

    /**
     * Returns QuizResultDataObject for the body the caller posts.
     */
    @POST("/miniMallFreeStudy/painting/checkCorrectRate")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun checkCorrectRate(@Body param: JsonObject): RespDataJavaBean<QuizResultDataObject>

    /**
     * Returns the question set as QuizResponseDataObject.
     */
    @POST("/miniMallFreeStudy/painting/opusQuestionList")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getOpusQuestionList(@Body param: JsonObject): RespDataJavaBean<QuizResponseDataObject>

    /**
     * A separate POST from isVipProduct, returning a PaintingVipDataObject rather than a Boolean.
     */
    @POST("/miniMallFreeStudy/miniMallFreeStudy/memberInfo/isVip")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId")
    suspend fun isVip(@Body param: JsonObject): RespDataJavaBean<PaintingVipDataObject>

    /**
     * Takes no parameters and reads the /frame banner list.
     */
    @GET("/miniMallFreeStudy/frame/banner/list")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId")
    suspend fun getBannerList(): RespDataJavaBean<List<MakePicMainBannerDataObject>>

    /**
     * Another POST with no body, so an empty request body is sent.
     */
    @POST("/miniMallFreeStudy/painting/homePaintingCategory")
    @Headers("gateway:1", "Unsafe: True", "common_params:brandId")
    suspend fun getHomePaintingCategories(): RespDataJavaBean<List<PaintingMainRecommendCategoryDataObject>>

    /**
     * Returns pages of StudentPaintingDataObject from the /frame path.
     */
    @POST("/miniMallFreeStudy/frame/studentOpus")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getStudentOpus(@Body param: JsonObject): RespDataJavaBean<PageResponseDataObject<StudentPaintingDataObject>>

    /**
     * Same element type as the browse history, inside the PageResponseDataObject wrapper.
     */
    @POST("/miniMallFreeStudy/painting/homePaintingList")
    @Headers("gateway:1", "Unsafe: True", "common_params: brandId")
    suspend fun getHomePaintingList(@Body param: JsonObject): RespDataJavaBean<PageResponseDataObject<PaintingSearchDataObject>>

    /**
     * Returns a plain list of MyWorkTypeDataObject with no paging wrapper.
     */
    @POST("/joint/social/task/selectUserSubmitTaskList")
    @Headers("gateway:1", "Unsafe: True", "common_params: userId,painting")
    suspend fun getUserSubmitTaskList(@Body param: JsonObject): RespDataJavaBean<List<MyWorkTypeDataObject>>

    /**
     * Returns a paged post list like the other task lists.
     */
    @POST("/joint/social/task/studentTaskList")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getStudentTaskList(@Body param: JsonObject): RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>

    /**
     * Returns a single TopicDetailDataObject; the posts under the topic come from
     * getTopicTaskList.
     */
    @POST("/joint/social/topic/topicDetail")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getTopicDetail(@Body param: JsonObject): RespDataJavaBean<TopicDetailDataObject>

    /**
     * Posts a body and receives HomeDynastyDataObject items. getDynastySelect reads
     * DynastyDataObject through a GET with no input.
     */
    @POST("/miniMallFreeStudy/painting/getDynastyList")
    @Headers("gateway: 1", "Unsafe: True", "common_params: brandId,userId,channelAppId")
    suspend fun getDynastyList(@Body param: JsonObject): RespDataJavaBean<List<HomeDynastyDataObject>>


    /** The sku types a post can be published under, with their categories. */
    @POST("/joint/social/task/selectSkuTaskType")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getSkuTaskTypes(@Body param: JsonObject): RespDataJavaBean<List<com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean>>

    /** The sku tabs of the discover page, the one to open first marked checked. */
    @POST("/joint/social/task/selectSortTab")
    @Headers("gateway:1", "Unsafe: True", "common_params:painting")
    suspend fun getSortTabs(@Body param: JsonObject): RespDataJavaBean<List<com.zenvetia.calligraphy.ui.bbs.home.homeprime.SortTabDataObject>>
}
