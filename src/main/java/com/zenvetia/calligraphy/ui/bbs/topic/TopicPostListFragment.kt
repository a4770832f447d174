/*
 * Shows one topic's posts as a paged list and routes each adapter callback to a view-model action,
 * an activity launch or event tracking. The order matters: onCreateView inflates the binding, then
 * onViewCreated builds the adapter before observing, and only then passes the tag and sort type,
 * which starts the first load. Each LiveData emission replaces the adapter's items. The photo
 * preview returns a positional array, which is written back into the tapped post's LiveData
 * counters.
 */
package com.zenvetia.calligraphy.ui.bbs.topic

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.followUser
import com.zenvetia.calligraphy.ui.bbs.likePost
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
import com.zenvetia.calligraphy.ui.bbs.sharePost
import com.zenvetia.calligraphy.ui.bbs.tagForSku
import com.zenvetia.calligraphy.ui.bbs.unfollowUser
import com.zenvetia.calligraphy.ui.bbs.unlikePost
import com.zenvetia.calligraphy.ui.bbs.user.UserPageActivity
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.FragmentTopicPostsBinding
import kotlinx.coroutines.launch
import app.res2.DrawableRes

class TopicPostListFragment : BBSBasePageFragment(), ImageGridListener {

    private lateinit var binding: FragmentTopicPostsBinding
    private lateinit var workerAdapter: PostAdapter
    private val themePageTag = "themePage"

    private val viewModel: TopicPostListViewModel by viewModels {
        createFragmentViewModelFactory()
    }

    /**
     * The result is read by position: the post, its like count, its like status, its comment
     * count, and a flag. A result that is null or empty is ignored, and any other shape makes the
     * casts throw.
     */
    private val postLauncher = registerForActivityResult(photoPreviewContract()) { os ->
        if (!os.isNullOrEmpty()) {
            //更新结果
            val item = (os[0] as PostListViewObject)
            item.thumbsUpNum.value = os[1] as Int
            item.likeStatus.value = os[2] as Boolean
            item.commentNum.value = os[3] as Int
            // The post detail opens only after the post's counters have been updated from the
            // preview.
            if (os[4] as Boolean) intentPostDetail(item)
        }
    }

    /**
     * This must run before observeViewModel, because the observer uses the lateinit workerAdapter.
     */
    private fun initAdapter() {
        workerAdapter = PostAdapter(
            requireContext(), themePageTag, true, "还没有学员参与讨论~", true, true
        )
        workerAdapter.setClickListener(this)
        binding.recyclerView.adapter = workerAdapter

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val bgColor = Color.parseColor("#F6F7FA")
        // 10 dp is converted to pixels and used as the gap between posts.
        val spaceHeight = DisplayUtils.DipConverter.dp2px(context, 10f).toInt()
        binding.recyclerView.addPostItemDecoration(spaceHeight, bgColor)
    }

    private fun observeViewModel() {
        bindPageViewModel(viewModel)
        bindRefreshLayout(binding.layoutRefresh, viewModel)
        // Every emission replaces the whole list, then video autoplay is re-run on the
        // RecyclerView.
        viewModel.postsLiveData.observe(viewLifecycleOwner) {
            workerAdapter.setItems(it)
            autoPlayVideo(binding.recyclerView)
        }
    }

    override fun finishLoadMore(timeout: Int) {
        binding.layoutRefresh.finishLoadMore(timeout)
    }

