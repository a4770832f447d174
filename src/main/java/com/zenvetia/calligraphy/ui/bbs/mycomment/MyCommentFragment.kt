/*
 * Shows a refreshable, paged list of posts tied to the user's comments, in one of two modes read
 * from the fragment arguments. After the view is created, the fragment builds the adapter, binds
 * the page view model, wires refresh, load-more and list observation, and then asks the view model
 * to load the chosen mode. The adapter reports taps on items back to this fragment. Each tap opens
 * a detail, preview, user, topic or share flow, or starts a follow or like coroutine in the view
 * model's scope. Results from the photo preview copy like and comment counts back onto the list
 * item.
 */
package com.zenvetia.calligraphy.ui.bbs.mycomment

import android.content.Intent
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
import com.zenvetia.calligraphy.ui.bbs.unfollowUser
import com.zenvetia.calligraphy.ui.bbs.unlikePost
import com.zenvetia.calligraphy.ui.bbs.page.BBSBasePageFragment
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.photopreview.PhotoPreviewActivity
import com.zenvetia.calligraphy.ui.bbs.postadapter.ImageGridListener
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostAdapter
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.tagForSku
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.calligraphy.ui.bbs.user.UserPageActivity
import com.zenvetia.module.bbs.R
import com.zenvetia.module.bbs.databinding.FragmentMycommentBinding
import kotlinx.coroutines.launch

