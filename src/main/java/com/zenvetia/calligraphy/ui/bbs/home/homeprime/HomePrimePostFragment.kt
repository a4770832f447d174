/*
 * Shows a scrolling feed of posts in a RecyclerView, with banner, VIP, optional extra, topic and
 * sub-navigation headers stacked above the items. onViewCreated first reads an optional sort tab
 * from the arguments into the view model, then builds the adapter and headers, then observes the
 * post list. Each list update replaces the adapter items and retries video autoplay. Item
 * callbacks for follow, like, share, image taps, detail and user pages either call the view model
 * or start another activity, and several log a tracking event. Data is refreshed both in onStart
 * and whenever the page is shown.
 */
package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.followUser
import com.zenvetia.calligraphy.ui.bbs.likePost
import com.zenvetia.calligraphy.ui.bbs.page.BBSBasePageFragment
import com.zenvetia.calligraphy.ui.bbs.page.PageViewModel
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
import com.zenvetia.calligraphy.ui.bbs.unfollowUser
import com.zenvetia.calligraphy.ui.bbs.unlikePost
import com.zenvetia.calligraphy.ui.bbs.user.UserPageActivity
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.FragmentHomePrimePostBinding
import app.res2.DrawableRes

open class HomePrimePostFragment : BBSBasePageFragment(), ImageGridListener {

    private lateinit var topicHeader: HomePrimeTopicHeader
    /**
     * Set in onCreateView, so any access before the view exists throws for an uninitialized
     * lateinit.
     */
    lateinit var binding: FragmentHomePrimePostBinding
    /**
     * Passed to the adapter and used as the page argument of every tracking event here.
     */
    private val pageTag = "homepage"

    private lateinit var subNavHeaderView: HomeSubNavigationHeader
    private lateinit var bannerView: HomePrimeBanner

    private lateinit var vipHeaderView: HomeVipHeader

    /**
     * Scoped to this fragment and created lazily on first access through the shared factory.
     */
    val postViewModel: HomePrimePostViewModel by viewModels {
        createFragmentViewModelFactory()
    }

    private val viewModel get() = postViewModel

    /**
     * Assigned in initViews; every header init and click callback relies on it already existing.
     */
    lateinit var workerAdapter: PostAdapter

    /**
     * Adds to workerAdapter, so it must run after createPostAdapter, as initViews ensures.
     */
    public open fun initTopicHeader() {
        topicHeader = HomePrimeTopicHeader(requireContext(), viewModel)
        workerAdapter.addHeader(topicHeader)
    }

    // Result from the photo preview: [post, like count, like status, comment count, open detail]
    private val activityLauncher = registerForActivityResult(
        photoPreviewContract()
    ) {
            result ->
        if (result == null || result.isEmpty()) return@registerForActivityResult
        // The returned post's LiveData fields are updated in place, so the feed row shows the
        // counts changed in the preview.
        val item = result[0] as PostListViewObject
        item.thumbsUpNum.value = result[1] as Int
        item.likeStatus.value = result[2] as Boolean
        item.commentNum.value = result[3] as Int
        val isJumpToComment = result[4] as Boolean
        if (isJumpToComment) {
            intentPostDetail(item)
        }
    }

    private fun initBanner() {
        bannerView = HomePrimeBanner(requireContext())
        workerAdapter.addHeader(bannerView)
        // Falls back to "-1" while no sort tab is set; onPageModelBound loads the ad again later.
        bannerView.loadAd(viewModel.sortTabData.value?.skuId?.toString() ?: "-1")
    }

    private fun initSubNavigation() {
        subNavHeaderView = HomeSubNavigationHeader(requireContext(), viewModel)
        workerAdapter.addHeader(subNavHeaderView)
    }

    private fun initVipHeader() {
        vipHeaderView = HomeVipHeader(requireContext(), viewModel)
        workerAdapter.addHeader(vipHeaderView)
    }

    /**
     * The adapter is created first because every init step adds a header to it; headers are added
     * in call order: banner, VIP, extra, topic, sub-navigation.
     */
    private fun initViews() {
        workerAdapter = createPostAdapter()
        initBanner()
        initVipHeader()
        onInitExtra()
        initTopicHeader()
        initSubNavigation()
        workerAdapter.setClickListener(this)
        binding.recyclerView.adapter = workerAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The 10dp gap is converted to pixels, e.g. 30px at a density of 3.
        binding.recyclerView.addPostItemDecoration(
            color = Color.parseColor("#F6F7FA"),
            space = DisplayUtils.DipConverter.dip2px(context, 10f).toInt()
        )
    }

