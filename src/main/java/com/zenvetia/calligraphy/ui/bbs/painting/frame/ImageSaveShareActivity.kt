/*
 * Shows a finished picture, loaded from a file path in the intent, and offers four actions on it:
 * saving to the gallery at one of two size limits, posting it to a community topic, returning to
 * the picture-making screen, and sharing it as a WeChat mini-program card. Every save and post
 * first runs compressImage on the IO dispatcher. Posts fall back to the original file when
 * compression fails. One loading dialog is shared by all flows: saves and shares close it
 * themselves, while topic and homework posts leave it for the SendPostViewModel observers set in
 * initView to close. handleShare posts only while sendResult has no task response, so later shares
 * reuse the first posted task.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.cropper.ImageCropper
import com.zenvetia.calligraphy.ui.bbs.makepic.MakePicMainActivity
import com.zenvetia.calligraphy.ui.bbs.painting.frame.bean.ShareCourseInfoBean
import com.zenvetia.calligraphy.ui.bbs.send.SendPostViewModel
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendCacheBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendPostReq
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendPostSkipBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendTaskResp
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuCategoryBean
import com.zenvetia.calligraphy.ui.vip.PaintingGiftCourseDialog
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.GalleryUtils
import com.zenvetia.calligraphy.utils.ImageCompressor
import com.zenvetia.calligraphy.utils.ImageUtils
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.utils.TimeUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.WeChatShareHelper
import com.zenvetia.calligraphy.utils.isDialogShowing
import com.zenvetia.calligraphy.utils.safeDismiss
import com.zenvetia.calligraphy.utils.safeShow
import com.zenvetia.calligraphy.utils.showIfAbsent
import com.zenvetia.module.bbs.databinding.ActImageSaveShareBinding
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.LoginManager
import user.UserManager

class ImageSaveShareActivity : BaseActivity() {

    private val viewModel: ImageSaveShareViewModel by viewModels()
    val sendPostViewModel: SendPostViewModel by viewModels()

    lateinit var binding: ActImageSaveShareBinding
    /**
     * Filled by handleShare; it is replaced only while its task response is null, so a second
     * share reuses the already posted task instead of posting again.
     */
    var sendResult: Pair<SendPostReq, SendTaskResp?>? = null

    private val saveDialog by lazy {
        ImageSaveDialog().apply {
            // The first callback saves with limitPixel 2000, without any right check.
            setCallbacks({
                lifecycleScope.launch(KotlinExt.launchContext()) {
                    saveImageToGallery(imagePath!!, 2000)
                }
            }, {
                // the larger export needs right 15, otherwise the buy page is opened
                if (UserManager.hasVipRight(15)) {
                    lifecycleScope.launch(KotlinExt.launchContext()) {
                        saveImageToGallery(imagePath!!, 3500)
                    }
                } else {
                    // The right id 15 is forwarded as the route's bundleData extra.
                    ARouter.getInstance()
                        .build("/dailylogic/BuyVipActivity")
                        .withInt("bundleData", 15)
                        .navigation(context)
                }
            })
        }
    }

    private val workNoClassDialog by lazy {
        ImageShareWorkNoClassDialog()
    }

    private val workDialog by lazy {
        ImageShareWorkDialog()
    }

    private val topicDialog by lazy {
        ImageShareTopicDialog()
    }

    /**
     * This is null when the launching intent lacks bundleData; initView then stops before wiring
     * any click listener or observer, so the flows driven by the screen's buttons only run with a
     * path.
     */
    private val imagePath by lazy {
        intent.getStringExtra("bundleData")
    }

    /**
     * These are the business type and detail id from newIntent. Absent or null extras read back as
     * 0 and are passed unchanged to tracking and to every SendPostViewModel call.
     */
    private val bundleDataExt by lazy {
        intent.getIntExtra("bundleDataExt", 0)
    }

    private val bundleDataExt1 by lazy {
        intent.getIntExtra("bundleDataExt1", 0)
    }

    /**
     * One dialog is shared by every save, share and post. sendTopicPost and sendWorkPost check
     * whether it is showing and refuse a second submission while one is running.
     */
    val loadingDialog: DialogFragment by lazy {
        CommonLoadingDialog.newInstance()
    }

    companion object IntentFactory {
        /**
         * Builds the intent this screen reads: the image path plus two optional ids stored under
         * the bundleDataExt keys.
         */
        fun newIntent(context: Context, filePath: String, businessType: Int?, businessDetailId: Int?) = Intent(context, ImageSaveShareActivity::class.java).apply {
            putExtra("bundleData", filePath)
            putExtra("bundleDataExt", businessType)
            putExtra("bundleDataExt1", businessDetailId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActImageSaveShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        EventTracker.trackPageShow("savepic_page_show", "savepic_page")
    }

    private fun initView() {
        // The back listener and title are set before the path check, so the screen can still be
        // closed when no image was passed.
        binding.i.b.setOnClickListener(this::onBackClick)
        if (AppConfig.isSaveOnlyMode()) {
            binding.i.c.text = "保存图片"
        } else {
            binding.i.c.text = "保存分享"
        }
        val path = imagePath ?: return
        Glide.with(this).load(path).fitCenter().into(binding.d)

        binding.e.setOnClickListener(this::onSaveAlbumClick)
        binding.f.setOnClickListener(this::onShareCommunityClick)
        binding.c.setOnClickListener(this::onBackHomeClick)
        binding.h.setOnClickListener(this::onShareFriendClick)
        binding.g.setOnClickListener(this::onNoopClick)

        // Both observers only close the loading dialog, whatever value arrives. This ends the
        // topic and homework posts, which never dismiss it themselves.
        sendPostViewModel.submitFailed.observe(this) {
            onSendLoadingChanged(it)
        }
        sendPostViewModel.taskId.observe(this) {
            onSendResultChanged(it)
        }

    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSaveAlbumClick(view: View) {
        EventTracker.trackClick("click_savealbum_button", "savepic_page", arrayOf(bundleDataExt.toString()))
        ActivityUtil.ClickTracker.recordClick(view)
        if (!saveDialog.isDialogShowing()) {
            saveDialog.safeShow(supportFragmentManager)
        }

    }


    private fun onShareCommunityClick(view: View) {
        ActivityUtil.ClickTracker.recordClick(view)
        EventTracker.trackClick("click_share_community", "savepic_page", arrayOf(bundleDataExt.toString()))
        // The listener is set again on every tap. Cancelling from the topic step reopens the topic
        // dialog instead of leaving it closed.
        topicDialog.setListener(object : FrameCallback() {
            override fun onSkuSelected(content: String, cate: SkuBean) {
                sendTopicPost(content, cate)
            }

            override fun onCancel() {
                topicDialog.showIfAbsent(supportFragmentManager)
            }

        })
        topicDialog.showIfAbsent(supportFragmentManager)
    }

    private fun onBackHomeClick(view: View) {
        ActivityUtil.ClickTracker.recordClick(view)
        EventTracker.trackClick("click_new_one", "savepic_page", arrayOf(bundleDataExt.toString()))
        // Confirming starts MakePicMainActivity without finishing this activity; cancelling does
        // nothing.
        MaterialDialog(this).show {
            title(text = "是否确认返回首页？")
            negativeButton(text = "取消") {
            }
            positiveButton(text = "确认") {
                val intent = Intent()
                intent.setClass(this@ImageSaveShareActivity, MakePicMainActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun onShareFriendClick(view: View) {
        handleShare()
    }

    fun handleShare() {
            // Example: the first tap posts through sendSuspendTopic and stores the pair. If the
            // response has taskId 42 and a first picture, that picture is scaled to 300 by 300 and
            // used as the thumbnail of a mini-program page whose query carries 42 and the current
            // user id. A later tap skips the post and shares the same task.
            lifecycleScope.launch {
                try {
                    loadingDialog.safeShow(supportFragmentManager)
                    if (sendResult?.second == null) {
                        sendResult = sendSuspendTopic()
                    }
                    val taskResp = sendResult?.second
                    if (taskResp != null) {
                        val picList = taskResp.picList
                        // A response with an empty or null picList ends here silently, with
                        // neither share nor toast. Only a missing response shows the failure
                        // toast.
                        if (!picList.isNullOrEmpty()) {
                            EventTracker.trackClick("click_share_friend_button", "savepic_page", arrayOf(taskResp.taskId.toString()))
                            val filePath =
                                ImageCropper.scaleImage(this@ImageSaveShareActivity,
                                    Uri.fromFile((File(picList[0]?.filePath ?: "")))
                                    , 300, 300)
                            WeChatShareHelper.shareMiniProgram(
                                this@ImageSaveShareActivity, "gh_placeholder",
                                "/pages/gallery/detail/index?sourceCode=app&productionId=${taskResp.taskId}&shareUserId=${UserManager.userId().get()}",
                                "我装裱了一副作品邀请欣赏",
                                thumbBitmap = filePath
                            )
                        }
                    } else {
                        ToastUtils.showAppToast("分享失败")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Cancellation, such as lifecycleScope ending with the activity, is logged but
                    // not reported to the user.
                    if (e !is CancellationException) ToastUtils.showAppToast("分享失败")
                } finally {
                    // This runs after success, failure and cancellation alike, so the shared
                    // loading dialog does not stay up after a share attempt.
                    loadingDialog.safeDismiss()
                }
            }
    }

    private fun onNoopClick(view: View) {
    }

    private fun onSendLoadingChanged(isLoading: Boolean?) {
        loadingDialog.safeDismiss()
    }

    private fun onSendResultChanged(taskId: Int?) {
        loadingDialog.safeDismiss()
    }

    private fun saveImageToGallery(path: String, limitPixel: Int) {
        // limitPixel is passed to compressImage untouched. Three outcomes count as failure: a null
        // compression result, a missing output file, or a false return from
        // GalleryUtils.saveToGallery.
        lifecycleScope.launch(KotlinExt.launchContext()) {
            loadingDialog.safeShow(supportFragmentManager)
            val resultFile = compressImage(path, limitPixel)

            if (resultFile == null || !resultFile.exists()
                || !GalleryUtils.saveToGallery(
                    this@ImageSaveShareActivity,
                    resultFile.path
                )
            ) {
                ToastUtils.showToast(this@ImageSaveShareActivity, "保存失败")
            } else {
                // In save-only mode the save dialog is closed, and a course dialog with right 15
                // replaces the success toast.
                if (AppConfig.isSaveOnlyMode()) {
                    saveDialog.dismissAllowingStateLoss()
                    PaintingGiftCourseDialog.showDialog(supportFragmentManager, this@ImageSaveShareActivity, "保存成功！", 15, "savepic_pop_page", "savepic_pop_show_page", null)
                } else {
                    ToastUtils.showToast(this@ImageSaveShareActivity, "保存成功")
                }
            }

            // The dialog is dismissed here in both branches because no observer reacts to a
            // gallery save.
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    private fun sendTopicPost(content: String, cate: SkuBean) {
        // Refuses to start while the shared loading dialog is up, which also blocks posting during
        // a save or share.
        if (!loadingDialog.isDialogShowing()) {
            loadingDialog.safeShow(supportFragmentManager)
            lifecycleScope.launch(KotlinExt.launchContext()) {
                // When compression fails, the original path is posted instead. The loading dialog
                // is left open for the submitFailed or taskId observer to close.
                val resultFile = compressImage(imagePath!!, 2000)
                val sendCache = SendCacheBean(
                    content = content,
                    imgList = arrayListOf(
                        ImageBean(
                            filePath = resultFile?.path ?: imagePath!!,
                        )
                    ),
                    skuBean = cate
                )
                sendPostViewModel.sendTopic(sendCache, bundleDataExt, bundleDataExt1)
            }
        }
    }

    /**
     * Returns one of three results. When ImageUtils reports no compression is needed for the
     * limit, it returns the source file itself. On success it returns a new file beside the
     * source. When ImageCompressor reports failure, it returns null. Example: for /data/a.png
     * needing compression at 2000, the output is /data/img_c followed by the current millis and
     * the jpgsl suffix.
     */
    suspend fun compressImage(imagePath: String, limitPixel: Int): File? {
        return withContext (Dispatchers.IO) {
            val sourceFile = File(imagePath)
            if (!ImageUtils.needsCompress(imagePath, limitPixel)) {
                return@withContext sourceFile
            }

            val resultFile = File(sourceFile.parentFile, "img_c${System.currentTimeMillis()}.jpgsl")
            if (!ImageCompressor(sourceFile).compress(sourceFile, resultFile, limitPixel)) {
                return@withContext null
            }
            resultFile
        }
    }

    fun sendWorkPost(content: String, courseItem: ShareCourseInfoBean) {
        if(!loadingDialog.isDialogShowing()) {
            // Without a trial-class value from the view model, the method returns before showing
            // the loading dialog, so nothing is sent.
            val shareBean = viewModel.getTrailClass().value ?: return
            loadingDialog.safeShow(supportFragmentManager)
            // A null taskId becomes 0, a null liveStartTime is formatted as 0 millis, and a null
            // formatted date becomes an empty string.
            val postSkipBean = SendPostSkipBean(
                shareBean.taskId ?: 0,
                courseItem.taskDetailId.toString(),
                TimeUtils.formatDate(courseItem.liveStartTime ?: 0L) ?: "",
                "FREE",
                courseItem.lecturerName,
                courseItem.courseName,
                LoginManager.loginUserId().get().toString(),
                shareBean.skuId.toString(),
                courseItem.taskDetailId
            )
            lifecycleScope.launch(KotlinExt.launchContext()) {
                val resultFile = compressImage(imagePath!!, 2000)
                sendPostViewModel.sendHomework(postSkipBean, content, arrayListOf(ImageBean(
                    filePath = resultFile?.path ?: imagePath!!
                )), false, bundleDataExt, bundleDataExt1)
            }
        }
    }

    suspend fun sendSuspendTopic(): Pair<SendPostReq, SendTaskResp?>? {
        // Posts with fixed content and a fixed sku (id 15, category 130) and returns the view
        // model's pair directly. Unlike sendTopicPost, the caller gets the response here instead
        // of waiting for the observers.
        return withContext(Dispatchers.IO) {
            val resultFile = compressImage(imagePath!!, 2000)
            val sendCache = SendCacheBean(
                content = "精美作品分享",
                imgList = arrayListOf(
                    ImageBean(
                        filePath = resultFile?.path ?: imagePath!!,
                    )
                ),
                skuBean = SkuBean("15", "国画", arrayListOf(SkuCategoryBean(130,
                    "我的作品分享"))),
            )
            sendPostViewModel.sendSuspendTopic(sendCache, bundleDataExt, bundleDataExt1, true)
        }
    }

    fun showWorkDialog() {
        workDialog.showIfAbsent(supportFragmentManager)
    }

}