class MyCommentFragment() : BBSBasePageFragment(),
    ImageGridListener{

    // The mode is kept in the arguments, so a fragment the system recreates shows the same list.
    constructor(mode: MyCommentMode) : this() {
        arguments = Bundle().apply { putSerializable("bundleDataExt", mode) }
    }

    /**
     * This is read from the arguments on each access. If the arguments are missing or hold another
     * type, as after the no-argument constructor, it falls back to MyComment.
     */
    private val mode get() = arguments?.getSerializable("bundleDataExt") as? MyCommentMode ?: MyCommentMode.MyComment

    private lateinit var binding: FragmentMycommentBinding

    private val viewModel: MyCommentViewModel by viewModels { createFragmentViewModelFactory() }

    private lateinit var adapter: PostAdapter

    /**
     * Registering as a field initializer keeps the registration before the fragment is created,
     * which the AndroidX result API requires.
     */
    private val activityLauncher = registerForActivityResult(photoPreviewContract()){
        onActivityResult(it)
    }

    private fun initRecyclerView(){
        val emptyTransId = "my_pinglun"
        adapter = PostAdapter(requireContext(),
            emptyTransId,
            true,
            "暂无评论")

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // The fragment itself is passed as the adapter's listener, so adapter events land in the
        // overridden callbacks below.
        adapter.setClickListener(this)

        updateRecyclerViewHeaderVisibleRect(binding.recyclerView)
    }


    // Result: [post, thumbs-up count, like status, comment count, open detail]
    private fun onActivityResult(result: Array<out Any?>?){
        // A null or empty result leaves the list item unchanged.
        if(result.isNullOrEmpty()){
            return
        }
        // The casts assume at least five elements in the order described above; any other shape
        // throws here.
        val up = result[0] as PostListViewObject
        up.thumbsUpNum.value = result[1] as Int
        up.likeStatus.value = result[2] as Boolean
        up.commentNum.value = result[3] as Int
        // A true flag opens the post detail with the default list position and view id.
        if(result[4] as Boolean){
            intentPostDetail(up)
        }
    }

    private fun bindListeners(){
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMoreAction()
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefreshAction()
        }
        viewModel.run {
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
            // adapter updates never reach a discarded binding.
            items.observe(viewLifecycleOwner){
                onListUpdated(it)
            }
        }
    }


    private fun onRefreshAction(){
        viewModel.refresh()
    }

    private fun onLoadMoreAction(){
        viewModel.loadMore()
    }

    override fun onPageChanged(userId: Int) {
        requireActivity().startActivity(UserPageActivity.createIntent(requireContext(), userId))
    }

    private fun onListUpdated(list: List<PostListViewObject>){
        adapter.setItems(list)
    }

    override fun finishLoadMore(state: Int) {
        binding.refreshLayout.finishLoadMore(state)
    }


    override fun onSubmit(
        userId: Int,
        followedAvatarUrl: String,
        followedNickName: String,
        follow: Boolean,
        callBack: () -> Unit
    ) {
        if(follow){
            viewModel.viewModelScope.launch {
                viewModel.followUser(userId, followedAvatarUrl, followedNickName, callBack)
            }
        }else {
            viewModel.viewModelScope.launch {
                viewModel.unfollowUser(userId, callBack)
            }
        }
    }

    override fun finishRefresh(state: Int) {
        binding.refreshLayout.finishRefresh(state)
    }

    /**
     * Only a true value acts, marking the list as having no more data; false leaves the footer
     * state as it is.
     */
    override fun setRefreshEnabled(noMore: Boolean) {
        if(noMore){
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }



    override fun onPositionSelected(topicId: Int) {
        startActivity(TopicDetailActivity.createIntent(requireContext(),topicId))
    }

    /**
     * taskId is the post id. Like and unlike run in the view model's scope, and callBack is handed
     * on for the helper to call.
     */
    override fun onAttentionChanged(taskId: Int, like: Boolean, callBack: () -> Unit) {
        if(like){
            viewModel.viewModelScope.launch {
                viewModel.likePost(taskId, callBack)
            }
        }else {
            viewModel.viewModelScope.launch {
                viewModel.unlikePost(taskId, callBack)
            }
        }
    }

    override fun intentPostDetail(
        postListVO: PostListViewObject,
        listPos: Int,
        viewId: Int,
    ) {
        // A positive mpId marks a painting post, which opens its own detail screen and skips the
        // shared post-detail setup below.
        if (postListVO.mpId > 0) {
            startActivity(
                NewPaintingDetailActivity.createIntent(
                    requireContext(),
                    postListVO.mpId
                )
            )
            return
        }

        // The shared detail view model gets the post, its position and a removal callback before
        // the activity starts, so the detail screen can work with them.
        postDetailViewModel.setPost(postListVO)
        postDetailViewModel.setPosition(listPos)
        postDetailViewModel.setUpdatePost {
            // listPos is captured when the detail opens. If the list changed meanwhile, the
            // removal hits whatever item is at that index.
            adapter.removeItem(listPos)
        }

        val ci = PostDetailActivity.createIntent(
            requireContext(),
            postListVO.taskId,
            5
        )
        intentLauncher.launch(ci)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMycommentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pauses the Jzvd video player when the fragment leaves the foreground.
        Jzvd.goOnPlayOnPause()
    }


    override fun onResume() {
        super.onResume()
        // The header's visible area is measured again on each resume, as the layout may have
        // changed while paused.
        updateRecyclerViewHeaderVisibleRect(binding.recyclerView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before bindListeners, because the items observer calls
        // adapter.setItems. loadData goes last so the first refresh finds every listener in place.
        initRecyclerView()
        bindPageViewModel(viewModel)
        bindListeners()
        viewModel.loadData(mode)
    }

    override fun onPostAction(viewObject: PostListViewObject, callBack: (() -> Unit)?) {
        val imageUrl: String?
        val imageRes: Int?
        if(viewObject.coverPageUrl.isNotEmpty()){
            imageUrl = viewObject.coverPageUrl
            imageRes = null
        }else if(!viewObject.picUrls.isNullOrEmpty()) {
            imageUrl = viewObject.picUrls[0]
            imageRes = null
        }else if(viewObject.topicPicUrl.isNotEmpty()){
            imageUrl = viewObject.topicPicUrl
            imageRes = null
        } else {
            imageUrl = null
            imageRes = if(viewObject.courseType == PostTypeEnum.QAA){
                R.drawable.icon_share_post_qa
            }else if(viewObject.courseType == PostTypeEnum.NOTE){
                R.drawable.icon_share_post_note
            }else {
                null
            }
        }

        val context = requireContext()
        val requestManager = Glide.with(this)
        val taskId = viewObject.taskId
        // A null or empty title falls back to the post content as the share text.
        val shareText = if(viewObject.title.isNullOrEmpty()){ viewObject.content }else { viewObject.title }
        val taskDetailId = viewObject.roundDetailId
        val showTag = tagForSku(viewObject.skuType, viewObject.courseType)
        // Context, Glide manager and ids are read before the launch, so the coroutine uses these
        // values instead of reading the fragment later.
        viewModel.viewModelScope.launch {
            viewModel.sharePost(
                taskId,
                taskDetailId,
                showTag,
                imageUrl,
                requestManager,
                imageRes,
                context,
                shareText
            )
        }
    }

    override fun onImagesClick(
        viewObject: PostListViewObject,
        images: List<String>,
        position: Int,
    ) {
        val context = requireContext()
        val imageArray = mutableListOf<ImageBean>()
        val clickPosition = position
        for(url in images){
            val imageBean = ImageBean(url)
            imageArray.add(imageBean)
        }
        // LiveData values that were never set count as zero likes, not liked, and zero comments.
        val thumbUp = viewObject.thumbsUpNum.value ?: 0
        val likeStatus = viewObject.likeStatus.value?: false
        val commentNum = viewObject.commentNum.value ?: 0
        val intent: Intent = PhotoPreviewActivity.createIntent(
            context= context,
            imageUrls = imageArray,
            position = clickPosition,
            showLikeAndCommentBtn= true,
            likeCount= thumbUp,
            likeStatus= likeStatus,
            showBottomBar = true,
            commentCount = commentNum,
            taskId = viewObject.taskId,
            content = viewObject.content,
            skuType= viewObject.skuType,
            roundDetailId = viewObject.roundDetailId,
            postSkuType = viewObject.skuType,
            courseType = viewObject.courseType)
        // The clicked item is handed to the contract before launch; the preview result is expected
        // to carry it back as its first element.
        photoPreviewContract().setViewObject(viewObject)
        activityLauncher.launch(intent)
    }

}
