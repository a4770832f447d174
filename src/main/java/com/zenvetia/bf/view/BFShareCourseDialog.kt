/*
 * Shows a bottom-anchored share sheet for the course playing in its host activity, with a WeChat
 * share button and a poster button. Once the activity exists, onActivityCreated fixes the window
 * layout, asks its own view model to load the WeChat share data and the poster URL for the host's
 * course ids, and then wires the buttons. Both click handlers read whatever the view model holds
 * at click time, so a tap before loading finishes only reports statistics. A successful tap hands
 * the work to the host activity or the WeChat helper and dismisses the dialog.
 */
package com.zenvetia.bf.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.facebook.datasource.DataSource
import com.zenvetia.bf.R
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import com.zenvetia.bf.databinding.BfDialogShareCourseBinding
import app.common.ActionTracker
import com.zenvetia.calligraphy.utils.ImageUtils as ImageLoader
import app.common.StatisticsReporter
import com.zenvetia.calligraphy.utils.ToastUtils
import app.common.WeChatHelper
import com.zenvetia.calligraphy.utils.WeChatShareHelper

class BFShareCourseDialog : DialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var mViewBinding: BfDialogShareCourseBinding

    /**
     * Set in initData and stays null when the host is any other activity; in that case the WeChat
     * button returns early.
     */
    private var act: com.zenvetia.bf.activity.BFFreeCourseVideoActivity? = null

    /**
     * Constructed directly rather than fetched from a provider, so each dialog gets its own view
     * model, and the values loaded here are not shared with the activity.
     */
    val viewModel: com.zenvetia.bf.vm.BFHomeViewModel by lazy {
        com.zenvetia.bf.vm.BFHomeViewModel(requireActivity().application)
    }

    /**
     * Has to run after the dialog exists, because window is null before that; it pins the sheet to
     * the bottom, spans the full width and lets the height follow the content.
     */
    private fun configureWindow() {
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Both requests use the same class, video and task-detail ids from the host's course; with no
     * matching host or no course, all three are null. The results are read later through
     * weChatInfo() and posterUrl().
     */
    private fun initData() {
        act = activity as? BFFreeCourseVideoActivity
        viewModel.loadWeChatInfo(
            act?.courseEntity?.classId,
            act?.courseEntity?.videoId,
            act?.courseEntity?.taskDetailId
        )

        viewModel.loadPosterUrl(
            act?.courseEntity?.classId,
            act?.courseEntity?.videoId,
            act?.courseEntity?.taskDetailId
        )
    }

    private fun initView() {
        mViewBinding.apply {
            btnWechat.visibility = View.VISIBLE

            btnShareCancel.setOnClickListener { this@BFShareCourseDialog.dismissAllowingStateLoss() }
            btnWechat.setOnClickListener {

                // apply returns act itself, so the elvis return fires only when act is null; past
                // this point act is non-null, which the act!! below relies on.
                act?.apply {
                    StatisticsReporter.report(
                        "click_give_free_course_to_wechat_friends_btn",
                        pageName,
                        courseEntity?.classId?.toString()
                    )
                } ?: return@setOnClickListener

                val applicationContext = act!!.applicationContext
                if (!WeChatHelper.isWeChatInstalled(applicationContext)) {
                    ToastUtils.showToast(act, "微信未安装，请安装后重试。")
                    return@setOnClickListener
                }

                // If the share data has not loaded or is missing, the tap is ignored and the
                // dialog stays open.
                viewModel.weChatInfo().value ?: return@setOnClickListener

                // The fields are copied into locals so the image callbacks below share the values
                // seen at click time.
                val webpageUrl = viewModel.weChatInfo().value?.let { it.webpageUrl }
                val userName = viewModel.weChatInfo().value?.let { it.userName }
                val path = viewModel.weChatInfo().value?.let { it.path }
                val title = viewModel.weChatInfo().value?.let { it.messageTitle }
                val description = viewModel.weChatInfo().value?.let { it.messageDescription }
                val miniprogramType = viewModel.weChatInfo().value?.let { it.miniprogramType }

                // Share without a thumbnail if the image fails to load
                ImageLoader.loadBitmap(viewModel.weChatInfo().value?.let { it.hdImageDataUrl }, object :
                    com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber() {
                    // The thumbnail is passed as null so the page is still shared.
                    override fun onFailureImpl(dataSource: DataSource<com.facebook.common.references.CloseableReference<com.facebook.imagepipeline.image.CloseableImage>>) {
                        WeChatShareHelper.shareWebpage(
                            this@BFShareCourseDialog.act,
                            webpageUrl,
                            userName,
                            path,
                            title,
                            description,
                            null,
                            miniprogramType
                        )
                    }

                    // The loaded bitmap, possibly null, goes to shareImage along with the same
                    // page fields.
                    override fun onNewResultImpl(bitmap: Bitmap?) {
                        WeChatShareHelper.shareImage(
                            this@BFShareCourseDialog.act,
                            webpageUrl,
                            userName,
                            path,
                            title,
                            description,
                            bitmap,
                            miniprogramType,
                            128
                        )
                    }
                })

                // Dismissal does not wait for the image; the callbacks use act rather than the
                // dialog's views, so they can still share after the dialog is gone.
                this@BFShareCourseDialog.dismissAllowingStateLoss()
            }

            btnPoster.setOnClickListener {
                StatisticsReporter.report(
                    "click_generate_free_course_poster_btn",
                    act?.pageName,
                    act?.courseEntity?.classId?.toString()
                )

                // With no poster URL yet, nothing happens beyond the statistics report above.
                viewModel.posterUrl().value ?: return@setOnClickListener

                // A replay tags the event replaypage with playWebcastId; anything else, including
                // an unset isReplay value, counts as live and sends courseOnShowId.
                if (act!!.viewModel.isReplay().value == true) {
                    ActionTracker.reportActionString(
                        "creatCodeImage",
                        "replaypage",
                        act?.courseEntity?.playWebcastId
                    )
                } else {
                    ActionTracker.reportActionString(
                        "creatCodeImage",
                        "livepage",
                        act?.courseEntity?.courseOnShowId
                    )
                }
                // The host activity shows the poster; this dialog only passes the URL on and
                // closes.
                act?.showShareImgDialog(viewModel.posterUrl().value)

                this@BFShareCourseDialog.dismissAllowingStateLoss()
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the style must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.videoDialogPortraitTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached to container; the dialog framework adds the returned view
        // itself.
        mViewBinding = BfDialogShareCourseBinding.inflate(LayoutInflater.from(context), container, false)
        return mViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters here: the window exists by now, the binding from onCreateView is already
        // assigned, and initData sets act before the listeners in initView read it.
        configureWindow()
        initData()
        initView()
    }
}
