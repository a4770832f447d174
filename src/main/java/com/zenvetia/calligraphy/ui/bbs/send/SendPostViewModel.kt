/*
 * Uploads a post's local images and then submits the post through PostApi, reporting the outcome
 * through two LiveData fields or a returned pair. Each public send or submit method builds a
 * SendPostReq from a cached bean and may set taskId, picFrameId or sceneId. It then hands off to
 * handleSubmit, which uploads every image that has no url, writes the returned urls back into
 * those ImageBean objects and joins them into picUrls before calling submitTask. On success either
 * taskId is posted, or a callback sends a follow-up request (copy painting or student work) and
 * posts taskId itself. Failures on the handleSubmit path and in those callbacks set submitFailed,
 * while sendSuspendTopic returns its result to the caller instead of using LiveData.
 */
package com.zenvetia.calligraphy.ui.bbs.send

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import network.ServiceLocator
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.calligraphy.base.UploadService.UploadApi
import com.zenvetia.calligraphy.base.bean.BfUploadImageBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespBase
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBean
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJavaBeanError
import com.zenvetia.calligraphy.net.retrofit.bean.RespDataJsonObjError
import com.zenvetia.calligraphy.net.retrofit.bean.RespJavaBeanError
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendAskBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendCacheBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendNotesBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendPostReq
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendPostSkipBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendTaskResp
import com.zenvetia.calligraphy.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.FileUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import cache.CacheManager
import user.UserManager

class SendPostViewModel(app: Application) : AndroidViewModel(app) {

    // 提交任务成功的任务id
    private val _taskId = MutableLiveData<Int>()
    val taskId: LiveData<Int> get() = _taskId

    /**
     * Set to true by handleSubmit and its follow-up callbacks on any failed upload, submit or
     * follow-up request; the shown code never sets it back to false.
     */
    private val _submitFailed = MutableLiveData<Boolean>()
    val submitFailed: LiveData<Boolean> get() = _submitFailed

