/*
 * Shows one painting inside the painting pager. The page binds to the painting LiveData that the
 * shared activity view model holds for its position. Each time that LiveData emits, the page
 * rebuilds its labels, author line, image pager and thumbnails. The fragment's own detail view
 * model supplies like, comment, favourite, VIP and course state, and observers registered in
 * bindListeners push that state into the binding. Bottom-bar actions either open dialogs (info,
 * save, share, upload) or write to activity view model fields for the host to act on.
 * onViewCreated must run initViews before bindListeners.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.res2.DrawableRes
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zenvetia.calligraphy.base.AppSingleton
import com.zenvetia.calligraphy.base.BaseNeedLoginFragment
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.base.GlideImageLoader
import com.zenvetia.calligraphy.ui.bbs.bindFragmentViewModel
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.painting.frame.ImageShareTopicDialog
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailType
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailViewModel
import com.zenvetia.calligraphy.ui.bbs.send.SendPostViewModel
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendCacheBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.CommonDialog
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.FastClickUtils
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.isShowing
import com.zenvetia.calligraphy.utils.show
import com.zenvetia.calligraphy.utils.showFragment
import com.zenvetia.module.bbs.databinding.AdapterPaintingThumbBinding
import com.zenvetia.module.bbs.databinding.FragmentPaintingPageBinding
import album.ImagePickerConfig
import albumcallback.ImagePickerCallback
import router.Router
import strings.CoreStringRes
import com.afollestad.materialdialogs.list.listItems
import account.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * One page of the painting pager; activityViewModel and initialTab are set through newInstance
 * before the view is created, because initViews reads both. A page the system rebuilds after a
 * rotation takes them again from the activity and the arguments.
 */
class PaintingDetailFragment : BaseNeedLoginFragment() {

    lateinit var binding: FragmentPaintingPageBinding
    private var infoDialog: PaintingDetailInfoDialog? = null
    /**
     * Scoped to this fragment, so each page of the pager has its own detail state.
     */
    val detailViewModel: NewPaintingDetailFragmentViewModel by viewModels { createFragmentViewModelFactory() }
    lateinit var activityViewModel: NewPaintingDetailViewModel
    /**
     * Page position passed to getPaintingLiveData. It comes from newInstance, or from the "pos"
     * argument when the page is rebuilt.
     */
    private var initialTab: Int = 0
    /**
     * Assigned in initViews. Any read before that throws, because the property is lateinit.
     */
    lateinit var painting: MutableLiveData<PaintingDetailDataObject>
    /**
     * Number of preview images. Only updateImagePager changes it, and only when there are two or
     * more images. The page-change listener uses it for the "n/total" index text.
     */
    private var pageCount = 1

    /**
     * Index of the selected image. Every thumbnail observes it to pick its background.
     */
    private val currentPage = MutableLiveData(0)
    /**
     * Set on the first onResume. onDetailLoaded checks it so browse history is only recorded for a
     * page that has been resumed.
     */
    private var hasResumed = false
    /**
     * Set once browse history has been recorded, so later detail emissions do not record it again.
     */
    private var hasLoadedDetail = false

    /**
     * Built with the constructor rather than a ViewModelProvider, so each fragment instance owns
     * its own comment and praise pair. Both are handed to the info dialog.
     */
    private val commentViewModel = PostDetailViewModel(AppSingleton.getInstance().getBbsService(), true).apply {
        tabTypeLive.value = PostDetailType.TYPE_COMMENT
    }
    internal val praiseViewModel = PostDetailViewModel(AppSingleton.getInstance().getBbsService(), true).apply {
        tabTypeLive.value = PostDetailType.TYPE_PRAISE
    }

    /**
     * Runs the copy-painting upload. Its taskId and submitFailed LiveData drive the upload success
     * and failure handlers.
     */
    private val sendPostViewModel: SendPostViewModel by viewModels()
    /**
     * Created on first use and then reused, so the listener set in showUploadImageDialog stays on
     * the same instance that onUploadSuccess dismisses.
     */
    internal val shareTopicDialog by lazy { ImageShareTopicDialog() }

    private val uploadDialog by lazy { ProgressDialogFragment() }

