/*
 * Shows a paged, refreshable list of posts in a RecyclerView, with its data coming from
 * MyPraiseViewModel. When the view is created, the fragment sets up the list and binds the view
 * model's paging, refresh and posts LiveData, then passes its mode to the view model and starts a
 * refresh. The adapter reports clicks back to this fragment. Each click either opens another
 * activity or launches a like, follow or share call in the view model's scope. The image preview
 * returns updated counts through postDetailLauncher, which writes them into the item's LiveData
 * fields.
 */
package com.zenvetia.calligraphy.ui.bbs.mypraise

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.followUser
import com.zenvetia.calligraphy.ui.bbs.likePost
import com.zenvetia.calligraphy.ui.bbs.sharePost
import com.zenvetia.calligraphy.ui.bbs.tagForSku
import com.zenvetia.calligraphy.ui.bbs.unfollowUser
import com.zenvetia.calligraphy.ui.bbs.unlikePost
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
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.calligraphy.ui.bbs.user.UserPageActivity
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.module.bbs.databinding.FragmentMypraiseBinding
import kotlinx.coroutines.launch
import app.res2.DrawableRes

/**
 * mode is only forwarded to the view model in onViewCreated; it defaults to PraiseOther.
 */
class MyPraiseFragment(private val mode: PraiseMode = PraiseMode.PraiseOther) : BBSBasePageFragment(), ImageGridListener {
    private val viewModel: MyPraiseViewModel by viewModels { createFragmentViewModelFactory() }
    private lateinit var binding: FragmentMypraiseBinding
    private lateinit var adapter: PostAdapter
    // result: [viewObject, thumbsUpNum, likeStatus, commentNum, open detail]
    private val postDetailLauncher = registerForActivityResult(photoPreviewContract()) label@{ result ->
        if (result.isNullOrEmpty()) {
            return@label
        }
        // The casts require the five-slot order listed above; a non-empty list shorter than five
        // throws on index access.
        val postListViewObject = result[0] as PostListViewObject
        postListViewObject.thumbsUpNum.value = result[1] as Int
        postListViewObject.likeStatus.value = result[2] as Boolean
        postListViewObject.commentNum.value = result[3] as Int
        // The call passes only the view object, so position and viewType take the defaults
        // declared on the overridden method.
        if (result[4] as Boolean) {
            intentPostDetail(postListViewObject)
        }
    }

    private fun setupRecyclerView() {
        // With emptyEnabled set, the adapter shows the given notice when the item list is empty.
        adapter = PostAdapter(requireContext(), "my_zan", emptyEnabled = true, emptyNotice =  "暂无点赞")
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setClickListener(this)
        val white = Color.parseColor("#F6F7FA")
        // The 10 dip gap is converted to pixels before being used as the item spacing, drawn in
        // the #F6F7FA colour.
        binding.recyclerView.addPostItemDecoration(DisplayUtils.DipConverter.convert(context, 10F).toInt(), white)
        disableChangeAnimations(binding.recyclerView)
    }