    /**
     * 上传图片
     */
    private suspend fun uploadImage(imageBean: ImageBean): RespBase<List<BfUploadImageBean>?> {
        // Building the file body and the network call both block, so the whole upload runs on the
        // IO dispatcher.
        return withContext(Dispatchers.IO) {
            @Suppress("BlockingMethodInNonBlockingContext")
            var ext = FileUtils.getExtension(File(imageBean.filePath))
            // An extension of "jpgsl" is sent as "jpg" in the multipart file name; any other
            // extension passes through unchanged.
            if (ext == "jpgsl") {
                ext = "jpg"
            }
            val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", "uploadFile.$ext",
                    File(imageBean.filePath)
                        .asRequestBody("image/*".toMediaTypeOrNull()))
                .addFormDataPart("fileType", "0")
            val req = builder.build()
            try {
                // Debuggable builds use uploadDebug unless the cached UPLOAD_USE_ONLINE flag is
                // true; non-debuggable builds always use upload.
                if (AppInfo.getInstance().isDebuggable() && !CacheManager.getBoolean("UPLOAD_USE_ONLINE", false)) {
                    ServiceLocator.create(UploadApi::class.java).uploadDebug(req)
                } else {
                    ServiceLocator.create(UploadApi::class.java).upload(req)
                }

            } catch (e: Exception) {
                // Exceptions become an error response instead of propagating, so callers only need
                // to check success on the returned RespBase.
                return@withContext RespJavaBeanError("网络请求异常", e)
            }
        }
    }

    /**
     * 获取上传图片的url
     */
    private fun buildImageUrls(list: List<BfUploadImageBean>?): List<String>? {
        // Appends imgW and imgH from the bean's width and height unless the link already has them.
        // For example, a link ending in "?imgW=10" with height 20 becomes "?imgW=10&imgH=20". A
        // null list yields null.
        return list?.map {
            val uri = Uri.parse(it.linkUrl)
            val parameterNames = uri.queryParameterNames
            val builder = uri.buildUpon()
            if (!parameterNames.contains("imgW")) {
                builder.appendQueryParameter("imgW", it.width.toString())
            }
            if (!parameterNames.contains("imgH")) {
                builder.appendQueryParameter("imgH", it.height.toString())
            }
            return@map builder.toString()
        }
    }

    /**
     * 提交任务
     */
    private suspend fun submitTask(sendPostReq: SendPostReq): RespDataJavaBean<SendTaskResp> {
        return withContext(Dispatchers.IO) {
            try {
                ServiceLocator.create(PostApi::class.java).submitTask(sendPostReq)
            } catch (e: Exception) {
                // As in uploadImage, a thrown exception is turned into a failed response object.
                RespDataJavaBeanError("网络请求异常", e)
            }
        }
    }

    /**
     * 处理上传图片和任务提交的请求
     * @param params 请求体
     * @param picList 图片列表
     * @param errorMsg 失败提示
     * @param onSubmitSuccess 成功回调函数
     */
    private fun handleSubmit(params: SendPostReq,
                             picList: List<ImageBean>? = null,
                             errorMsg: String,
                             onSubmitSuccess: ((Int, List<ImageBean>?) -> Unit)? = null) {
        // viewModelScope runs on the main dispatcher, which allows the direct LiveData .value
        // writes below; the suspend helpers switch to IO themselves.
        viewModelScope.launch {
            try {
                if (!picList.isNullOrEmpty()) {
                    // Only images without a url are uploaded, so on a retry the images that
                    // already succeeded are skipped. The uploads run concurrently, and awaitAll
                    // waits for all of them.
                    picList
                        .filter { it.url.isNullOrEmpty() }
                        .map {
                            async {
                                val resp = uploadImage(it)
                                if (resp.isSuccessDataNotEmpty()) {
                                    // The uploaded url is stored on the caller's ImageBean itself,
                                    // and only the first url of the response is used.
                                    it.url = buildImageUrls(resp.value)?.getOrNull(0)
                                }
                            }
                        }
                        .awaitAll()
                    // If any image still lacks a url, nothing is submitted. The urls that did
                    // succeed stay on their beans for the next attempt.
                    if (picList.any({ it.url.isNullOrEmpty() })) {
                        ToastUtils.toast(getApplication(), "上传图片失败")
                        _submitFailed.value = true
                        return@launch
                    }
                    // The urls are joined in list order, so images with urls a and b give "a,b".
                    params.picUrls = picList.map { it.url }.joinToString(",")
                }
                val resp = submitTask(params)
                val respDataBean = resp.data
                if (resp.isSuccess() && respDataBean != null) {
                    // When a callback is given, taskId is not posted here; the callback must set
                    // taskId or submitFailed itself.
                    if (onSubmitSuccess != null) {
                        onSubmitSuccess(respDataBean.taskId, picList)
                    } else {
                        _taskId.value = respDataBean.taskId
                    }
                } else {
                    // The server's message is preferred, and the method-specific errorMsg is shown
                    // only when msg is null.
                    ToastUtils.toast(getApplication(), resp.msg ?: errorMsg)
                    _submitFailed.value = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.toast(getApplication(), "网络请求异常")
                _submitFailed.value = true
            }
        }
    }

    /**
     * 处理上传图片和任务提交的请求
     * @param params 请求体
     * @param picList 图片列表
     */
    private suspend fun handleSuspendSubmit(params: SendPostReq,
                             picList: List<ImageBean>?): Pair<SendPostReq, SendTaskResp?> {
        // Mirrors handleSubmit but posts no LiveData and returns the request with the response
        // value; that value is null when any image fails to upload.
        return withContext(Dispatchers.IO){
            if (!picList.isNullOrEmpty()) {
                picList
                    .filter { it.url.isNullOrEmpty() }
                    .map {
                        async {
                            val resp = uploadImage(it)
                            // The upload response must be successful and non-empty before its
                            // first url is taken.
                            if (resp.isSuccess() && !resp.value.isNullOrEmpty()) {
                                it.url = buildImageUrls(resp.value)?.get(0)
                            }
                        }
                    }
                    .awaitAll()
                if (picList.any { it.url.isNullOrEmpty() }) {
                    ToastUtils.toast(getApplication(), "上传图片失败")
                    return@withContext Pair(params, null)
                }
                params.picUrls = picList.map { it.url }.joinToString(",")
            }
            val resp = submitTask(params)
            val respDataBean = resp.data
            respDataBean?.picList = picList
            return@withContext Pair(params, resp.value)
        }
    }

    /**
     * 提交笔记
     */
    fun submitNote(sendCacheBean: SendCacheBean, taskId: Int?) {
        val req = SendPostReq.ofNoteCache(sendCacheBean)
        // A null or 0 taskId leaves req.taskId as ofNoteCache set it.
        if (taskId != null && taskId != 0) {
            req.taskId = taskId
        }
        handleSubmit(req, sendCacheBean.imgList, "笔记提交失败")
    }

    /**
     * 提交文章
     */
    fun submitArticle(sendCacheBean: SendCacheBean, taskId: Int?) {
        val req = SendPostReq.ofArticleCache(sendCacheBean)
        if (taskId != null && taskId != 0) {
            req.taskId = taskId
        }
        handleSubmit(req, sendCacheBean.imgList, "文章提交失败")
    }

    /**
     * 提交话题
     */
    fun sendCopyPaintingPost(sendCacheBean: SendCacheBean, opusId: Int) {
        val req = SendPostReq.ofTopicCache(sendCacheBean)
        // After the post succeeds, a second request links the new article id, the user id, the
        // first image url (or an empty string) and opusId. taskId is posted only if that request
        // also succeeds.
        handleSubmit(req, sendCacheBean.imgList, "话题提交失败") { taskId, picList ->
            viewModelScope.launch {
                val json = JsonObject()
                json.addProperty("articleId", taskId)
                json.addProperty("userId", UserManager.getInstance().getUserId())
                json.addProperty("copyImageUrl", picList?.getOrNull(0)?.url ?: "")
                json.addProperty("opusId", opusId)

                // The try expression turns a thrown exception into an error response, so resp is
                // always a response object.
                val resp = try {
                    ServiceLocator.create(PostApi::class.java).submitCopyPainting(json)
                } catch (e: Exception) {
                    RespDataJsonObjError("网络请求异常", e)
                }
                if (resp.isSuccess()) {
                    this@SendPostViewModel._taskId.value = taskId
                } else {
                    this@SendPostViewModel._submitFailed.value = true
                }
            }
        }
    }

    /**
     * 提交问答
     */
    fun submitQuestion(sendCacheBean: SendCacheBean, taskId: Int?) {
        val req = SendPostReq.ofAskCache(sendCacheBean)
        if (taskId != null && taskId != 0) {
            req.taskId = taskId
        }
        handleSubmit(req, sendCacheBean.imgList, "问答提交失败")
    }

    /**
     * 发布作业
     */
    fun sendHomework(skipBean: SendPostSkipBean,
                     content: String,
                     picList: List<ImageBean>? = null,
                     isProtected: Boolean = false,
                     picFrameId:Int? = null,
                     sceneId:Int? = null) {
        val req = SendPostReq.ofHomework(skipBean)
        req.content = content
        // The flag is sent as 1 or 0.
        req.setProtected(if (isProtected) 1 else 0)
        // Only positive ids are copied into the request; null or non-positive values leave the
        // request's own values.
        if(picFrameId!=null&&picFrameId>0){
            req.picFrameId=picFrameId
        }
        if(sceneId!=null&&sceneId>0){
            req.sceneId=sceneId
        }
        handleSubmit(req, picList, "作业提交失败")
    }

    /**
     * 发布笔记
     */
    fun sendNote(sendNotesBean: SendNotesBean) {
        val req = SendPostReq.ofNotesBean(sendNotesBean)
        handleSubmit(req, sendNotesBean.imgList, "笔记提交失败")
    }

    /**
     * 发布话题
     */
    fun sendTopic(sendCacheBean: SendCacheBean,picFrameId:Int? = null,sceneId:Int? = null) {
        val req = SendPostReq.ofTopicCache(sendCacheBean)
        if(picFrameId!=null&&picFrameId>0){
            req.picFrameId=picFrameId
        }
        if(sceneId!=null&&sceneId>0){
            req.sceneId=sceneId
        }
        handleSubmit(req, sendCacheBean.imgList, "话题提交失败") { taskId, picList ->
            if((picFrameId!=null&&picFrameId>0)||(sceneId!=null&&sceneId>0)){
                viewModelScope.launch {
                    val json = JsonObject()
                    json.addProperty("brandId", AppConfig.getBrandId())
                    json.addProperty("userId", UserManager.getInstance().getUserId())
                    // Gson's addProperty stores a null Number as JSON null, so an id that was not
                    // given is sent as null.
                    json.addProperty("frameId", picFrameId)
                    json.addProperty("sceneId", sceneId)
                    json.addProperty("studentWorksUrl", picList?.getOrNull(0)?.url ?: "")
                    json.addProperty("articleId", taskId)
                    val resp = try {
                        ServiceLocator.create(PostApi::class.java).submitStudentWork(json)
                    } catch (e: Exception) {
                        RespDataJsonObjError("网络请求异常", e)
                    }
                    if (resp.isSuccess()) {
                        this@SendPostViewModel._taskId.value = taskId
                    } else {
                        this@SendPostViewModel._submitFailed.value = true
                    }
                }
            }else{
                this@SendPostViewModel._taskId.value = taskId
            }
        }
    }
    /**
     * 发布话题
     */
    suspend fun sendSuspendTopic(sendCacheBean: SendCacheBean, picFrameId:Int?,
                                 sceneId:Int?,
                                 skipSchoolmate:Boolean):Pair<SendPostReq, SendTaskResp?>{
        // Unlike sendTopic, this method returns the pair to the caller instead of posting taskId
        // or submitFailed.
        return withContext(Dispatchers.IO) {
            val req = SendPostReq.ofTopicCache(sendCacheBean)
            if(picFrameId!=null&&picFrameId>0){
                req.picFrameId=picFrameId
            }
            if(sceneId!=null&&sceneId>0){
                req.sceneId=sceneId
            }
            val resp = handleSuspendSubmit(req,sendCacheBean.imgList)
            // Each early return hands back the pair from handleSuspendSubmit without sending the
            // student-work request.
            if (skipSchoolmate) {//跳过作品上传同学录
                return@withContext resp
            }
            if (resp.second==null) {//发帖失败
                return@withContext resp
            }
            // Only the case where both ids are null is skipped here, so an id of 0 still reaches
            // the student-work request.
            if (picFrameId == null&&sceneId==null) {//未选择图片框和场景
                return@withContext resp
            }
            val json = JsonObject()
            json.addProperty("brandId", AppConfig.getBrandId())
            json.addProperty("userId", UserManager.getInstance().getUserId())
            json.addProperty("frameId", picFrameId)
            json.addProperty("sceneId", sceneId)
            // Reads the url from the cached beans, which handleSuspendSubmit updated during the
            // upload.
            json.addProperty("studentWorksUrl", sendCacheBean.imgList?.getOrNull(0)?.url ?: "")
            // The !! holds because second was checked for null above.
            json.addProperty("articleId", resp.second!!.taskId)
            val jsonResp = try {
                ServiceLocator.create(PostApi::class.java).submitStudentWork(json)
            } catch (e: Exception) {
                RespDataJsonObjError("网络请求异常", e)
            }
            // A failure here only shows a global toast, and the post's pair is still returned
            // unchanged.
            if(!jsonResp.isSuccess()){
                ToastUtils.toastGlobal("同学作品发布失败")
            }
            return@withContext resp
        }
    }

    /**
     * 发布问答
     */
    fun sendQuestion(sendAskBean: SendAskBean) {
        val req = SendPostReq.ofAskBean(sendAskBean)
        handleSubmit(req, sendAskBean.imgList, "问答提交失败")
    }

    companion object

}
