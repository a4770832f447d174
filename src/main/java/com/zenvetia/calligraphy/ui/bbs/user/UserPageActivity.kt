/*
 * Shows one user's page: a profile header above a list of that user's posts, with pull-to-refresh
 * and auto-playing video. The user id arrives as an intent extra and goes to UserPageViewModel.
 * The view model's post list feeds PostAdapter, and the header observes the profile on its own.
 * The activity is the click listener for both the adapter and the header, turning follow, like,
 * share, topic, image and detail taps into view-model calls, new screens and tracking events.
 * Results from the photo preview are written back into the tapped post's LiveData fields, so the
 * list shows likes and comments made there.
 */
package com.zenvetia.calligraphy.ui.bbs.user

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.ui.bbs.unfollowUser
import com.zenvetia.calligraphy.ui.bbs.createActivityViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.followUser
import com.zenvetia.calligraphy.ui.bbs.likePost
import com.zenvetia.calligraphy.ui.bbs.page.BBSBasePageActivity
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.photopreview.PhotoPreviewActivity
import com.zenvetia.calligraphy.ui.bbs.postadapter.ImageGridListener
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostAdapter
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum
import com.zenvetia.calligraphy.ui.bbs.postadapter.addPostItemDecoration
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.sharePost
import com.zenvetia.calligraphy.ui.bbs.tagForSku
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.calligraphy.ui.bbs.unlikePost
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.ActivityUserPageBinding
import app.res2.DrawableRes

class UserPageActivity : BBSBasePageActivity(), ImageGridListener {
    private lateinit var binding: ActivityUserPageBinding
    private lateinit var pageHeader: UserPageHeader
    private lateinit var adapter: PostAdapter
    private val viewModel: UserPageViewModel by viewModels(factoryProducer = { createActivityViewModelFactory() })