    override fun setRefreshEnabled(enable: Boolean) {
        if (enable) {
            binding.layoutRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun finishRefresh(timeout: Int) {
        binding.layoutRefresh.finishRefresh(timeout)
    }

    /**
     * isLike chooses between liking and unliking the task, and the adapter's callback is passed on
     * to the view model.
     */
    override fun onAttentionChanged(taskId: Int, isLike: Boolean, callBack: (() -> Unit)) {
        if (isLike) viewModel.likePost(taskId, callBack)
        else viewModel.unlikePost(taskId, callBack)
    }

    override fun onSubmit(
        userId: Int,
        followedAvatarUrl: String,
        followedNickName: String,
        isFollow: Boolean,
        callBack: (() -> Unit)
    ) {
        // Following also needs the target's avatar and nickname, while unfollowing needs only the
        // id. The tracked attr2 is "1" for follow and "0" for unfollow.
        if (isFollow) viewModel.followUser(userId, followedAvatarUrl, followedNickName, callBack)
        else viewModel.unfollowUser(userId, callBack)
        EventTracker.trackEvent(
            "themePage_attention_click",
            attr1 = themePageTag,
            attr2 = if (isFollow) "1" else "0"
        )
    }

    /**
     * A post with a positive mpId opens the painting detail, and the shared post-detail state is
     * left untouched.
     */
    override fun intentPostDetail(viewObject: PostListViewObject, index: Int, session: Int) {
        if (viewObject.mpId > 0) {
            startActivity(NewPaintingDetailActivity.createIntent(requireContext(), viewObject.mpId))
            return
        }
        // Before the detail screen opens, the shared detail view model is given the post, its list
        // index, and a callback that removes the adapter row at that index.
        postDetailViewModel.setPost(viewObject)
        postDetailViewModel.setPosition(index)
        postDetailViewModel.setUpdatePost {
            workerAdapter.removeItem(index)
        }
        intentLauncher.launch(
            PostDetailActivity.createIntent(
                requireContext(),
                viewObject.taskId,
                position = 1
            )
        )
    }

    /**
     * Null LiveData counters are sent to the preview as 0 or false.
     */
    override fun onImagesClick(viewObject: PostListViewObject, images: List<String>, position: Int) {
        //点击的图片列表，里面的数据是图片url
        val intent = PhotoPreviewActivity.createIntent(
            context = requireContext(),
            imageUrls = ArrayList(images.map { ImageBean(it) }),
            position =  position,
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
        // The tapped post is handed to the contract before launch, and the result callback above
        // reads a PostListViewObject back at index 0.
        photoPreviewContract().setViewObject(viewObject)
        postLauncher.launch(intent)
        EventTracker.trackEvent(
            "homepage_tuijian_tu_click",
            attr1 = themePageTag
        )
    }

    override fun onPageChanged(userId: Int) {
        requireActivity().run {
            startActivity(UserPageActivity.createIntent(requireContext(), userId))
        }
    }


    override fun onPositionSelected(index: Int) {

    }

    /**
     * The share image is chosen in priority order: cover URL, then first picture, then topic
     * picture, and otherwise a bundled drawable for NOTE or QAA. Any other course type gets no
     * image at all. For example, an empty cover with picUrls ["a","b"] shares "a".
     */
    override fun onPostAction(viewObject: PostListViewObject,
                             callBack: (() -> Unit)?
    ) {
        val picUrls = viewObject.picUrls
        var shareImageUrl: String? = null
        var shareImageResId: Int? = null
        when {
            viewObject.coverPageUrl.isNotEmpty() -> shareImageUrl = viewObject.coverPageUrl
            picUrls != null && picUrls.isNotEmpty() -> shareImageUrl = picUrls[0]
            viewObject.topicPicUrl.isNotEmpty() -> shareImageUrl = viewObject.topicPicUrl
            else -> {
                when(viewObject.courseType) {
                    PostTypeEnum.NOTE -> shareImageResId = DrawableRes.icon_share_post_note
                    PostTypeEnum.QAA -> shareImageResId = DrawableRes.icon_share_post_qa
                    else -> {}
                }
            }
        }
        // pageRef uses the title, or the content when the title is null or empty.
        viewModel.sharePost(
                requestManager = Glide.with(this@TopicPostListFragment),
                context = requireContext(),
                postId = viewObject.taskId,
                shareImageUrl = shareImageUrl,
                shareImageRes = shareImageResId,
                pageRef = if (viewObject.title.isNullOrEmpty()) viewObject.content else viewObject.title,
                roundUserId = viewObject.roundDetailId,
                shareTag = tagForSku(viewObject.skuType, viewObject.courseType)
        )
        EventTracker.trackEvent(
            "themePage_sharePost_click",
            attr1 = themePageTag
        )
    }

    /**
     * The tag id and the sort type's enum name are stored under the keys that onViewCreated reads
     * back.
     */
    companion object Factory {
        fun newInstance(tagId: Int, type: SortType): TopicPostListFragment {
            val fragment = TopicPostListFragment()
            val bundle = Bundle()
            bundle.putInt("bundleDataExt", tagId)
            bundle.putString("bundleDataExt1", type.name)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopicPostsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        observeViewModel()
        // setArguments triggers a refresh, so it comes after the observers are bound. A missing
        // tag id becomes 0.
        viewModel.setArguments(
            arguments?.getInt("bundleDataExt") ?: 0,
            SortType.valueOf(arguments?.getString("bundleDataExt1") ?: "")
        )
    }
}
