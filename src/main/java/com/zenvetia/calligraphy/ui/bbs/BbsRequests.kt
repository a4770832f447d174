/*
 * Holds one request class per call of PaintingBbsApi. Each class stores its arguments, and most
 * build a JSON body with params, which starts from the user id and channel app id. Each then calls
 * one suspend API method and either returns the answer as it came or rebuilds the envelope with
 * the same code and messages around reshaped data. Callers read dataObject, dataPayload or
 * defaultDataObject(), which block on runBlocking until send finishes. Any exception, from the
 * network or from the reshaping, becomes an error reply with code -1.
 */
package com.zenvetia.calligraphy.ui.bbs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.classwork.ChapterInfoDataObject
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassWorkEntityObject
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassWorkInfo
import com.zenvetia.calligraphy.ui.bbs.mycomment.receive.PostCommentBean
import com.zenvetia.calligraphy.ui.bbs.mywork.MyWorkTypeDataObject
import com.zenvetia.calligraphy.ui.bbs.mywork.NoteCourseDataObject
import com.zenvetia.calligraphy.ui.bbs.note.OpenAndFreeClassDetailDataObject
import com.zenvetia.calligraphy.ui.bbs.note.PaidClassDetailDataObject
import com.zenvetia.calligraphy.ui.bbs.page.PagePathDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingCategoryResponseDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingOtherWatchingDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingSearchDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.StudentPaintingDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.quiz.QuizJudgementDataObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListEntityObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.ui.bbs.user.TaskDetailDataObject
import com.zenvetia.calligraphy.utils.ParamsCache
import kotlinx.coroutines.runBlocking
import network.ServiceLocator
import user.UserManager

/**
 * One call of PaintingBbsApi that runs on the calling thread: BbsApiService calls each inside withContext,
 * so the call stays off the main thread. dataObject, dataPayload and defaultDataObject() each send the
 * request once and give the answer, or an error response when it could not be had.
 */
abstract class BbsRequest<T> {
    /**
     * Looked up again on every access, not cached.
     */
    protected val api: PaintingBbsApi get() = ServiceLocator.get(PaintingBbsApi::class.java)

    protected abstract suspend fun send(): RespDataJavaBean<T>

    /**
     * Blocks the calling thread until send() finishes, so it must not be called from a thread that
     * cannot wait.
     */
    private fun execute(): RespDataJavaBean<T> = try {
        runBlocking { send() }
    } catch (e: Exception) {
        e.printStackTrace()
        // The reply has code ERROR_CODE (-1), with this text as both msg and msgDetail, so
        // isSuccess() is false.
        RespDataJavaBeanError("网络请求异常", e)
    }

    /**
     * These are computed getters, so every read sends a new request; reading dataObject twice
     * means two network calls.
     */
    val dataObject: RespDataJavaBean<T> get() = execute()
    val dataPayload: RespDataJavaBean<T> get() = execute()
    fun defaultDataObject(): RespDataJavaBean<T> = execute()

    /**
     * The block runs after the two common fields, so a block that adds userId replaces the current
     * user's id, as StudentPaintingsRequest does.
     */
    protected fun params(block: JsonObject.() -> Unit = {}) = JsonObject().apply {
        addProperty("userId", UserManager.userId().get())
        addProperty("channelAppId", AppConfig.channelAppId)
        block()
    }

    /** Keeps code and messages and maps the posts of a page to what the lists show. */
    protected fun posts(resp: RespDataJavaBean<PageResponseDataObject<PostListEntityObject>>) =
        RespDataJavaBean(resp.code, resp.msg, PageResponseDataObject.transform(resp.value) { PostListViewObject.fromEntity(it)!! }, resp.msgDetail)

    /** A call whose answer carries no data of its own: true when it succeeded. */
    protected fun succeeded(resp: RespDataJavaBean<*>) = RespDataJavaBean(resp.code, resp.msg, resp.isSuccess(), resp.msgDetail)
}

