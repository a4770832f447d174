/*
 * Shows the "following" feed page: a header built from HomeFocusHeader above a list of posts in a
 * PostAdapter, both fed by HomeFocusViewModel. The view is inflated first, then onViewCreated
 * builds the list, binds observers and asks the view model for data, whose posts LiveData replaces
 * the adapter's items on each emission. Taps from the header and from post rows come back through
 * the listener callbacks here. These forward follow, like and share work to the view model, open
 * topic, user, painting, post-detail or photo-preview screens, and log tracking events tagged with
 * pageSource. The photo preview sends back changed like and comment counts, which are written into
 * the post's view object.
 */
package com.zenvetia.calligraphy.ui.bbs.home.homefocus

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.ui.bbs.followUser
import com.zenvetia.calligraphy.ui.bbs.likePost
import com.zenvetia.calligraphy.ui.bbs.sharePost
import com.zenvetia.calligraphy.ui.bbs.unfollowUser
import com.zenvetia.calligraphy.ui.bbs.unlikePost
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.page.BBSBasePageFragment
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.photopreview.PhotoPreviewActivity
import com.zenvetia.calligraphy.ui.bbs.postadapter.ImageGridListener
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostAdapter
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum
import com.zenvetia.calligraphy.ui.bbs.postadapter.addPostItemDecoration
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.tagForSku
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.calligraphy.ui.bbs.user.UserPageActivity
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.FragmentHomeFocusBinding
import kotlinx.coroutines.launch
import res.R

