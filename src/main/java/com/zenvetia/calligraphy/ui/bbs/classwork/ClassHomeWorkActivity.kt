/*
 * Shows a class homework page: a header plus a list of homework posts, with a submit button that
 * either opens the user's submitted post or starts a new post filled in from the homework info.
 * onCreate binds the layout, builds the header and adapter, wires the observers, and then picks
 * one of three view model loaders by the type ordinal that a companion intent builder stored in
 * the extras. The view model's postList fills the adapter, workInfo sets the submit button's label
 * and target, and submitVisible shows or hides the button. Item actions from the adapter come back
 * through the listener overrides, which open other pages or ask the view model to follow, like or
 * share, and log an event. The photo preview result writes like and comment counts back onto a
 * post view object.
 */
package com.zenvetia.calligraphy.ui.bbs.classwork

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.ui.bbs.createActivityViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.followUser
import com.zenvetia.calligraphy.ui.bbs.likePost
import com.zenvetia.calligraphy.ui.bbs.sharePost
import com.zenvetia.calligraphy.ui.bbs.tagForSku
import com.zenvetia.calligraphy.ui.bbs.unfollowUser
import com.zenvetia.calligraphy.ui.bbs.unlikePost
import com.zenvetia.calligraphy.ui.bbs.page.BBSBasePageActivity
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.photopreview.PhotoPreviewActivity
import com.zenvetia.calligraphy.ui.bbs.postadapter.ImageGridListener
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostAdapter
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum
import com.zenvetia.calligraphy.ui.bbs.postadapter.addPostItemDecoration
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.send.SendPostActivity
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendPostSkipBean
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.calligraphy.ui.bbs.user.UserPageActivity
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.TimeUtils
import com.zenvetia.module.bbs.databinding.ActivityClassHomeworkBinding
import router.Router
import app.res2.R
import strings.CoreStringRes
import account.LoginManager

/**
 * Acts as the adapter's click listener, so each item action in PostAdapter ends up in one of the
 * overrides below; postDetailViewModel, intentLauncher, addAutoPlayVideo and the bind helpers are
 * not declared in this class.
 */
class ClassHomeWorkActivity : BBSBasePageActivity(), ImageGridListener {

    private lateinit var binding: ActivityClassHomeworkBinding
    /**
     * Created in onCreate before setupRecycler adds it to the adapter; both this and adapter are
     * lateinit, so touching them before onCreate throws.
     */
    private lateinit var header: ClassHomeWorkHeader
    private lateinit var adapter: PostAdapter
    /**
     * Passed as the adapter's page key and as the page argument of every tracked event.
     */
    private val pageName = "shequ_showzuoye"
    private val viewModel by viewModels<ClassHomeWorkViewModel> { createActivityViewModelFactory() }
    /**
     * Lets onStart skip reloadPage on the first start, since onCreate has just begun a load;
     * onStart clears it after the first run.
     */
    private var firstLoad = true

    // Result: view object, like count, like state, comment count, whether to open the detail page
    private val photoLauncher = registerForActivityResult(photoPreviewContract()) { result ->
        if (result == null || result.isEmpty()) {
            // Nothing is written back for a null or empty result.
            return@registerForActivityResult
        }
        (result[0] as PostListViewObject).apply {
            thumbsUpNum.value = result[1] as Int
            likeStatus.value = result[2] as Boolean
            commentNum.value = result[3] as Int
            // When the fifth entry is true, the detail page opens through intentPostDetail with
            // its default index arguments.
            if (result[4] as Boolean) {
                intentPostDetail(this)
            }
        }
    }

    private fun setupRecycler() {
        adapter = PostAdapter(
            context = this@ClassHomeWorkActivity,
            pageKey = pageName,
            showPlaceholder = true,
            emptyEnabled = true,
            emptyNotice = "暂无作业"
        ).apply {
            setClickListener(this@ClassHomeWorkActivity)
            // The header must already exist, which is why onCreate builds it before calling
            // setupRecycler.
            addHeader(header)
        }
        binding.recyclerView.apply {
            this@apply.adapter = this@ClassHomeWorkActivity.adapter
            this@apply.layoutManager = LinearLayoutManager(this@ClassHomeWorkActivity)
        }
        // Puts 10 dp of spacing, converted to pixels, in the given color between posts.
        binding.recyclerView.addPostItemDecoration(
            color = Color.parseColor("#F6F7FA"),
            space = DisplayUtils.DipConverter.toPx(this, 10f).toInt()
        )
        // Also called again in onResume.
        addAutoPlayVideo(binding.recyclerView)
    }