    companion object {
        /**
         * pos picks which painting LiveData this page binds to in initViews; the fields are
         * assigned directly, and pos is kept in the arguments too for a rebuilt page.
         */
        fun newInstance(activityViewModel: NewPaintingDetailViewModel, pos: Int): PaintingDetailFragment {
            return PaintingDetailFragment().apply {
                this.activityViewModel = activityViewModel
                this.initialTab = pos
                arguments = Bundle().apply { putInt("pos", pos) }
            }
        }
    }

    /**
     * Runs on every emission of the painting LiveData. Loading is hidden only while the page is
     * resumed; onPause hides it otherwise.
     */
    private fun onDetailLoaded(data: PaintingDetailDataObject) {
        if (isResumed) {
            hideLoading()
        }
        detailViewModel.bindPainting(data)
        // The painting's taskId doubles as the sortType of both list view models, with 0 when it
        // is missing.
        commentViewModel.sortType = data.taskId ?: 0
        praiseViewModel.sortType = data.taskId ?: 0
        binding.paintingDetail = data
        updateLabels()
        updateAuthorTime()
        updateImagePager()
        // Covers a detail that arrives after onResume. If it was already present at resume time,
        // onResume recorded the history and set the flag, so this branch is skipped.
        if (hasResumed && !hasLoadedDetail) {
            detailViewModel.recordBrowseHistory()
            hasLoadedDetail = true
        }
    }

    /**
     * Collects up to two labels, content and quality. The horizontal list is hidden when both are
     * null and gets a new adapter otherwise.
     */
    private fun updateLabels() {
        val labels = arrayListOf<String>()
        painting.value?.opusContent?.let { labels.add(it) }
        painting.value?.opusQuality?.let { labels.add(it) }
        if (labels.isEmpty()) {
            binding.rvComments.visibility = View.GONE
        } else {
            binding.rvComments.visibility = View.VISIBLE
            binding.rvComments.adapter =
                PaintingDetailLabelAdapter(requireContext(), labels)
        }
    }

    /**
     * Joins author and time, each followed by a space and each skipped when null or empty. For
     * example, author "A" and time "T" give "A T ". The title is hidden when both are missing.
     */
    private fun updateAuthorTime() {
        val pd = painting.value
        if (pd != null) {
            var text = ""
            if (!pd.opusAuthor.isNullOrEmpty()) {
                text = "${pd.opusAuthor} "
            }

            if (!pd.opusTime.isNullOrEmpty()) {
                text += "${pd.opusTime} "
            }

            if (text.isEmpty()) {
                binding.tvTitle.visibility = View.GONE
            } else {
                binding.tvTitle.visibility = View.VISIBLE
                binding.tvTitle.text = text
            }
        }
    }

    /**
     * The pager adapter always gets the split preview list, even when it is null. Thumbnails and
     * the index only appear for two or more images.
     */
    private fun updateImagePager() {
        binding.viewPagerImages.adapter =
            PaintingImagePagerAdapter(
                childFragmentManager,
                activityViewModel,
                detailViewModel,
                painting.value?.previewImageUrl?.split(",")
            )

        val urls =
            painting.value?.previewImageUrl?.split(",")?.toMutableList() ?: emptyList()

        // For example, three URLs give pageCount 3, index "1/3", and three thumbnails whose
        // observers are attached below.
        val filUrls = ArrayList(urls)
        if (filUrls.isEmpty() || filUrls.size == 1) {
            binding.layoutOptions.visibility = View.GONE
            binding.tvIndex.visibility = View.GONE
            return
        }
        pageCount = filUrls.size
        binding.tvIndex.text = "1/$pageCount"
        binding.layoutOptions.visibility = View.VISIBLE
        binding.layoutOptions.removeAllViews()
        // Drops the observers from the previous set of thumbnails before new ones are added, so
        // removed views are no longer updated.
        currentPage.removeObservers(viewLifecycleOwner)
        filUrls.forEachIndexed { i, u -> addThumbnail(i, u) }
    }

    /**
     * Shows the value of the copy-image counter, with "0" for null.
     */
    private fun updateFavCount(integer: Int?) {
        binding.tvLike.text = integer?.toString() ?: "0"
    }