    /**
     * Subclass hook that runs between adding the VIP header and the topic header.
     */
    open fun onInitExtra() {}

    private fun observeData() {
        bindPageViewModel(viewModel)
        bindRefreshLayout(binding.layoutRefresh, viewModel)
        // Each emitted list fully replaces the adapter items, and then autoplay is checked against
        // the new rows.
        viewModel.postList.observe(viewLifecycleOwner) {
            workerAdapter.setItems(it)
            autoPlayVideo(binding.recyclerView)
        }
        viewModel.secondTabData.observe(viewLifecycleOwner) {
            // Missing tab names are logged as empty strings.
            EventTracker.trackEvents("shequ_jinglist_show", pageTag, viewModel.sortTabData.value?.skuName?:"", viewModel.secondTabData.value?.courseName?:"")
        }
    }

    override fun finishLoadMore(delay: Int) {
        binding.layoutRefresh.finishLoadMore(delay)
    }

    /**
     * Follow sends "1" and unfollow "2" as the action value. With no sort tab, skuId.toString() on
     * null gives the text "null".
     */
    override fun onSubmit(position: Int, followedAvatarUrl: String, followedNickName:String, follow: Boolean, callBack: () -> Unit) {
        if(follow) {
            viewModel.followUser(
                position,
                followedAvatarUrl,
                followedNickName,
                callBack
            )
            EventTracker.trackEvents("homepage_tuijian_guanzhu_click", pageTag, "1", viewModel.sortTabData.value?.skuId.toString())
        } else {
            viewModel.unfollowUser(position, callBack)
            EventTracker.trackEvents("homepage_tuijian_guanzhu_click", pageTag, "2", viewModel.sortTabData.value?.skuId.toString())
        }
    }

    override fun onPositionSelected(topicId: Int) {
        startActivity(TopicDetailActivity.createIntent(requireContext(), topicId))
    }

    override fun finishRefresh(delay: Int) {
        binding.layoutRefresh.finishRefresh(delay)
    }