    private fun observeViewModel() {
        // Paging and refresh bindings are wired before posts is observed, so load-more and refresh
        // results reach binding.layoutSmart.
        bindPageViewModel(viewModel)
        bindRefreshLayout(binding.layoutSmart, viewModel)

        viewModel.posts.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole item list instead of appending to it.
            adapter.setItems(it)
        }
    }

    override fun finishLoadMore(errorCode: Int) {
        binding.layoutSmart.finishLoadMore(errorCode)
    }

    override fun finishRefresh(errorCode: Int) {
        binding.layoutSmart.finishRefresh(errorCode)
    }

    /**
     * Only a true value changes the layout; false leaves any earlier no-more-data state in place.
     */
    override fun setRefreshEnabled(noMore: Boolean) {
        if (noMore) {
            binding.layoutSmart.finishLoadMoreWithNoMoreData()
        }
    }

    override fun intentPostDetail(viewObject: PostListViewObject, position: Int, viewType: Int) {
        // A positive mpId opens the painting detail without expecting a result; every other post
        // goes through the shared postDetailViewModel and intentLauncher.
        if(viewObject.mpId>0) {
            NewPaintingDetailActivity.createIntent(requireContext(), viewObject.mpId).let {
                    startActivity(it)
            }
        }else {
            postDetailViewModel.setPost(viewObject)
            postDetailViewModel.setPosition(position)
            // The removal uses the position captured when the page opened, so it targets whichever
            // item is at that index when the callback runs.
            postDetailViewModel.setUpdatePost{
                adapter.removeItem(position)
            }
            PostDetailActivity.createIntent(
                requireContext(),
                viewObject.taskId,
                7
            ).let {
                intentLauncher.launch(it)
            }
        }
    }

    override fun onPositionSelected(topicId: Int) {
        TopicDetailActivity.createIntent(requireContext(), topicId).let {
            startActivity(it)
        }
    }

    override fun onPageChanged(userId: Int) {
        UserPageActivity.createIntent(requireContext(), userId).let {
            requireActivity().startActivity(it)
        }
    }

    /**
     * Following sends the avatar URL and nickname along, while unfollowing needs only the
     * position; in both cases callBack goes to the view model.
     */
    override fun onSubmit(
        position: Int,
        followedAvatarUrl: String,
        followedNickName: String,
        follow: Boolean,
        callBack: () -> Unit
    ) {
        if (follow) {
            // The coroutine runs in viewModelScope, so it is not cancelled when the fragment's
            // view is destroyed.
            viewModel.viewModelScope.launch {
                viewModel.followUser(position, followedAvatarUrl, followedNickName, callBack)
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel.unfollowUser(position, callBack)
            }
        }
    }

    /**
     * like chooses between likePost and unlikePost for the item at position.
     */
    override fun onAttentionChanged(position: Int, like: Boolean, callBack: () -> Unit) {
        if (like) {
            viewModel.viewModelScope.launch {
                viewModel.likePost(position, callBack)
            }
        } else {
            viewModel.viewModelScope.launch {
                viewModel.unlikePost(position, callBack)
            }
        }
    }

    /**
     * The share image is chosen in this order: cover URL, first picture, topic picture, then a
     * local drawable for QAA or NOTE posts. If none of these apply, both url and localRes stay
     * null.
     */
    override fun onPostAction(viewObject: PostListViewObject,  callBack: (() -> Unit)?) {
        var url: String? = null
        var localRes: Int? = null
        if (viewObject.coverPageUrl.isNotEmpty()) {
            url = viewObject.coverPageUrl
        } else if (viewObject.picUrls != null && viewObject.picUrls.isNotEmpty()) {
            url = viewObject.picUrls[0]
        } else if (viewObject.topicPicUrl.isNotEmpty()) {
            url = viewObject.topicPicUrl
        } else if (viewObject.courseType == PostTypeEnum.QAA) {
            localRes = DrawableRes.icon_share_post_qa
        } else if (viewObject.courseType == PostTypeEnum.NOTE) {
            localRes = DrawableRes.icon_share_post_note
        }
        val context = requireContext()
        val requestManager = Glide.with(this)
        // The title falls back to the post content when it is null or empty.
        val title = if (viewObject.title.isNullOrEmpty()) viewObject.content else viewObject.title
        val tag = tagForSku(viewObject.skuType, viewObject.courseType)
        // context and the Glide request manager are taken before launching, so the coroutine does
        // not call requireContext itself.
        viewModel.viewModelScope.launch {
            viewModel.sharePost(
                viewObject.taskId,
                viewObject.roundDetailId,
                tag,
                url,
                requestManager,
                localRes,
                context,
                title
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMypraiseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
        // setModeAndRefresh stores the mode before refreshing, so the first page load already has
        // it.
        viewModel.setModeAndRefresh(mode)
    }

    override fun onResume() {
        super.onResume()
        // The same call is made again here, as well as at setup, each time the fragment resumes.
        disableChangeAnimations(binding.recyclerView)
    }

    override fun onPause() {
        super.onPause()
        // Hands the pause to the Jzvd video player whenever the fragment pauses.
        Jzvd.goOnPlayOnPause()
    }

    override fun onImagesClick(viewObject: PostListViewObject, imageList: List<String>, selectIndex: Int) {
        val fmtImgLst = imageList.map { ImageBean(it) }
        // Missing LiveData values default to 0 likes, not liked and 0 comments.
        val likes = viewObject.thumbsUpNum.value ?: 0
        val likeStatus = viewObject.likeStatus.value ?: false
        val commentNumber = viewObject.commentNum.value ?: 0
        val intent = PhotoPreviewActivity.createIntent(
            requireContext(),
            fmtImgLst,
            selectIndex, showLikeAndCommentBtn = true, likeCount = likes, likeStatus = likeStatus, showBottomBar = true,
            commentCount = commentNumber, taskId = viewObject.taskId,
            content = viewObject.content, skuType = viewObject.skuType, roundDetailId = viewObject.roundDetailId,
            postSkuType = viewObject.skuType, courseType = viewObject.courseType
        )
        // The view object is stored on the contract before launch, because the launcher's callback
        // reads it back as the first result element.
        photoPreviewContract().setViewObject(viewObject)
        postDetailLauncher.launch(intent)
    }
}