class HomeFocusFragment : BBSBasePageFragment(),
    HomeFocusListener,
    ImageGridListener {

    /**
     * Set in setupRecyclerView; observeViewModel and the click callbacks use it, so
     * setupRecyclerView must run before any of them.
     */
    private lateinit var postAdapter: PostAdapter

    private lateinit var binding: FragmentHomeFocusBinding
    private lateinit var header: HomeFocusHeader

    private val viewModel by viewModels<HomeFocusViewModel> { createFragmentViewModelFactory() }

    /**
     * Tag passed to the adapter and to every tracking event sent from this page.
     */
    private val pageSource: String = "shequ_gzlist"

    // Photo preview result: the post, its thumbs-up count, like status, comment count
    // and whether the post detail should be opened
    private val photoPreviewLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(photoPreviewContract()) {
            // The result is positional: post, like count, like status, comment count, open-detail
            // flag; a null or empty result changes nothing, and a list in a different order would
            // fail on the casts below.
            if (it.isNullOrEmpty()) return@registerForActivityResult
            val viewObject = it[0] as PostListViewObject
            viewObject.thumbsUpNum.value = it[1] as Int
            viewObject.likeStatus.value = it[2] as Boolean
            viewObject.commentNum.value = it[3] as Int
            if (it[4] as Boolean) {
                intentPostDetail(viewObject)
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeFocusBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pauses any Jzvd video that is playing when the page leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    override fun onResume() {
        super.onResume()
        // Repeats the call made in setupRecyclerView each time the page comes back to the
        // foreground.
        updateRecyclerViewHeaderVisibleRect(binding.recyclerView)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before observeViewModel, whose observer calls postAdapter.setItems on the
        // lateinit adapter.
        setupRecyclerView()
        observeViewModel()
        viewModel.doRequest()

        EventTracker.trackEvent("shequ_gzlist_show", pageSource)
    }


    private fun setupRecyclerView() {
        // The header gets the same view model and this fragment as its listener, and observes the
        // focus list by itself.
        header = HomeFocusHeader(requireContext(), viewModel, this)

        postAdapter = PostAdapter(requireContext(), pageSource,true, "您还没有关注的人")
        postAdapter.setClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Adds a 10dp gap between posts, filled with the given colour.
        binding.recyclerView.addPostItemDecoration(
            color = Color.parseColor("#F6F7FA"),
            space = DisplayUtils.dpToPx(context, 10f).toInt()
        )

        // The header is added before the adapter is attached to the RecyclerView.
        postAdapter.addHeader(header)
        binding.recyclerView.adapter = postAdapter
        updateRecyclerViewHeaderVisibleRect(binding.recyclerView)
    }

    private fun observeViewModel() {
        bindPageViewModel(viewModel)
        bindRefreshLayout(binding.layoutRefresh, viewModel)

        // The observer is tied to the fragment view's lifecycle, not the activity's lifecycle.
        viewModel.posts.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole item list.
            postAdapter.setItems(it)

        }
    }

    override fun finishLoadMore(loadType: Int) {
        binding.layoutRefresh.finishLoadMore(loadType)
    }

    override fun finishRefresh(loadType: Int) {
        binding.layoutRefresh.finishRefresh(loadType)
    }

    /**
     * Only true does anything: it marks load-more as having no more data; false leaves the refresh
     * layout unchanged.
     */
    override fun setRefreshEnabled(refreshEnabled: Boolean) {
        if (refreshEnabled) {
            binding.layoutRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onPositionSelected(topicId: Int) {
        startActivity(TopicDetailActivity.createIntent(requireContext(), topicId))
    }

    override fun onSubmit(
        position: Int,
        followedAvatarUrl: String,
        followedNickName: String,
        follow: Boolean,
        callBack: () -> Unit
    ) {
        // True follows and false unfollows the user at this position; callBack goes to the view
        // model either way, and the click is logged in both cases.
        if (follow) {
            viewModel.followUser(
                    position,
                    followedAvatarUrl,
                    followedNickName,
                    callBack
            )
        } else {
            viewModel.unfollowUser(position, callBack)
        }
        EventTracker.trackEvent("shequ_gzlist_guanzhu_click", pageSource)
    }


    override fun onPostAction(viewObject: PostListViewObject, callBack: (() -> Unit)?) {
        EventTracker.trackEvent("shequ_gzlist_fenxiang_click", pageSource)

        // Picks the share image in order: cover, first picture, topic picture; only when all three
        // are missing do Q&A and note posts get a default drawable, and other types get neither.
        // Example: an empty cover with picUrls ["a","b"] gives "a" and no drawable.
        var defaultDrawableRes: Int? = null
        var imageUrl: String? = null
        imageUrl = when {
            viewObject.coverPageUrl.isNotEmpty() -> viewObject.coverPageUrl
            !viewObject.picUrls.isNullOrEmpty() -> viewObject.picUrls!![0]
            viewObject.topicPicUrl.isNotEmpty() -> viewObject.topicPicUrl
            else ->
                when (viewObject.courseType) {
                    PostTypeEnum.QAA -> {
                        defaultDrawableRes = R.drawable.icon_share_post_qa
                        null
                    }
                    PostTypeEnum.NOTE -> {
                        defaultDrawableRes = R.drawable.icon_share_post_note
                        null
                    }
                    else -> null
                }

        }
        // The share title falls back to the post content when the title is null or empty.
        viewModel.sharePost(
                viewObject.taskId,
                viewObject.roundDetailId,
                tagForSku(viewObject.skuType, viewObject.courseType),
                imageUrl,
                Glide.with(this),
                defaultDrawableRes,
                requireContext(),
                if (viewObject.title.isNullOrEmpty()) viewObject.content else viewObject.title,
        )
    }

    override fun onPageChanged(userId: Int) {
        startActivity(UserPageActivity.createIntent(requireContext(), userId))
        EventTracker.trackEvent("shequ_gzlist_geren_click", pageSource)
    }

    override fun intentPostDetail(vo: PostListViewObject, position: Int, imageClickIndex: Int) {
        // Posts with a positive mpId open the painting detail and log nothing; all others go to
        // the post detail with the tracking below.
        if (vo.mpId > 0) {
            startActivity(
                NewPaintingDetailActivity.createIntent(
                    requireContext(),
                    vo.mpId
                )
            )
        } else {
            // The shared postDetailViewModel must hold the post and position before the detail
            // screen launches.
            postDetailViewModel.setPost(vo)
            postDetailViewModel.setPosition(position)

            // Registers a callback that removes the row at this position from the adapter.
            postDetailViewModel.setUpdatePost {
                postAdapter.removeItem(position)
            }

            // Launched through intentLauncher, so the base page handles the detail screen's
            // result.
            intentLauncher.launch(
                PostDetailActivity.createIntent(
                    requireContext(),
                    vo.taskId,
                    2
                )
            )

            // The values are the row position, the tapped image index, then formatType twice.
            EventTracker.trackEventWithValues(
                "shequ_gzlist_detail_click",
                pageSource,
                arrayOf(position.toString(), imageClickIndex.toString(), vo.formatType, vo.formatType)
            )
        }
    }

    override fun onAttentionChanged(position: Int, like: Boolean, callBack: () -> Unit) {
        // True likes and logs "1"; false unlikes and logs "2". callBack is passed to the view
        // model in both cases.
        if (like) {
            viewModel.likePost(position, callBack)
            EventTracker.trackEvent("shequ_gzlist_dianzan_click", pageSource,"1")
        } else {
            viewModel.unlikePost(position, callBack)
            EventTracker.trackEvent("shequ_gzlist_dianzan_click", pageSource,"2")

        }

    }

    override fun onImagesClick(
        viewObject: PostListViewObject,
        images: List<String>,
        position: Int,
    ) {
        // Like and comment counts fall back to 0 and the like status to false when their LiveData
        // has no value yet.
        val intent = PhotoPreviewActivity.createIntent(
            requireContext(),
            images.map { ImageBean(it) },
            position,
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

        // Gives the post to the contract before launch; the result handler above reads a
        // PostListViewObject at index 0.
        photoPreviewContract().setViewObject(viewObject)


        photoPreviewLauncher.launch(intent)

        EventTracker.trackEvent("shequ_gzlist_tu_click", pageSource)
    }

}