/**
 * The page shape that posts() produces.
 */
typealias PostPage = PageResponseDataObject<PostListViewObject>

class SearchPostsRequest(private val page: Int, private val size: Int, private val keyword: String) : BbsRequest<PostPage>() {
    // Sends page, pageSize and keyword on top of the common fields.
    override suspend fun send() = posts(api.getRecommendTaskList(params { addProperty("page", page); addProperty("pageSize", size); addProperty("keyword", keyword) }))
}

class NoteCoursesRequest(private val classType: Int, private val page: Int) : BbsRequest<PageResponseDataObject<NoteCourseDataObject>>() {
    override suspend fun send() = api.getNoteCourseList(params { addProperty("classType", classType); addProperty("page", page) })
}

class MyWorkTypesRequest : BbsRequest<List<MyWorkTypeDataObject>>() {
    override suspend fun send() = api.getUserSubmitTaskList(params())
}

class PostPageRequest(private val page: Int, private val size: Int) : BbsRequest<PostPage>() {
    override suspend fun send() = posts(api.getMyThumbsUpDetail(params { addProperty("page", page); addProperty("pageSize", size) }))
}

class CollectPostRequest(private val id: Int) : BbsRequest<Boolean>() {
    /**
     * isCollect is always sent as 1.
     */
    override suspend fun send() = succeeded(api.opusCollect(params { addProperty("infoId", id); addProperty("isCollect", 1) }))
}

class CancelCollectRequest(private val id: Int) : BbsRequest<Boolean>() {
    /**
     * The post id is sent as taskId.
     */
    override suspend fun send() = succeeded(api.cancelLikeTask(params { addProperty("taskId", id) }))
}

class OpenClassDetailRequest(
    private val classId: Int, private val courseId: Int, private val lessonId: Int, private val userId: Int, private val sourceType: Int
) : BbsRequest<OpenAndFreeClassDetailDataObject>() {
    /**
     * Uses positional arguments with this request's own userId, not params; the order here is
     * userId, lessonId, courseId, classId, sourceType, then a fixed 0.
     */
    override suspend fun send() = api.getCourseDetail(userId, lessonId, courseId, classId, sourceType, 0)
}

class PostCommentsRequest(private val postId: Int, private val page: Int) : BbsRequest<PageResponseDataObject<PostCommentBean>>() {
    override suspend fun send() = api.getReplyList(params { addProperty("taskId", postId); addProperty("page", page) })
}

class PostCommentPageRequest(private val postId: Int, private val page: Int) : BbsRequest<PageResponseDataObject<PostCommentBean>>() {
    /**
     * Uses the same body shape as PostCommentsRequest, sending the post id as taskId.
     */
    override suspend fun send() = api.getThumbsUpList(params { addProperty("taskId", postId); addProperty("page", page) })
}

class CommentStatsRequest(private val id: Int) : BbsRequest<JsonObject>() {
    /**
     * The user id is passed as an argument, not in a body.
     */
    override suspend fun send() = api.getTaskRecordCount(id, UserManager.userId().get()).let {
        // The counts object is re-encoded through Gson, so the JsonObject carries the counts'
        // serialised field names; null data stays null.
        RespDataJavaBean(it.code, it.msg, it.value?.let { counts -> Gson().toJsonTree(counts).asJsonObject }, it.msgDetail)
    }
}

class OtherWatchingPaintingsRequest : BbsRequest<PaintingOtherWatchingDataObject>() {
    /**
     * Sends only the common fields.
     */
    override suspend fun send() = api.replacePainting(params())
}

class PagePathRequest(
    private val key: String, private val id: Int, private val title: String, private val sourceType: Int,
    private val pageName: String, private val scene: String
) : BbsRequest<PagePathDataObject>() {
    override suspend fun send() = api.getPagePath(params {
        addProperty("key", key); addProperty("id", id); addProperty("title", title)
        addProperty("sourceType", sourceType); addProperty("pageName", pageName); addProperty("scene", scene)
    })
}