    private fun updatePraiseIcon(b: Boolean) {
        binding.tvReport.setCompoundDrawablesWithIntrinsicBounds(
            0, if (b) {
                DrawableRes.fragment_painting_page_icon_praise
            } else {
                DrawableRes.fragment_painting_page_icon_notpraise
            }, 0, 0
        )
    }


    /**
     * Guests get a login prompt and nothing else. For logged-in users the like state decides
     * between praising and unpraising.
     */
    private fun onPraiseClick(view: View) {

        if (!LoginManager.getInstance().isLogin) {
            // The prompt is only built when the context is not a finishing activity. Confirming
            // routes to the one-click or the regular login screen, depending on the login config.
            requireContext().takeIf { it !is Activity || !it.isFinishing }?.let { ctx ->
                CommonDialog2.Builder(ctx)
                    .title(CoreStringRes.core_warm_prompt)
                    .message(CoreStringRes.core_no_permission_prompt)
                    .negativeText(CoreStringRes.recent_watch_right_cancel)
                    .positiveText(CoreStringRes.core_login)
                    .onPositive(View.OnClickListener {
                        LoginManager.getConfig()
                        val url =
                            if (LoginManager.getConfig().isOneClick()) "/dailylogic/OneClickLoginActivity" else "/dailylogic/freeloginactivity"
                        Router.getInstance().build(url).withInt("transmit_action", 0).navigation(ctx)
                    }).create().show()
            }
            return
        }

        val taskId = painting.value?.taskId ?: 0
        if (detailViewModel.getLiked().value != true) {
            // Runs in the detail view model's scope, so the request is tied to the view model's
            // life rather than the view's.
            detailViewModel.viewModelScope.launch {
                PraisePost(detailViewModel, taskId, this@PaintingDetailFragment)
            }
        } else {
            detailViewModel.viewModelScope.launch {
                UnPraisePost(detailViewModel, taskId, this@PaintingDetailFragment)
            }
        }
        // Tracked for every logged-in click, whichever way the like was toggled.
        EventTracker
            .trackEvent("click_thumbup", "pic_detail_page", "${detailViewModel.getPaintingDetailLiveData().value?.opusId}")
    }


    /**
     * The same login gate as onPraiseClick. Logged-in users get the save-options sheet.
     */
    private fun onSaveClick(view: View) {

        if (!LoginManager.getInstance().isLogin) {
            requireContext().takeIf { it !is Activity || !it.isFinishing }?.let { ctx ->
                CommonDialog2.Builder(ctx)
                    .title(CoreStringRes.core_warm_prompt)
                    .message(CoreStringRes.core_no_permission_prompt)
                    .negativeText(CoreStringRes.recent_watch_right_cancel)
                    .positiveText(CoreStringRes.core_login)
                    .onPositive(View.OnClickListener {
                        LoginManager.getConfig()
                        val url =
                            if (LoginManager.getConfig().isOneClick()) "/dailylogic/OneClickLoginActivity" else "/dailylogic/freeloginactivity"
                        Router.getInstance().build(url).withInt("transmit_action", 0).navigation(ctx)
                    }).create().show()
            }
            return
        }

        showSaveDialog()
    }

    /**
     * Tab 1 of the shared info dialog. onStudyClick uses tab 0 and onCopyClick uses tab 3.
     */
    private fun onCommentClick(view: View) {
        getInfoDialog(1).show(childFragmentManager, "PaintingDetailInfoDialog")
        EventTracker
            .trackEvent("click_comment", "pic_detail_page", "${detailViewModel.getPaintingDetailLiveData().value?.opusId}")
    }

    private fun onStudyClick(view: View) {
        getInfoDialog(0).show(childFragmentManager, "PaintingDetailInfoDialog")
        EventTracker
            .trackEvent("click_detail_study", "pic_detail_page", "${detailViewModel.getPaintingDetailLiveData().value?.opusId}")
    }

    private fun onCopyClick(view: View) {
        getInfoDialog(3).show(childFragmentManager, "PaintingDetailInfoDialog")
        EventTracker
            .trackEvent("click_copy", "pic_detail_page", "${detailViewModel.getPaintingDetailLiveData().value?.opusId}")
    }