    /**
     * Only the no-more-data case changes the layout; false leaves it as it is.
     */
    override fun setRefreshEnabled(noMoreData: Boolean) {
        if (noMoreData) {
            binding.layoutRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Refreshes on each page show, in addition to the refresh in onStart.
     */
    override fun onPageShown() {
        super.onPageShown()
        viewModel.refreshData()
    }

    /**
     * Open so subclasses can supply their own adapter. With no sort tab, adKey becomes the string
     * "null", unlike the banner's "-1" fallback.
     */
    open fun createPostAdapter(): PostAdapter = PostAdapter(
        requireContext(),
        pageTag,
        showCover = true,
        showPlaceholder = true,
        adKey = viewModel.sortTabData.value?.skuId.toString(),
        scope = lifecycleScope,
    )

    override fun onAttentionChanged(position: Int, like: Boolean, callBack: () -> Unit) {
        if (like) {
            viewModel.likePost(position, callBack)
            EventTracker.trackEvents("homepage_tuijian_zan_click", pageTag, "1", viewModel.sortTabData.value?.skuId.toString())
        } else {
            viewModel.unlikePost(position, callBack)
            EventTracker.trackEvents("homepage_tuijian_zan_click", pageTag, "2", viewModel.sortTabData.value?.skuId.toString())
        }
    }

    override fun intentPostDetail(viewObject: PostListViewObject, position: Int, subPosition: Int) {
        // A positive mpId routes to the painting detail; otherwise the post goes through the
        // shared postDetailViewModel.
        if (viewObject.mpId > 0) {
            startActivity(NewPaintingDetailActivity.createIntent(requireContext(), viewObject.mpId))
        } else {
            postDetailViewModel.setPost(viewObject)
            postDetailViewModel.setPosition(position)
            // If the detail screen updates the post, the row at the original position is removed
            // from the feed.
            postDetailViewModel.setUpdatePost {
                workerAdapter.removeItem(position)
            }
            intentLauncher.launch(
                PostDetailActivity.createIntent(
                    requireContext(),
                    viewObject.taskId,
                    12
                )
            )
            // Tracking is skipped when either position is 0.
            if (position != 0 && subPosition != 0) {
                EventTracker.trackEvents(
                    "homepage_tuijian_detail_click",
                    pageTag,
                    position.toString(),
                    subPosition.toString(),
                    viewModel.sortTabData.value?.skuId.toString()
                )
            }

        }
    }

    /**
     * Reloads the banner ad once the page model is bound, so it picks up the current sort tab's
     * skuId.
     */
    override fun onPageModelBound(pageModel: PageViewModel) {
        super.onPageModelBound(pageModel)
        bannerView.loadAd(viewModel.sortTabData.value?.skuId?.toString() ?: "-1")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomePrimePostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pauses the active Jzvd player when leaving; onResume runs autoplay again.
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        autoPlayVideo(binding.recyclerView)
    }

    override fun onStart() {
        super.onStart()
        viewModel.refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied before initViews so that the adapter's adKey and the banner already see the
        // skuId.
        arguments?.getParcelable<SortTabDataObject>("bundleDataExt")?.let {
            viewModel.setSortTab(it)
            EventTracker.trackEvent("homepage_tuijian_show", pageTag, it.skuId.toString())
        }
        initViews()
        observeData()
    }

    override fun onImagesClick(viewObject: PostListViewObject, images: List<String>, position: Int) {
        requireContext().run{
            // Each image URL is wrapped in an ImageBean for the preview.
            val imageBeans = mutableListOf<ImageBean>()
            for(src in images){
                imageBeans.add(
                    ImageBean(
                        src,
                    )
                )
            }
            // Empty LiveData values start the preview at 0 likes, not liked and 0 comments.
            val intent = PhotoPreviewActivity.createIntent(this,
                imageUrls = imageBeans,
                position = position,
                showLikeAndCommentBtn = true,
                likeCount = viewObject.thumbsUpNum.value?:0,
                likeStatus = viewObject.likeStatus.value?:false,
                showBottomBar = true,
                commentCount = viewObject.commentNum.value?:0,
                taskId = viewObject.taskId,
                content = viewObject.content,
                skuType = viewObject.skuType,
                roundDetailId = viewObject.roundDetailId,
                postSkuType = viewObject.skuType,
                courseType = viewObject.courseType,
            )
            // The post is handed to the contract before launch, and the result callback reads it
            // back as the first entry.
            photoPreviewContract().setViewObject(viewObject)
            activityLauncher.launch(intent)
            EventTracker.trackEvent("homepage_tuijian_tu_click", pageTag)
        }

    }

    override fun onPostAction(viewObject: PostListViewObject, callBack: (() -> Unit)?) {
        // The share image is picked by priority: cover URL, then first picture, then topic
        // picture, then a drawable for QAA or NOTE posts. Otherwise both stay null.
        var shareImageUrl: String? = null
        var shareImageRes: Int? = null
        if (viewObject.coverPageUrl.length > 0) {
            shareImageUrl = viewObject.coverPageUrl
        } else if (viewObject.picUrls?.isNotEmpty() == true) {
            shareImageUrl = viewObject.picUrls!![0]
        } else if (viewObject.topicPicUrl.length > 0) {
            shareImageUrl = viewObject.topicPicUrl
        } else if (viewObject.courseType == PostTypeEnum.QAA) {
            shareImageRes = DrawableRes.icon_share_post_qa
        } else if (viewObject.courseType == PostTypeEnum.NOTE) {
            shareImageRes = DrawableRes.icon_share_post_note
        }

        val tag = tagForSku(viewObject.skuType, viewObject.courseType)
        // pageRef uses the title, or the content when the title is null or empty.
        viewModel.sharePost(
            postId = viewObject.taskId,
            roundUserId = viewObject.roundDetailId,
            shareTag = tag,
            shareImageUrl = shareImageUrl,
            requestManager = Glide.with(this),
            shareImageRes = shareImageRes,
            context = requireContext(),
            pageRef = if (viewObject.title.isNullOrEmpty()) viewObject.content else viewObject.title,
        )
    }

    /**
     * Opens the user's page and logs the tap along with the current skuId.
     */
    override fun onPageChanged(userId: Int) {
        requireActivity().startActivity(UserPageActivity.createIntent(requireContext(), userId))
        EventTracker.trackEvent("homepagetuijian_geren_click", pageTag, viewModel.sortTabData.value?.skuId.toString())
    }

    companion object {

    }
}