class PaidClassDetailRequest(private val id: Int) : BbsRequest<PaidClassDetailDataObject>() {
    override suspend fun send() = api.getPaidClassDetail(params { addProperty("classId", id) })
}

class PaintingCategoryRequest : BbsRequest<PaintingCategoryResponseDataObject>() {
    /**
     * Takes no arguments, so no user id or channel is sent.
     */
    override suspend fun send() = api.getCategoryScreen()
}

/** Spends a reward credit to read a painting's study text (the painting detail's info tab). */
class FollowUserRequest(private val id: Int) : BbsRequest<Boolean>() {
    /**
     * The painting id is sent as opusId.
     */
    override suspend fun send() = api.confirmStudyOpus(params { addProperty("opusId", id) })
}

class AdvertisesRequest(private val key: String?, private val extra: Map<String, Int>?, private val position: AdPosition) : BbsRequest<List<AdvertiseDataObject>>() {
    override suspend fun send() = api.getAdvertiseList(params {
        // The template key is the enum constant's name.
        addProperty("templateKey", position.name)
        key?.let { addProperty("key", it) }
        // Extras are added last, so an extra named key, userId or templateKey replaces the value
        // set before it.
        extra?.forEach { (name, value) -> addProperty(name, value) }
    })
}

/** The search screen's five filters, in the order its one caller (PaintingSearchViewModel) passes them. */
class SearchPaintingPageRequest(
    private val page: Int, private val size: Int, private val category: String, private val keyword: String,
    private val author: String, private val content: String, private val time: String
) : BbsRequest<SearchPaintingPageResponseDataObject<PaintingSearchDataObject>>() {
    /**
     * Five filters are passed in a different order from searchParams. time goes in as opusTime,
     * content as opusContent, category as opusCategory and author as opusAuthor; sort and tagId
     * are left out.
     */
    override suspend fun send() = api.advancedSearch(searchParams(page, size, keyword, category, time, content, null, null, author))
}

class SearchPaintingsFilteredRequest(
    private val page: Int, private val size: Int, private val keyword: String?, private val category: String?,
    private val dynasty: String?, private val type: String?, private val order: String?, private val tagId: Int?,
    private val author: String? = null
) : BbsRequest<PageResponseDataObject<PaintingSearchDataObject>>() {
    override suspend fun send() = api.advancedSearch(searchParams(page, size, keyword, category, dynasty, type, order, tagId, author)).let {
        // the search answers its works under listInfo; the page lists read list
        RespDataJavaBean<PageResponseDataObject<PaintingSearchDataObject>>(it.code, it.msg, it.value?.apply { list = listInfo }, it.msgDetail)
    }
}

/** The painting search's body: empty filters are left out, as the search screen sends them. */
private fun searchParams(page: Int, size: Int, keyword: String?, category: String?, dynasty: String?, type: String?, order: String?, tagId: Int?, author: String? = null) =
    JsonObject().apply {
        // Built without params, so no channelAppId is sent, and the page is sent as pageNum, not
        // page.
        addProperty("userId", UserManager.userId().get())
        addProperty("pageNum", page)
        addProperty("pageSize", size)
        mapOf("inputText" to keyword, "opusCategory" to category, "opusTime" to dynasty, "opusContent" to type, "sort" to order, "opusAuthor" to author)
            .forEach { (name, value) -> if (!value.isNullOrEmpty()) addProperty(name, value) }
        // A null tagId is left out; 0 is still sent.
        tagId?.let { addProperty("tagId", it) }
    }

class SearchKeywordsRequest : BbsRequest<List<String>>() {
    /**
     * Sends no body; the reply is typed as a list of strings.
     */
    override suspend fun send() = api.getBackgroundMusic()
}

class TagPostPageRequest(private val tagId: Int, private val page: Int, private val size: Int) : BbsRequest<PostPage>() {
    /**
     * Same endpoint as LoadFocusPost, but this one also sends pageSize.
     */
    override suspend fun send() = posts(api.getTopicTaskList(params { addProperty("topicId", tagId); addProperty("page", page); addProperty("pageSize", size) }))
}