    /**
     * Three outcomes, after a fast-click guard. Non-VIP users send a tab message to the activity.
     * VIP users with HD off go through the network check. VIP users with HD on switch back, which
     * is tracked with "2".
     */
    private fun onSwitchClick(view: View) {
        if (FastClickUtils.isFastClick(requireContext())) return
        val vipInfo = detailViewModel.getVipInfoLiveData().value
        if (vipInfo == null || vipInfo.isVip != true) {
            selectTab("click_view_chaoqing")
        } else {
            if (detailViewModel.getFlag().value != true) {
                checkNetworkAndSwitch(vipInfo.originImageUrl?.split(","))
            } else {
                detailViewModel.getFlag().value = false
                ToastUtils.show(requireContext(), "切换至标清")
                painting.value?.opusId?.let {
                    EventTracker.trackEvents("click_switch_button", "pic_detail_page",
                        arrayOf(it.toInt().toString(), "2"))
                }
            }
        }
        // Recorded on every click that passes the fast-click guard, whichever branch ran.
        EventTracker
            .trackEvent("click_view_chaoqing", "pic_detail_page")
    }

    private fun hideVipView() {
        binding.ivFreeTry.visibility = View.GONE
    }

    /**
     * Inflates the thumbnail straight into layoutOptions, because attachToParent is true. Tapping
     * it moves the pager, which then updates currentPage through the page-change listener.
     */
    private fun addThumbnail(i: Int, u: String) {
        val itemBinding =
            AdapterPaintingThumbBinding.inflate(layoutInflater, binding.layoutOptions, true)
        Glide.with(itemBinding.ivThumb).load(u).centerCrop().into(itemBinding.ivThumb)
        // The fragment's view is the lifecycle owner of this observer.
        currentPage.observe(viewLifecycleOwner) { page ->
            if (page == null || page != i) {
                itemBinding.root.setBackgroundResource(DrawableRes.adapter_painting_thumb_bcg_notselect)
            } else {
                itemBinding.root.setBackgroundResource(DrawableRes.adapter_painting_thumb_bcg_select)
            }
        }
        itemBinding.root.setOnClickListener {
            binding.viewPagerImages.currentItem = i
        }
    }