    private fun observeData() {
        bindPageViewModel(viewModel)
        bindRefreshLayout(binding.layoutSmart, viewModel)
        // Each new post list replaces the adapter's items.
        viewModel.postList.observe(this, adapter::setItems)
        viewModel.workInfo.observe(this) { classWork ->
            binding.submitButton.text = if (classWork.submitted) {
                "查看已提交的作业"
            } else {
                "提交作业"
            }
        }
        binding.submitButton.setOnClickListener {
            // A user who is not logged in gets a login dialog and the click ends here, so the
            // homework is neither opened nor submitted.
            if (!LoginManager.getInstance().isLoggedIn()) {
                if (!(this is Activity && isFinishing)) {
                    CommonDialog2.Builder(this)
                        .setTitle(CoreStringRes.core_warm_prompt)
                        .setMessage(CoreStringRes.core_no_permission_prompt)
                        .setNegativeButton(CoreStringRes.recent_watch_right_cancel)
                        .setPositiveButton(CoreStringRes.core_login)
                        .setPositiveListener {
                            LoginManager.getLoginConfig()
                            // Uses the one-click login route when the login config says it is
                            // available and the other route otherwise.
                            var ONE_CLICK_LOGIN = "/dailylogic/OneClickLoginActivity"
                            if (!LoginManager.getLoginConfig().isOneClickAvailable()) {
                                ONE_CLICK_LOGIN = "/dailylogic/freeloginactivity"
                            }

                            // The login page receives 0 under the transmit action key.
                            val ROUTER_LOGIN_TRANSMIT_ACTION = "transmit_action"
                            val ROUTER_LOGIN_TRANSMIT_ACTION_UNKNOWN = 0
                            Router.getInstance().build(ONE_CLICK_LOGIN)
                                .withInt(
                                    ROUTER_LOGIN_TRANSMIT_ACTION,
                                    ROUTER_LOGIN_TRANSMIT_ACTION_UNKNOWN
                                )
                                .navigation(this)
                        }.create().show()
                }
                return@setOnClickListener
            }
            // A click before workInfo has a value does nothing.
            val classWork = viewModel.workInfo.value ?: return@setOnClickListener
            // Submitted homework opens the existing post by its postId; otherwise the send page
            // opens with a SendPostSkipBean built from workInfo.
            if (classWork.submitted) {
                startActivity(
                    PostDetailActivity.createIntent(
                        this, classWork.postId, 10
                    )
                )
            } else {
                // A null formatted submit time becomes an empty string, and a taskNo of 0 or less
                // is sent as an empty string, so taskNo 3 gives "3" and 0 gives "".
                startActivity(
                    SendPostActivity.createIntent(
                        this,
                        SendPostSkipBean(
                            classWork.classId,
                            classWork.courseId.toString(),
                            TimeUtils.format(classWork.submitTime) ?: "",
                            classWork.courseName,
                            classWork.courseType,
                            classWork.courseNo,
                            classWork.classType.toString(),
                            if (classWork.taskNo > 0) classWork.taskNo.toString() else "",
                            classWork.skuName
                        )
                    )
                )
            }
        }
        binding.backButton.setOnClickListener {
            finish()
        }
        // Shows or hides the submit button from the view model's flag.
        viewModel.submitVisible.observe(this) { showSubmit ->
            binding.submitButton.isVisible = showSubmit
        }
    }

    override fun onSubmit(
        userId: Int,
        followedAvatarUrl: String,
        followedNickName: String,
        isFollow: Boolean,
        callBack: () -> Unit
    ) {
        // The callback goes to the view model along with the follow or unfollow request, and the
        // click is tracked in both cases.
        if (isFollow) {
            viewModel.followUser(userId, followedAvatarUrl, followedNickName, callBack)
        } else {
            viewModel.unfollowUser(userId, callBack)
        }
        EventTracker.track("shequ_showzuoye_guanzhu_click", pageName)
    }

    override fun onPositionSelected(topicId: Int) {
        startActivity(TopicDetailActivity.createIntent(this, topicId))
    }