    // Result: [viewObject, thumbsUpNum, likeStatus, commentNum, open detail]
    private val resultLauncher = registerForActivityResult(photoPreviewContract()) {
        // A null or empty result means the preview sent nothing back, so the post is left
        // unchanged.
        if (it == null || it.isEmpty()) {
            return@registerForActivityResult
        }
        // The indices must match the layout in the comment above; a different order makes these
        // casts throw ClassCastException.
        val viewObject = it[0] as PostListViewObject
        viewObject.thumbsUpNum.value = it[1] as Int
        viewObject.likeStatus.value = it[2] as Boolean
        viewObject.commentNum.value = it[3] as Int
        // A true value at index 4 opens the post's detail page through the single-argument
        // intentPostDetail.
        if (it[4] as Boolean) {
            intentPostDetail(viewObject)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The content view is set before super.onCreate runs, so the base class's onCreate already
        // sees this layout.
        binding = ActivityUserPageBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setPageTitle("TA的主页")
        // initPage must run before bindViewModel, because the post-list observer uses the lateinit
        // adapter that setupRecyclerView creates.
        initPage()
        bindViewModel()
        EventTracker.trackEvent("shequ_grhome_show", "shequ_grhome")
    }

    override fun onPause() {
        super.onPause()
        // Pauses the current video player while the page is out of the foreground.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        // Attaches auto-play to the list again each time the page returns to the foreground.
        addAutoPlayVideo(this.binding.recyclerView)
    }

    private fun initPage() {
        // A missing extra gives 0, which is passed on as the user id unchanged.
        val userId = this.intent.getIntExtra("bundleDataExt", 0)
        this.viewModel.initUserId(userId)
        // The header gets this activity as its PostSubmitCallback, so follow taps come back to
        // onSubmit.
        this.pageHeader = UserPageHeader(this, this.viewModel, this)
        setupRecyclerView()
    }

    private fun bindViewModel() {
        bindPageViewModel(this.viewModel)
        bindRefreshLayout(binding.layoutRefresh, this.viewModel)
        this.viewModel.postList().observe(this) {
            this.adapter.setItems(it)
        }
    }

    private fun setupRecyclerView() {
        adapter = PostAdapter(this, "shequ_grhome", true, "暂无作业", false, false, false)
        // The header becomes the first row, above the posts.
        adapter.addHeader(pageHeader)
        adapter.setClickListener(this)
        binding.recyclerView.adapter = this.adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val backgroundColor = Color.parseColor("#F6F7FA")
        // 10dp is converted to pixels (30px at density 3.0) and used as the gap between posts,
        // painted in the background colour.
        val spaceSize = DisplayUtils.DipConverter.dip2px(this, 10F).toInt()
        binding.recyclerView.addPostItemDecoration(spaceSize, backgroundColor)
        addAutoPlayVideo(binding.recyclerView)

    }

    override fun onSubmit(
        userId: Int,
        followedAvatarUrl: String,
        followedNickName: String,
        followed: Boolean,
        callBack: () -> Unit
    ) {
        // followed is the requested new state: true follows and false unfollows. callBack goes to
        // the view model, which decides when to run it; the header uses it to flip the shown
        // relation. The click is tracked right after the request starts, whatever its outcome.
        if (followed) {
            this.viewModel.followUser(
                userId = userId,
                avatarUrl = followedAvatarUrl,
                nickName = followedNickName,
                callBack = callBack,
            )
        } else {
            this.viewModel.unfollowUser(
                userId = userId,
                callBack = callBack,
            )
        }
        EventTracker.trackEvent("shequ_grhome_guanzhu_click", "shequ_grhome")
    }

    override fun onPositionSelected(topicId: Int) {
        this.startActivity(TopicDetailActivity.createIntent(this, topicId = topicId))
    }

    /**
     * like is the requested state: true sends a like, false removes it.
     */
    override fun onAttentionChanged(postDetailId: Int, like: Boolean, callBack: () -> Unit) {
        if (like) {
            this.viewModel.likePost(postId = postDetailId, callBack = callBack)
        } else {
            this.viewModel.unlikePost(postId = postDetailId, callBack = callBack)
        }
        EventTracker.trackEvent("shequ_grhome_dianzan_click", "shequ_grhome")
    }

    override fun onRefreshData() {
        super.onRefreshData()
        this.viewModel.refreshData()
    }


    override fun intentPostDetail(viewObject: PostListViewObject, position: Int, listSize: Int) {
        // A positive mpId marks a painting post. It opens the painting detail screen and returns
        // early, so the detail-click event is logged only for regular posts.
        if (viewObject.mpId > 0) {
            startActivity(
                NewPaintingDetailActivity.createIntent(
                    context = this,
                    pos = viewObject.mpId
                )
            )
            return
        } else {
            // The shared postDetailViewModel gets the post and its list position; its update
            // callback removes the row at that position from the adapter.
            postDetailViewModel.let {
                it.setPost(viewObject)
                it.setPosition(position)
                it.setUpdatePost {
                    adapter.removeItem(position)
                }
            }
            intentLauncher.launch(PostDetailActivity.createIntent(this, viewObject.taskId, 3))
        }
        // Tracking parameters in order: position, list size, skuType, formatType, all as strings.
        val p = ArrayList<String>().apply {
            add(position.toString())
            add(listSize.toString())
            add(viewObject.skuType)
            add(viewObject.formatType)
        }.toTypedArray()
        EventTracker.trackEventWithParams(
            "shequ_grhome_detail_click",
            "shequ_grhome",
            p
        )
    }

    override fun onPageChanged(userId: Int) {
        // Tapping the avatar of the user already shown does nothing; any other user opens a new
        // page on top.
        if (userId == this.viewModel.currentUserId()) {
            return
        }
        this.startActivity(createIntent(this, userId))
    }

    override fun onPostAction(viewObject: PostListViewObject, callBack: (() -> Unit)?) {
        val p = ArrayList<String>().apply {
            add(viewObject.skuType)
            add(viewObject.formatType)
        }.toTypedArray()
        EventTracker.trackEventWithParams("shequlist_fenxiang_click", "shequ_grhome", p)
        val imageUrl: String?
        val resIcon: Int?
        when {
            viewObject.coverPageUrl.isNotEmpty() -> {
                imageUrl = viewObject.coverPageUrl
                resIcon = null
            }
            !viewObject.picUrls.isNullOrEmpty() -> {
                imageUrl = viewObject.picUrls[0]
                resIcon = null
            }
            viewObject.topicPicUrl.isNotEmpty() -> {
                imageUrl = viewObject.topicPicUrl
                resIcon = null
            }
            viewObject.courseType == PostTypeEnum.QAA -> {
                resIcon = DrawableRes.icon_share_post_qa
                imageUrl = null
            }
            viewObject.courseType == PostTypeEnum.NOTE -> {
                resIcon = DrawableRes.icon_share_post_note
                imageUrl = null
            }
            else -> {
                resIcon = null
                imageUrl = null
            }
        }
        // pageRef uses the title when it is present and falls back to the content.
        viewModel.sharePost(
            postId = viewObject.taskId,
            roundUserId = viewObject.roundDetailId,
            shareTag = tagForSku(viewObject.skuType, viewObject.courseType),
            shareImageUrl = imageUrl,
            shareImageRes = resIcon,
            requestManager = Glide.with(this),
            context = this,
            pageRef = if (viewObject.title.isNullOrEmpty()) viewObject.content else viewObject.title,
        )
    }

    override fun finishLoadMore(delay: Int) {
        this.binding.layoutRefresh.finishLoadMore(delay)
    }

    override fun finishRefresh(delay: Int) {
        this.binding.layoutRefresh.finishRefresh(delay)
    }

    override fun onImagesClick(viewObject: PostListViewObject, images: List<String>, index: Int) {
        val imageBeans = images.map { ImageBean(url = it) }
        // Missing LiveData values default to 0 or false, so the preview starts from zero counts.
        val thumbsUpNum = viewObject.thumbsUpNum.value ?: 0
        val likeStatus = viewObject.likeStatus.value ?: false
        val commentNum = viewObject.commentNum.value ?: 0
        val intent = PhotoPreviewActivity.createIntent(
            this,
            imageUrls = imageBeans,
            position = index,
            showLikeAndCommentBtn = true,
            likeCount = thumbsUpNum,
            likeStatus = likeStatus,
            showBottomBar = true,
            commentCount = commentNum,
            taskId = viewObject.taskId,
            content = viewObject.content,
            skuType = viewObject.skuType,
            roundDetailId = viewObject.roundDetailId,
            postSkuType = viewObject.skuType,
            courseType = viewObject.courseType
        )
        // The view object goes to the contract before launch; the result handler above reads a
        // PostListViewObject back at index 0.
        photoPreviewContract().setViewObject(viewObject)
        resultLauncher.launch(intent)
        EventTracker.trackEvent("shequ_grhome_tupian_click", "shequ_grhome")
    }

    override fun setRefreshEnabled(enableLoadMore: Boolean) {
        // true marks the list as having no more data; false clears that state so load-more works
        // again.
        if (enableLoadMore) {
            this.binding.layoutRefresh.finishLoadMoreWithNoMoreData()
        } else {
            this.binding.layoutRefresh.resetNoMoreData()
        }
    }

    companion object {
        /**
         * The user id is stored under "bundleDataExt", the key initPage reads.
         */
        fun createIntent(context: Context, userId: Int): Intent {
            val intent = Intent()
            intent.setClass(context, UserPageActivity::class.java)
            intent.putExtra("bundleDataExt", userId)
            return intent
        }
    }
}