    /**
     * Bumps the copy-image counter, with null taken as 0 so the first upload shows 1. Its observer
     * then refreshes tvLike, and the method closes the upload and share-topic dialogs.
     */
    private fun onUploadSuccess(it: Int?) {
        ToastUtils.show(context, "上传成功")

        detailViewModel.getCopyImageUrlSize().value = (detailViewModel.getCopyImageUrlSize().value ?: 0) + 1
        shareTopicDialog.dismissCateDialog()
        if (uploadDialog.isShowing()) {
            uploadDialog.dismiss()
            uploadDialog.dismissAllowingStateLoss()
        }

        if (shareTopicDialog.isShowing()) {
            shareTopicDialog.dismiss()
            shareTopicDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Closes the progress dialog for any failure value; the Boolean itself is not read.
     */
    private fun dismissUpload(b: Boolean) {
        uploadDialog.dismissAllowingStateLoss()
    }

    /**
     * The observers use the view's lifecycle as owner. This must run after initViews, which assigns
     * painting.
     */
    private fun bindListeners() {

        // Must come before the observers that read the detail view model's LiveData below.
        bindFragmentViewModel(detailViewModel)

        detailViewModel.getCourseData().observe(viewLifecycleOwner) { bindCourseImage(it) }

        binding.layoutBottom.setOnClickListener(this::onCurriculumClick)

        detailViewModel.getVipInfoLiveData().observe(viewLifecycleOwner) { onVipChanged(it) }
        detailViewModel.getCommentNum().observe(viewLifecycleOwner) { updateCommentText(it) }
        detailViewModel.getThumbsupNum().observe(viewLifecycleOwner) { updatePraiseText(it) }
        detailViewModel.getCopyImageUrlSize().observe(viewLifecycleOwner) { updateFavCount(it) }
        detailViewModel.getLiked().observe(viewLifecycleOwner) { updatePraiseIcon(it) }

        binding.tvReport.setOnClickListener(this::onPraiseClick)

        // Each painting emission runs onDetailLoaded, which rebuilds the whole page content.
        painting.observe(viewLifecycleOwner) { onDetailLoaded(it) }

        binding.viewPagerImages.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            // For example, selecting position 2 of 3 sets currentPage to 2, which highlights the
            // third thumbnail, and shows "3/3".
            override fun onPageSelected(position: Int) {
                currentPage.value = position
                binding.tvIndex.text = "${position + 1}/$pageCount"
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

        })
        binding.tvShare.setOnClickListener(this::onSaveClick)
        binding.tvComment.setOnClickListener(this::onCommentClick)
        binding.tvDownload.setOnClickListener(this::onStudyClick)
        binding.tvLike.setOnClickListener(this::onCopyClick)

        sendPostViewModel.submitFailed.observe(viewLifecycleOwner) { dismissUpload(it) }
        // A taskId emission is treated as upload success.
        sendPostViewModel.taskId.observe(viewLifecycleOwner) { onUploadSuccess(it) }
        binding.tvSwitchPainting.setOnClickListener(this::onSwitchClick)
        binding.tvSave.setOnClickListener(this::onShareClick)
        binding.tvCollect.setOnClickListener(this::onBuyClick)
    }

    /**
     * Both share choices set sessionStarted on the activity view model after starting the share.
     */
    private fun onShareClick(view: View) {

        ShareWeiXinDialog.newInstance(object : ShareWeiXinDialog.ShareClickListener {
            override fun onPrimaryAction() {
                shareTimeline()
                activityViewModel.sessionStarted = true
            }

            override fun onSecondaryAction() {
                shareWechat()
                activityViewModel.sessionStarted = true
            }
        }).show(childFragmentManager, "ShareWeiXinDialog")

        // The opus id goes through toInt, so any fraction is dropped.
        painting.value?.opusId?.let { EventTracker.trackEvent("click_detail_share_button", "pic_detail_page", it.toInt().toString()) }
    }

    /**
     * A fast-click guard stops repeated collect requests. The callback object is built from this
     * fragment.
     */
    private fun onBuyClick(view: View) {
        if (FastClickUtils.isFastClick(requireContext())) return

        detailViewModel.collectPainting(UpdateCollectIcon(this))
    }

    /**
     * Loads only the first comma-separated entry of headImg. With a null headImg, load receives
     * null.
     */
    private fun bindCourseImage(params: PaintingCourseDataObject?) {
        if (params !=null) {
            val headImg = params.headImg
            val strarray = headImg?.split(",")
            Glide.with(binding.ivCourseImage).load(strarray?.get(0)).centerCrop().into(binding.ivCourseImage)
        }
    }

    /**
     * Opens the course detail screen with fixed type, default page and free-class flags. A missing
     * course sends the string form of a null id.
     */
    private fun onCurriculumClick(view: View) {
        if (FastClickUtils.isFastClick(requireContext())) return
        val course = detailViewModel.getCourseData().value
        val courseId: Int? = course?.courseId
        Router.getInstance().build("/applogic/PCourseDetailActivity")
            .withString("courseId", courseId.toString())
            .withInt("courseType", 5)
            .withInt("defaultPage", 1)
            .withBoolean("isFreeClass", true).withBoolean("intentFirstFreeClass", true).navigation(context)

        EventTracker.trackEvent("click_curriculum_card", "pic_detail_page", courseId.toString())
    }

    /**
     * Posted to the view's queue rather than run inline. Non-VIP values leave the free-try view
     * unchanged.
     */
    private fun onVipChanged(it: PaintingVipDataObject) {
        if (it.isVip == true) {
            binding.ivFreeTry.post(this::hideVipView)
        }
    }

    /**
     * Counts above zero show the number. Otherwise the fallback label is shown.
     */
    private fun updateCommentText(it: Int?) {
        binding.tvComment.text = if (it!! > 0) it.toString() else "评论"
    }

    private fun updatePraiseText(it: Int?) {
        binding.tvReport.text = if (it!! > 0) it.toString() else "赞"
    }


    /**
     * i is the remaining reward count shown in the message. Only the confirm button runs
     * onConsume.
     */
    private fun showConsumeDialog(i: Int, onConsume: () -> Unit) {
        CommonDialog.Builder(requireContext())
            .message("您累计可下载" + i + " 次作品，本次下载消耗1次，确定下载吗？")
            .cancelText("不消耗")
            .confirmText("消耗1次")
            .onConfirm(View.OnClickListener {
                onConsumeClicked(onConsume)
            }).create().apply {
                setCancelable(true)
                show()
            }
    }

    /**
     * consumingReward is set before the download list is posted, so the activity sees both in that
     * order.
     */
    private fun onConsumeClicked(onConsume: () -> Unit) {
        activityViewModel.consumingReward.value = true
        onConsume.invoke()
    }

    /**
     * Writes a string event to the activity view model; the host decides what it opens.
     */
    private fun selectTab(str: String) {
        activityViewModel.messageEvent.value = str
    }

    /**
     * Returns without showing anything until VIP info has loaded. The line-drawing option is added
     * only when the detail has a non-empty lineDrawingUrl. The handler compares each item's text
     * with these same literals, so both places must change together.
     */
    private fun showSaveDialog() {
        val json = detailViewModel.getVipInfoLiveData().value ?: return
        val typeArr = arrayListOf("高清图（适用于屏保）", "超清图（适用于临摹）")
        detailViewModel.getPaintingDetailLiveData().value?.lineDrawingUrl?.takeIf { it.isNotEmpty() }?.also { typeArr.add("白描图") }
        typeArr.add("取消")
        MaterialDialog(requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).show {

            listItems(null, typeArr, null) { dialog, index,
                                             text ->

                when (text) {
                    "高清图（适用于屏保）" -> {
                        EventTracker.trackEvent("click_download_wallpaper", "pic_detail_page", "${painting.value?.taskId ?: 0}")
                        // When a line drawing exists, the first preview URL is dropped. For
                        // example, previews "a,b,c" give [b,c]; without a line drawing all three
                        // are kept.
                        val loadedUrls = ArrayList<String>((if (painting.value?.lineDrawingUrl.isNullOrEmpty()) painting.value?.previewImageUrl?.split(",") else painting.value?.previewImageUrl?.split(",")?.drop(1))!!)

                        // Each download branch checks in the same order: a recommended painting
                        // downloads directly, then any reward count goes through the consume
                        // dialog, then VIP downloads, and anyone else is sent to a tab.
                        // Recommended paintings therefore never use a reward.
                        if (painting.value?.isRecommend == true) {
                            activityViewModel.loadedNames.value = loadedUrls; return@listItems
                        }
                        val e = (activityViewModel.rewardCount.value ?: 0)
                        if (e > 0) {
                            // For example, with rewardCount 3 the dialog shows 3, and the URLs are
                            // posted only if the user confirms.
                            showConsumeDialog(e) { activityViewModel.loadedNames.value = loadedUrls }; return@listItems
                        }
                        if (json.isVip == true) activityViewModel.loadedNames.value = loadedUrls
                        else selectTab("click_download_wallpaper")
                    }
                    "超清图（适用于临摹）" -> {
                        EventTracker.trackEvent("click_download_copy", "pic_detail_page", "${painting.value?.taskId ?: 0}")
                        // The HD and line-drawing branches post to pendingNames, while the
                        // wallpaper branch posts to loadedNames.
                        val mutableList = json.originImageUrl?.split(",")!!
                        val loadedUrls = ArrayList<String>(mutableList)
                        if (painting.value?.isRecommend == true) {
                            activityViewModel.pendingNames.value = loadedUrls; return@listItems
                        }
                        val e = (activityViewModel.rewardCount.value ?: 0)
                        if (e > 0) {
                            showConsumeDialog(e) { activityViewModel.pendingNames.value = loadedUrls }; return@listItems
                        }
                        if (json.isVip == true) activityViewModel.pendingNames.value = loadedUrls
                        else selectTab("click_download_copy")
                    }
                    "白描图" -> {
                        EventTracker.trackEvent("click_download_line", "pic_detail_page", "${painting.value?.taskId ?: 0}")
                        val loadedUrls = ArrayList(detailViewModel.getVipInfoLiveData().value?.lineDrawingUrl?.split(",")!!)
                        if (painting.value?.isRecommend == true) {
                            activityViewModel.pendingNames.value = loadedUrls; return@listItems
                        }
                        val e = (activityViewModel.rewardCount.value ?: 0)
                        if (e > 0) {
                            showConsumeDialog(e) { activityViewModel.pendingNames.value = loadedUrls }; return@listItems
                        }
                        if (json.isVip == true) activityViewModel.pendingNames.value = loadedUrls
                        else selectTab("click_download_wallpaper")
                    }
                    "取消" -> dialog.dismiss()
                }
            }
        }

        EventTracker.trackEvent("click_save_pic", "pic_detail_page")
    }

    /**
     * Confirm action of the data-usage dialog in checkNetworkAndSwitch; it turns HD on.
     */
    private fun onSeeHdClick(view: View) {
        detailViewModel.getFlag().value = true
        ToastUtils.show(requireContext(), "已切换至超清图")
        EventTracker.trackEvent("click_see_button", "pic_detail_page")
    }

    private fun onCancelClick(view: View) {
        EventTracker.trackEvent("click_cancel_button", "pic_detail_page")
    }

    /**
     * On a connected Wi-Fi network HD is turned on at once, which is tracked with "1". Otherwise
     * the user confirms through a dialog, with the cost taken from the URLs.
     */
    private fun checkNetworkAndSwitch(pairs: List<String>?) {
        val manager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info: NetworkInfo? = manager.activeNetworkInfo
        if (info != null && info.isConnected) {
            if (info.type == ConnectivityManager.TYPE_WIFI) {
                // 如果Open了wifi，则直接切换高流量
                detailViewModel.getFlag().value = true
                ToastUtils.show(requireContext(), "已切换至超清图")
                painting.value?.opusId?.let {
                    EventTracker.trackEvents("click_switch_button", "pic_detail_page",
                        arrayOf(it.toInt().toString(), "1"))
                }
                return
            }
        }

        // Adds up each URL's "size" query value. A missing or unparsable value counts as 0. For
        // example, size=1.5 and size=2 give 3.5, shown in the message. A total of 0 falls back to
        // a message without a number.
        val total = if (pairs == null) 0f else pairs.map {
            try {
                Uri.parse(it).getQueryParameter("size")?.toFloat() ?: 0f
            } catch (e: Exception) {
                0f
            }
        }.sum()
        val message = if (total > 0) "查看超清图将消耗${total}Mb</br>是否查看？" else "查看超清图将消耗流量</br>是否查看？"
        CommonDialog.Builder(requireContext())
            .message(message)
            .cancelText("取消").onCancel(View.OnClickListener(this::onCancelClick))
            .confirmText("查看").onConfirm(View.OnClickListener(this::onSeeHdClick))
            .create().show()
    }

    /**
     * The dialog is built on the first call and reused afterwards; each call only changes its tab.
     * It cannot be dismissed by cancelling.
     */
    private fun getInfoDialog(tabPos: Int): PaintingDetailInfoDialog {
        if (infoDialog == null) {
            infoDialog = PaintingDetailInfoDialog.newInstance(
                detailViewModel, commentViewModel, praiseViewModel,
                object : PaintingDetailInfoDialog.InfoClickListener {
                    override fun onClick() {
                        // Forwards the dialog's info click to tvShare, which runs onSaveClick.
                        binding.tvShare.performClick()
                    }
                },
                {
                    // Upload entry from the dialog: guests get the login prompt, and logged-in
                    // users go on to pick an image.
                    if (!LoginManager.getInstance().isLogin) {
                        requireContext().takeIf { it !is Activity || !it.isFinishing }?.let { ctx ->
                            CommonDialog2.Builder(ctx)
                                .title(CoreStringRes.core_warm_prompt)
                                .message(CoreStringRes.core_no_permission_prompt)
                                .negativeText(CoreStringRes.recent_watch_right_cancel)
                                .positiveText(CoreStringRes.core_login)
                                .onPositive(View.OnClickListener {
                                    LoginManager.getConfig()
                                    val url =
                                        if (LoginManager.getConfig().isOneClick()) "/dailylogic/OneClickLoginActivity" else "/dailylogic/freeloginactivity"
                                    Router.getInstance().build(url).withInt("transmit_action", 0).navigation(ctx)
                                }).create().show()
                        }
                        return@newInstance
                    }
                    pickImage()

                })
            infoDialog!!.setCancelable(false)
        }
        infoDialog!!.setTab(tabPos)
        return infoDialog!!
    }

    private fun pickImage() {
        // Single-photo picker with no preselection. The authority is built from the app id.
        ImagePickerConfig.create(this, false, GlideImageLoader)
            .authority("${ActivityUtil.getAppId(requireContext())}.fileprovider")
            .maxCount(1)
            .selectedPhotos(arrayListOf())
            .callback(object : ImagePickerCallback {
                override fun onPhotosPicked(photos: ArrayList<Photo>?, original: Boolean) {
                    // A null result becomes an empty path. showUploadImageDialog then opens the
                    // dialog without setting a new listener.
                    val selectedPath = photos?.get(0)?.path ?: ""
                    showUploadImageDialog(selectedPath)
                }
            })
    }


    private fun showUploadImageDialog(selectedPath: String?) {
        if (!selectedPath.isNullOrEmpty()) shareTopicDialog.setListener(ShareCallback(this, selectedPath))
        shareTopicDialog.showFragment(childFragmentManager)
    }

    internal fun sendTopicPost(content: String, bean: SkuBean, imagePath: String) {
        // A visible progress dialog blocks a second upload from starting.
        if (!uploadDialog.isShowing()) {
            uploadDialog.show(childFragmentManager)
            lifecycleScope.launch(KotlinExt.dispatcher()) {
                // 上传前自己压缩
                val compressPath = compressImage(imagePath, 2000)?.absolutePath ?: imagePath
                val sendCacheBean = SendCacheBean(
                    content = content,
                    imgList = arrayListOf(ImageBean(filePath = compressPath)),
                    skuBean = bean
                )
                // The post is tied to the detail view model's taskId. The result comes back
                // through the sendPostViewModel observers in bindListeners.
                sendPostViewModel.sendCopyPaintingPost(sendCacheBean, detailViewModel.taskId)
            }
        }
    }

    suspend fun compressImage(fileName: String?, limitKB: Int): File? {
        return withContext(Dispatchers.IO) {
            CompressImage(fileName, limitKB)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaintingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    /**
     * Each resume reloads VIP info and, once a detail exists, records browse history. Loading is
     * shown only while the painting has not arrived yet.
     */
    override fun onResume() {
        super.onResume()
        hasResumed = true
        detailViewModel.reloadVipInfo()
        if (detailViewModel.getPaintingDetailLiveData().value != null) {
            detailViewModel.recordBrowseHistory()
            hasLoadedDetail = true
        }

        if (painting.value == null) {
            showLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews assigns painting and the activity view model, which bindListeners and the
        // tracking line below both need.
        initViews()
        bindListeners()

        // Sent only if the painting already has a value at this point.
        painting.value?.opusId?.let { EventTracker.trackEvent("pic_detail_page_show", "pic_detail_page", it.toInt().toString()) }
    }

    private fun initViews() {
        // A page the system rebuilt after a rotation never went through newInstance.
        if (!::activityViewModel.isInitialized) {
            activityViewModel = ViewModelProvider(requireActivity())[NewPaintingDetailViewModel::class.java]
            initialTab = requireArguments().getInt("pos")
        }
        binding.viewModel = activityViewModel
        binding.fragmentViewModel = detailViewModel
        // Lets data-binding expressions in the layout follow LiveData for as long as the view
        // lives.
        binding.lifecycleOwner = viewLifecycleOwner
        // initialTab selects which painting LiveData this page shows.
        painting = activityViewModel.getPaintingLiveData(initialTab)
        binding.rvComments.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Loads the first preview image as a bitmap into a share target built from this fragment.
     * Nothing happens when there are no URLs. shareWechat does the same with a different target.
     */
    private fun shareTimeline() {
        val urls = painting.value?.previewImageUrl?.split(",")
        if (!urls.isNullOrEmpty()) {
            lifecycleScope.launch {
                Glide.with(requireContext()).asBitmap().load(urls[0])
                    .into(ShareBitmapTarget(this@PaintingDetailFragment))
            }
        }
    }

    private fun shareWechat() {
        val urls = painting.value?.previewImageUrl?.split(",")
        if (!urls.isNullOrEmpty()) {
            lifecycleScope.launch {
                Glide.with(requireContext()).asBitmap().load(urls[0])
                    .into(ShareBitmapNoTitleTarget(this@PaintingDetailFragment))
            }
        }
    }

}