    override fun onAttentionChanged(position: Int, isLike: Boolean, callBack: () -> Unit) {
        // The third tracking argument is "1" for a like and "2" for an unlike.
        if (isLike) {
            viewModel.likePost(position, callBack)
            EventTracker.track("shequ_showzuoye_dianzan_click", pageName, "1")
        } else {
            viewModel.unlikePost(position, callBack)
            EventTracker.track("shequ_showzuoye_dianzan_click", pageName, "2")
        }

    }

    override fun intentPostDetail(viewObject: PostListViewObject, currentIndex: Int, previewIndex: Int) {
        // Posts with a positive mpId open the painting detail page instead, and no click is
        // tracked for them.
        if (viewObject.mpId > 0) {
            startActivity(NewPaintingDetailActivity.createIntent(this, viewObject.mpId))
            return
        }

        // Hands the post and its list position to postDetailViewModel before launch; when the
        // update callback runs, the row at currentIndex is removed from the adapter.
        postDetailViewModel.setPost(viewObject)
        postDetailViewModel.setPosition(currentIndex)
        postDetailViewModel.setUpdatePost {
            adapter.removeItem(currentIndex)
        }

        // Opens the post by taskId through intentLauncher rather than startActivity.
        intentLauncher.launch(
            this.let {
                PostDetailActivity.createIntent(it, viewObject.taskId, 10)
            })

        EventTracker.trackValues(
            "shequ_showzuoye_guanzhu_click",
            pageName,
            arrayOf(currentIndex.toString(), previewIndex.toString())
        )
    }

    override fun onPageChanged(userId: Int) {
        startActivity(UserPageActivity.createIntent(this, userId))
        EventTracker.track("shequ_showzuoye_geren_click", pageName)
    }

    override fun onPause() {
        super.onPause()
        // Pauses any playing video when the page leaves the foreground.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches auto-play video handling each time the page resumes.
        addAutoPlayVideo(binding.recyclerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_class_homework
        )
        // The binding and its lifecycle owner are set up before super.onCreate runs.
        binding.lifecycleOwner = this
        super.onCreate(savedInstanceState)
        // The order matters: the header needs the view model, setupRecycler needs the header, and
        // observeData needs the adapter.
        header = ClassHomeWorkHeader(this, viewModel)
        setupRecycler()
        observeData()
        // A missing extra reads as 0 and so matches whichever BundleType is declared first; a
        // value that matches none starts no load.
        val type = intent.getIntExtra("bundleData", 0)
        if (type == BundleType.PAID.ordinal) {
            // These keys match the ones createPaidIntent writes.
            viewModel.loadPaid(
                classId = intent.getIntExtra("bundleDataExt", 0),
                taskNo = intent.getIntExtra("bundleDataExt1", 0)
            )
        } else if (type == BundleType.FREE.ordinal) {
            // These keys match createFreeIntent; classId comes from the Ext4 key here, while the
            // paid path reads it from the plain Ext key.
            viewModel.loadFree(
                courseId = intent.getIntExtra("bundleDataExt2", 0),
                classId = intent.getIntExtra("bundleDataExt4", 0),
                formatType = intent.getIntExtra("bundleDataExt5", 0),
                taskNo = intent.getIntExtra("bundleDataExt6", 0)
            )
        } else if (type == BundleType.BFCLASS.ordinal) {
            // The parcelable extra is null when it is absent from the intent.
            viewModel.loadBfClass(
                courseId = intent.getIntExtra("bundleDataExt2", 0),
                classWorkEntityObject = intent.getParcelableExtra("bundleDataExt3")
            )
        }

        EventTracker.track("shequ_showzuoye_show", pageName)
    }

    override fun onStart() {
        super.onStart()
        // refresh runs on every start, while reloadPage runs only when the page is shown again
        // after the first start.
        viewModel.refresh()
        if (!firstLoad) {
            viewModel.reloadPage()
        }
        firstLoad = false
    }