class LoadFocusPost(private val topicId: Int, private val page: Int) : BbsRequest<PostPage>() {
    /**
     * No pageSize is sent, unlike TagPostPageRequest.
     */
    override suspend fun send() = posts(api.getTopicTaskList(params { addProperty("topicId", topicId); addProperty("page", page) }))
}

class ClassWorkSubmitRequest(private val work: ClassWorkEntityObject, private val classId: Int) : BbsRequest<ClassWorkInfo>() {
    override suspend fun send() = api.getClassWorkInfo(params { addProperty("classId", classId); addProperty("roundId", work.roundId); addProperty("id", work.id) })
        .let { RespDataJavaBean(it.code, it.msg, if (it.isSuccess()) ClassWorkInfo() else null, it.msgDetail) }
}

class ClassWorkResultRequest(private val id: Int, private val taskNo: Int = 0) : BbsRequest<ClassWorkInfo>() {
    override suspend fun send() = api.isSubmit(params { addProperty("id", id); addProperty("taskNo", taskNo) })
        .let { r -> RespDataJavaBean(r.code, r.msg, r.value?.let { ClassWorkInfo(classId = id, courseName = it.courseName, submitTime = it.submitTime, submitted = it.isSubmit == 1, postId = it.taskId) }, r.msgDetail) }
}

class StudentPaintingsRequest(private val userId: Int, private val page: Int) : BbsRequest<PageResponseDataObject<StudentPaintingDataObject>>() {
    /**
     * This userId replaces the current user's id that params adds first.
     */
    override suspend fun send() = api.getStudentOpus(params { addProperty("userId", userId); addProperty("page", page) })
}

class FilteredPostsRequest(private val categoryId: Int, private val type: Int, private val page: Int, private val size: Int) : BbsRequest<PostPage>() {
    override suspend fun send() = posts(api.getChoiceList(params {
        addProperty("categoryId", categoryId); addProperty("type", type); addProperty("page", page); addProperty("pageSize", size)
    }))
}

class RankedPostPageRequest(private val sortType: Int, private val categoryId: Int, private val page: Int, private val size: Int) : BbsRequest<PostPage>() {
    override suspend fun send() = posts(api.getRecommendTaskList(params {
        // Same endpoint as SearchPostsRequest, with sort and category fields in place of a
        // keyword.
        addProperty("sortType", sortType); addProperty("categoryId", categoryId); addProperty("page", page); addProperty("pageSize", size)
    }))
}

class TaskDetailRequest(private val id: Int) : BbsRequest<TaskDetailDataObject>() {
    /**
     * The id is sent as taskDetailId.
     */
    override suspend fun send() = api.getCourseInfo(params { addProperty("taskDetailId", id) })
}

class ChapterInfoRequest(private val id: Int) : BbsRequest<ChapterInfoDataObject>() {
    /**
     * Sends only the chapter id, with no common fields.
     */
    override suspend fun send() = api.getChapterInfo(id)
}

class IsFavoriteRequest(private val id: Int) : BbsRequest<Boolean>() {
    override suspend fun send() = api.getPaintingInfo(id, ParamsCache.getDefaultBrand(), UserManager.userId().get(), emptyMap())
        .let { RespDataJavaBean(it.code, it.msg, it.value?.let { painting -> painting.isCollect == 1 }, it.msgDetail) }
}

class QuizJudgementRequest(private val questionId: Int, private val optionId: Int, private val ouqId: Int) : BbsRequest<QuizJudgementDataObject>() {
    /**
     * Sends questionId as opusQuestionId and optionId as opusOptionId; ouqId keeps its name.
     */
    override suspend fun send() = api.judgeQuiz(params { addProperty("opusQuestionId", questionId); addProperty("opusOptionId", optionId); addProperty("ouqId", ouqId) })
}