    override fun onPostAction(viewObject: PostListViewObject, callBack: (() -> Unit)?) {
        // The share image is chosen in this order: the cover, then the first picture, then the
        // topic picture; failing all three, QAA and NOTE posts use a bundled icon, and any other
        // type leaves both values null.
        var shareImgUrl: String? = null
        var shareImgResId: Int? = null
        if (viewObject.coverPageUrl.isNotEmpty()) {
            shareImgUrl = viewObject.coverPageUrl
        } else if (!viewObject.picUrls.isNullOrEmpty()) {
            shareImgUrl = viewObject.picUrls[0]
        } else if (viewObject.topicPicUrl.isNotEmpty()) {
            shareImgUrl = viewObject.topicPicUrl
        } else {
            if (viewObject.courseType == PostTypeEnum.QAA) {
                shareImgResId = R.drawable.icon_share_post_qa
            } else if (viewObject.courseType == PostTypeEnum.NOTE) {
                shareImgResId = R.drawable.icon_share_post_note
            }
        }
        viewModel.sharePost(
            postId = viewObject.taskId,
            roundUserId = viewObject.roundDetailId,
            shareTag = tagForSku(viewObject.skuType, viewObject.courseType),
            shareImageUrl = shareImgUrl,
            shareImageRes = shareImgResId,
            requestManager = Glide.with(this),
            context = this,
            pageRef = viewObject.title.let {
                if (it.isNullOrEmpty()) viewObject.content else viewObject.title
            }
        )
    }

    /**
     * Forwards the view model's load-more completion to the refresh layout.
     */
    override fun finishLoadMore(offset: Int) {
        binding.layoutSmart.finishLoadMore(offset)
    }

    /**
     * Forwards the view model's refresh completion to the refresh layout.
     */
    override fun finishRefresh(offset: Int) {
        binding.layoutSmart.finishRefresh(offset)
    }

    override fun onImagesClick(
        viewObject: PostListViewObject,
        imgList: List<String>,
        previewIndex: Int
    ) {
        // Like count, like state and comment count fall back to 0, false and 0 when their LiveData
        // has no value yet.
        val intent = PhotoPreviewActivity.createIntent(
            this,
            imgList.map { ImageBean(it) },
            previewIndex,
            showLikeAndCommentBtn = true,
            likeCount = viewObject.thumbsUpNum.value ?: 0,
            likeStatus = viewObject.likeStatus.value ?: false,
            showBottomBar = true,
            commentCount = viewObject.commentNum.value ?: 0,
            taskId = viewObject.taskId,
            content = viewObject.content,
            skuType = viewObject.skuType,
            roundDetailId = viewObject.roundDetailId,
            postSkuType = viewObject.skuType,
            courseType = viewObject.courseType
        )
        // Passes the view object to photoPreviewContract() before the preview launches.
        photoPreviewContract().setViewObject(viewObject)
        photoLauncher.launch(intent)
        EventTracker.track("shequ_showzuoye_tupian_click", pageName)
    }

    override fun setRefreshEnabled(isRefresh: Boolean) {
        // True marks the list as having no more data, and false resets that state.
        if (isRefresh) {
            binding.layoutSmart.finishLoadMoreWithNoMoreData()
        } else {
            binding.layoutSmart.resetNoMoreData()
        }
    }

    /**
     * Each builder writes its type ordinal under "bundleData" and its fields under the keys that
     * onCreate reads back, so a renamed key has to change in both places.
     */
    companion object {
        fun createFreeIntent(
            context: Context,
            courseId: Int,
            classId: Int,
            formatType: Int,
            taskNo: Int
        ): Intent {
            return Intent().apply {
                putExtra("bundleData", BundleType.FREE.ordinal)
                // The free and BF class intents both store courseId under this key.
                putExtra("bundleDataExt2", courseId)
                putExtra("bundleDataExt4", classId)
                putExtra("bundleDataExt5", formatType)
                putExtra("bundleDataExt6", taskNo)
                setClass(context, ClassHomeWorkActivity::class.java)
            }
        }

        fun createPaidIntent(
            context: Context,
            classId: Int,
            taskNo: Int
        ): Intent {
            return Intent().apply {
                putExtra("bundleData", BundleType.PAID.ordinal)
                putExtra("bundleDataExt", classId)
                putExtra("bundleDataExt1", taskNo)
                setClass(context, ClassHomeWorkActivity::class.java)
            }
        }

        fun createBfClassIntent(
            context: Context,
            courseId: Int,
            bfInfoEntity: ClassWorkEntityObject
        ): Intent {
            return Intent().apply {
                // The entity is stored as a parcelable and read back with getParcelableExtra in
                // onCreate.
                putExtra("bundleData", BundleType.BFCLASS.ordinal)
                putExtra("bundleDataExt2", courseId)
                putExtra("bundleDataExt3", bfInfoEntity)
                setClass(context, ClassHomeWorkActivity::class.java)
            }
        }
    }
}
