/*
 * Shows one forum post, with its header, its comments or praise list, and a comment input, all
 * driven by PostDetailViewModel LiveData. onCreate builds the binding, then the header, then the
 * recycler that adds that header, then the observers, and only then calls initPostId, so every
 * observer is in place before data arrives. User actions (praise, comment, reply, share, menu,
 * report, follow) go through the view model or its repository, and their results come back as
 * LiveData updates that refresh the adapter or the input bar. Praise and comment counts are
 * returned to the caller through setResult under the same extra keys that createIntent uses, and
 * photo-preview results are written back into the shown post.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import account.LoginInfo
import account.UserInfo
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import bbs.R
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.base.MarketGuideHelper
import com.zenvetia.calligraphy.ui.bbs.createActivityViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.followUser
import com.zenvetia.calligraphy.ui.bbs.page.BBSBasePageActivity
import com.zenvetia.calligraphy.ui.bbs.photopreview.PhotoPreviewActivity
import com.zenvetia.calligraphy.ui.bbs.postadapter.PageChangeListener
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostAttentionListener
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostItemListener
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostSubmitCallback
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum
import com.zenvetia.calligraphy.ui.bbs.send.SendInfoActivity
import com.zenvetia.calligraphy.ui.bbs.send.SendTopicActivity
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.shareToWeChat
import com.zenvetia.calligraphy.ui.bbs.unfollowUser
import com.zenvetia.calligraphy.ui.bbs.user.MenuSelectBuilder
import com.zenvetia.calligraphy.ui.bbs.user.MenuSelectDialog
import com.zenvetia.calligraphy.ui.bbs.user.UserPageActivity
import com.zenvetia.calligraphy.utils.EventTracker
import app.common.DensityUtils
import com.zenvetia.calligraphy.utils.ListUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.WeChatUtils
import com.zenvetia.module.bbs.databinding.ActivityPostDetailBinding
import core.R as CoreR
import inputkit.TextChangeHelper
import java.io.Serializable
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

/**
 * Registers the screen under this ARouter path, so it can be opened by route as well as through
 * createIntent.
 */
@Route(path = "/newbbs/post")
class PostDetailActivity :
    BBSBasePageActivity(),
    PageChangeListener,
    PostSubmitCallback,
    PostAttentionListener,
    PostItemListener {
    /**
     * Assigned in onCreate before super.onCreate; every other member that touches views relies on
     * it being set by then.
     */
    private lateinit var binding: ActivityPostDetailBinding
    /**
     * Created in setupHeader, which must run before setupRecycler, because the adapter adds this
     * header as soon as it is built.
     */
    private lateinit var header: PostDetailHeader
    private lateinit var adapter: PostDetailAdapter
    /**
     * Page name passed to most EventTracker calls on this screen.
     */
    private val pageKey = "shequ_detail"

    /**
     * Lazily created from the shared factory, on first use in onCreate.
     */
    private val viewModel: PostDetailViewModel by viewModels { createActivityViewModelFactory() }

    /**
     * Reads header, so calling it before setupHeader would throw on the uninitialized lateinit
     * property.
     */
    private fun setupRecycler() {
        adapter = PostDetailAdapter(this, viewModel)
        adapter.addHeader(header)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Passed only to startActivityForResult in editPost; onActivityResult ignores the request code
     * and refreshes on any result.
     */
    private val requestCode:Int = 666
    /**
     * Starts with no post and gets one from updateViewObject just before each launch, so
     * parseResult can hand back the post that the preview belonged to.
     */
    private val photoResultContract=PostDetailPhotoResultContract(null)
    /**
     * Registered in a property initializer, that is, while the activity is being constructed,
     * which meets the rule that launchers are registered before the activity starts.
     */
    private val photoResultLauncher=registerForActivityResult(photoResultContract){
            result -> onPhotoResult(result)
    }
    /**
     * Maps the label tapped in the menu sheet to an action; the dialog is dismissed after any
     * label, including one that matches no branch.
     */
    private val menuCallback: (MenuSelectDialog, TextView, String) -> Unit = { dialog, _, action ->
        when (action) {
            "举报" -> {
                showReportMenu()
            }
            "分享" -> {
                // Reuses the share button's click handler, so the same WeChat-installed check and
                // tracking apply.
                binding.layoutInput.layoutShare.performClick()
            }
            "删除" -> {
                showDeleteConfirm()
            }
            "编辑" -> {
                editPost()
            }
            "设为公开" -> {
                // Both visibility labels call the same switchPublic, so which way it switches is
                // up to the view model.
                viewModel.switchPublic()
            }
            "设为私密" -> {
                viewModel.switchPublic()
            }
        }
        dialog.dismiss()
    }
    /**
     * The image-click listener opens the photo preview with the post's current counts; this
     * activity is also passed as the last two listener arguments.
     */
    private fun setupHeader() {
        header = PostDetailHeader(this, viewModel,object :PostDetailImageLayout.ImageClickListener{
            override fun onImageClick(imageList: List<String>, position: Int) {
                // Without loaded post detail no preview opens, although the click is still tracked
                // below.
                viewModel.postDetail.value?.let {
                    val list = imageList.map {
                        ImageBean(it)
                    }
                    // Missing LiveData values fall back to 0 likes, not praised and 0 comments.
                    val intent=PhotoPreviewActivity.createIntent(context = this@PostDetailActivity,imageUrls = list,position = position,
                        showLikeAndCommentBtn = true, likeCount = it.praiseCount.value?:0,
                        likeStatus = it.isPraised.value?:false, showBottomBar = true, commentCount = it.commentCount.value?:0,
                        taskId = it.postId, content = it.content, skuType = it.workType, roundDetailId = it.relatedId,
                        postSkuType = it.workType, courseType = it.postType)
                    // Must precede launch, or the result would be paired with the previous post
                    // (or with null).
                    photoResultContract.updateViewObject(it)
                    photoResultLauncher.launch(intent)
                }
                EventTracker.track("shequ_detail_tupian_click", pageKey)

            }

        },this,this)
    }

    /**
     * The author gets management entries chosen by post type, and anyone else gets only "举报".
     * Example: the author's NOTE with privateStatus 1 yields 编辑, 删除, 设为公开; an author's post of a
     * type in the else branch yields an empty menu.
     */
    private fun showEditOrDeleteSheet() {
        val actions: ArrayList<String> = ArrayList()
        // 作者本人显示管理菜单，其他人只能举报
        if (viewModel.postDetail.value?.let {
                // A null post makes the let return null, which is not == true, so it is handled as
                // a non-author.
                it.userId == UserInfo.userId().get()
            } == true) {
            when (viewModel.postDetail.value?.postType) {
                PostTypeEnum.NOTE -> {
                    actions.add("编辑")
                    actions.add("删除")
                    if (viewModel.postDetail.value?.privateStatus == 1) {
                        actions.add("设为公开")
                    } else {
                        actions.add("设为私密")
                    }
                }
                PostTypeEnum.QAA -> {
                    actions.add("编辑")
                    actions.add("删除")
                }
                PostTypeEnum.TOPIC -> {
                    actions.add("删除")
                }
                PostTypeEnum.NEWS -> {
                    // A NEWS post whose newsType is "3" gets no edit entry but can still be
                    // deleted.
                    if (viewModel.postDetail.value?.newsType != "3") {
                        actions.add("编辑")
                    }
                    actions.add("删除")
                }
                // Paid and free works offer only the public/private switch, picked from
                // privateStatus as for notes.
                PostTypeEnum.FREE, PostTypeEnum.PAID -> {
                    if(viewModel.postDetail.value?.privateStatus==1){
                        actions.add("设为公开")
                    }else{
                        actions.add("设为私密")
                    }
                }
                else -> {}
            }
        } else {
            actions.add("举报")
        }
        MenuSelectBuilder().setMenus(actions, menuCallback).show(supportFragmentManager)
    }

    /**
     * Deletion only starts from the positive button; on success, the deleteSuccess observer calls
     * finishWithResult.
     */
    fun showDeleteConfirm() {
        CommonDialog2.Builder(this)
            .setTitle("确认要删除此帖子吗？")
            .setNegativeText("取消")
            .setPositiveText("删除")
            .setPositiveListener {
                viewModel.deletePost()
            }.create().show()
    }


    /**
     * Does nothing when buildSendCache returns null. Otherwise it picks the editor by post type,
     * with a missing postId sent as 0; returning from the editor triggers a refresh in
     * onActivityResult.
     */
    private fun editPost() {
        val cache = viewModel.buildSendCache()?:return
        val intent =
            when (viewModel.postDetail.value?.postType) {
                PostTypeEnum.NOTE -> {
                    SendTopicActivity.noteIntent(
                        this,
                        cache,
                        viewModel.postDetail.value?.postId ?: 0
                    )
                }
                PostTypeEnum.QAA -> {
                    SendTopicActivity.askIntent(
                        this,
                        cache,
                        viewModel.postDetail.value?.postId ?: 0,
                        viewModel.postDetail.value?.categoryId
                    )
                }
                else -> {
                    SendInfoActivity.createIntent(
                        this,
                        cache,
                        viewModel.postDetail.value?.postId ?: 0
                    )
                }

            }
        startActivityForResult(intent,requestCode)
    }

    /**
     * Expects the layout built by parseResult: [post, like count, praised flag, comment count,
     * focus flag]. An empty array (the preview returned no intent) is ignored; otherwise the
     * counts are written into the post's LiveData so bound views update.
     */
    private fun onPhotoResult(data: Array<Any?>?) {
        if(data==null || data.isEmpty()){
            return
        }
        val model=data[0] as PostDetailViewObject
        model.praiseCount.value=data[1] as Int
        model.isPraised.value=data[2] as Boolean
        model.commentCount.value=data[3] as Int
        // When the preview set its flag, the comment input is focused half a second later instead
        // of at once.
        if(data[4] as Boolean){
            Handler(Looper.getMainLooper()).postDelayed({focusInput()}, 500)
        }
    }

    /**
     * Focuses the comment box and asks the input method to show the keyboard for it.
     */
    private fun focusInput(){
        binding.layoutInput.etInput.requestFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.layoutInput.etInput, 0)
    }

    /**
     * Connects the base page's loading and refresh handling, every view-model observer and every
     * click handler; it runs once, from onCreate.
     */
    private fun bindListeners() {
        bindPageViewModel(viewModel)
        bindRefreshLayout(binding.layoutSmart, viewModel)
        viewModel.deleteSuccess.observe(this) {
            finishWithResult()
        }
        viewModel.postDetail.observe(this) {
            onPostChanged(it)
        }
        viewModel.tabTypeLive.observe(this) {
            onTabChanged(it)
        }
        viewModel.commentsLive.observe(this) {
            onCommentsChanged(it)
        }
        viewModel.praisesLive.observe(this) {
            onPraiseListChanged(it)
        }
        binding.ivBack.setOnClickListener {
            onBackClick()
        }
        // Tapping the input only records a tracking event; focus and typing are left to the
        // EditText itself.
        binding.layoutInput.etInput.setOnClickListener {
            onSendClick()
        }
        binding.layoutInput.layoutSend.setOnClickListener {
            onCommentSubmit()
        }
        // Switches the send button's background between its unsendable and sendable drawables as
        // the text becomes empty or non-empty.
        TextChangeHelper.onTextChanged(binding.layoutInput.etInput) {
            if(it.length==0){
                binding.layoutInput.layoutSend.setBackgroundResource(R.drawable.activity_post_detail_include_input_bcg_unsendable)
            }else{
                binding.layoutInput.layoutSend.setBackgroundResource(R.drawable.activity_post_detail_include_input_bcg_sendable)
            }
        }
        // The handler acts only when the value is true; see onCommentPosted.
        viewModel.sendFailed.observe(this) {
            onCommentPosted(it)
        }
        viewModel.loadingFinished.observe(this) {
            onLoadingChanged(it)
        }
        // This view toggles the praise on the post, not an emoji panel.
        binding.layoutInput.ivEmoji.setOnClickListener {
            onPraiseClick()
        }
        viewModel.loginRequired.observe(this){
            if (it == true) {
                showLoginDialog()
            }
        }
        // The share entry is hidden entirely unless AppConfig enables sharing.
        binding.layoutInput.layoutShare.visibility=if(AppConfig.isShareEnabled()) View.VISIBLE else View.GONE
        binding.layoutInput.layoutShare.setOnClickListener {
            onShareClick()
        }
        binding.ivMenu.setOnClickListener {
            showEditOrDeleteSheet()
        }
        viewModel.replyComment.observe(this) {
            onReplyToComment(it)
        }
        viewModel.replySubComment.observe(this) {
            onReplyToSubComment(it)
        }
        viewModel.commentUpdate.observe(this) {
            onCommentSent(it)
        }
        // Feeds the root layout's keyboard state into keyboardShown, which dispatchTouchEvent
        // reads.
        binding.root.setOnkbdStateListener{
            onKeyboardStateChanged(it)
        }
    }

    /**
     * On true, it clears and unfocuses the input, hides the keyboard and bumps the local comment
     * count, for example 4 to 5, or a missing count to 1.
     */
    private fun onCommentPosted(b: Boolean) {
        if(b){
            hideLoading()
            binding.layoutInput.etInput.editableText.clear()
            binding.layoutInput.etInput.clearFocus()
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
            viewModel.postDetail.value?.commentCount?.let {
                it.value=(it.value?:0)+1
            }
        }
    }

    private fun onLoadingChanged(b: Boolean?) {
        if(b==true){
            hideLoading()
        }
    }

    /**
     * `this` is always an Activity here, so the dialog shows only while the screen is not
     * finishing. The positive button routes to the one-click or the regular login screen,
     * depending on the stored oneClickLogin flag.
     */
    private fun showLoginDialog() {
        if (this !is Activity || !isFinishing) {
            CommonDialog2.Builder(this)
                .setTitleRes(CoreR.string.core_warm_prompt)
                .setMessageRes(CoreR.string.core_no_permission_prompt)
                .setNegativeTextRes(CoreR.string.recent_watch_right_cancel)
                .setPositiveTextRes(CoreR.string.core_login)
                .setPositiveListener(View.OnClickListener {
                    val routerPath = if(LoginInfo.oneClickLogin().get()) "/dailylogic/OneClickLoginActivity" else "/dailylogic/freeloginactivity"
                    ARouter.getInstance().build(routerPath)
                        .withInt("transmit_action", 0).navigation(this@PostDetailActivity)
                })
                .create().show()
        }
    }

    /**
     * Toggles the praise through the repository inside viewModelScope. Only a successful result
     * whose value is true updates state: the flag flips and the count moves by one (for example 10
     * to 9 on unpraise). A failure posts rsdesp as a toast; a success with any other value changes
     * nothing.
     */
    private fun onPraiseClick() {
        if (!LoginInfo.isLogin().get()) {
            showLoginDialog()
            return
        }
        viewModel.postDetail.value?.let { post ->
            if (post.isPraised.value == true) {
                val postId = post.postId
                viewModel.viewModelScope.launch {
                    val result = viewModel.bbsRepository.unPraisePost(postId)
                    if (result.isSuccess() && result.value == true) {
                        post.isPraised.postValue(false)
                        post.praiseCount.postValue((post.praiseCount.value ?: 0) - 1)
                        // The praise list is edited locally only while its tab is showing;
                        // otherwise it is left as it is until the next load.
                        if (adapter.contentType == PostDetailType.TYPE_PRAISE) {
                            val newList = ArrayList(viewModel.praisesLive.value?: emptyList())
                            // Removes every entry of the current user, so duplicates for that user
                            // also go.
                            newList.removeAll { it.userId == UserInfo.userId().get() }
                            viewModel.praisesLive.value=newList
                        }
                    } else if (!result.isSuccess()) {
                        viewModel.toastMessage.postValue(result.rsdesp)
                    }
                }
            } else {
                val postId = post.postId
                viewModel.viewModelScope.launch {
                    val result = viewModel.bbsRepository.likePost(postId)
                    if (result.isSuccess() && result.value == true) {
                        post.isPraised.postValue(true)
                        post.praiseCount.postValue((post.praiseCount.value ?: 0) + 1)
                        if (adapter.contentType == PostDetailType.TYPE_PRAISE) {
                            val newList = ArrayList(viewModel.praisesLive.value?: emptyList())
                            // Appends the current user at the end of the list rather than
                            // reloading it.
                            newList.add(PostPraise.createForCurrentUser())
                            viewModel.praisesLive.value=newList
                        }
                    } else if (!result.isSuccess()) {
                        viewModel.toastMessage.postValue(result.rsdesp)
                    }
                }
            }
        }
    }


    /**
     * The share picture is chosen in order: the cover URL, then the first image, then the
     * thumbnail, then a type-specific drawable for QAA or NOTE, and for other types neither.
     * Without WeChat it stops at a toast; without loaded post detail it only tracks the click.
     */
    private fun onShareClick() {
        if (!WeChatUtils.isWeChatInstalled(this)) {
            ToastUtils.show(this, "手机未安装微信")
            return
        }
        viewModel.postDetail.value?.let {
            var pic: String? = null
            var resId: Int? = null
            if (it.coverUrl.length > 0) {
                pic = it.coverUrl
            } else if (it.imageList?.isNotEmpty() == true) {
                pic = it.imageList?.get(0)
            } else {
                if (it.thumbnailUrl.isNotEmpty()) {
                    pic = it.thumbnailUrl
                } else {
                    when (it.postType) {
                        PostTypeEnum.QAA -> {
                            resId = R.drawable.icon_share_post_qa
                        }
                        PostTypeEnum.NOTE -> {
                            resId = R.drawable.icon_share_post_note
                        }
                        else -> {}
                    }
                }
            }
            // Falls back to the post content when the title is null or empty.
            val title = if (it.title.isNullOrEmpty()) it.content else it.title ?: ""
            viewModel.shareToWeChat(
                Glide.with(this),
                it.postId,
                title,
                it.trackId,
                it.relatedId,
                it.workType,
                it.postType,
                pic,
                resId,
                this
            )
        }
        EventTracker.track("shequlist_fenxiang_click", "homepage")
    }

    /**
     * Returns the counts with bundleDataExt3 set to true, the same keys the preview contract
     * reads, and finishes only when post detail is loaded. A missing praise count is sent as -1.
     */
    private fun finishWithResult() {
        viewModel.postDetail.value?.let {
            val intent =Intent().apply {
                putExtra("bundleDataExt",it.praiseCount.value?:-1)
                putExtra("bundleDataExt1",it.isPraised.value as Serializable?)
                putExtra("bundleDataExt2",it.commentCount.value as Serializable?)
                putExtra("bundleDataExt3",true)
            }
            setResult(RESULT_OK,intent)
            finish()
        }
    }

    /**
     * Clears any sub-comment target first, so only one reply target is active; the hint names the
     * user being answered, and the keyboard opens.
     */
    private fun onReplyToComment(it: PostDetailCommentListViewObject?) {
        it?:return
        viewModel.replySubComment.value = null
        binding.layoutInput.etInput.hint = "回复" + it.userName
        binding.layoutInput.etInput.isFocusable = true
        binding.layoutInput.etInput.isFocusableInTouchMode = true
        binding.layoutInput.etInput.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            binding.layoutInput.etInput,
            0
        )
    }

    /**
     * Mirror of onReplyToComment: clears the top-level comment target and puts the sub-comment's
     * reply nickname in the hint.
     */
    private fun onReplyToSubComment(it: Pair<PostDetailCommentListViewObject, PostSubCommentViewObject>?) {
        it?:return

        viewModel.replyComment.value = null

        binding.layoutInput.etInput.hint = "回复" + it.second.replyNickName
        binding.layoutInput.etInput.isFocusable = true
        binding.layoutInput.etInput.isFocusableInTouchMode = true
        binding.layoutInput.etInput.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            binding.layoutInput.etInput,
            0
        )
    }


    /**
     * Rebinds the whole list, because the new comment may sit anywhere in the nested data; then it
     * resets the input and hides the keyboard.
     */
    private fun onCommentSent(commentViewObject: PostDetailCommentListViewObject?) {
        hideLoading()
        adapter.notifyDataSetChanged()
        binding.layoutInput.etInput.editableText.clear()
        binding.layoutInput.etInput.clearFocus()
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    /**
     * Only the state value -3 counts as keyboard shown; every other value sets it to false.
     */
    private fun onKeyboardStateChanged(it: Int) {
        viewModel.keyboardShown.value=it==-3
    }

    /**
     * A post that is no longer available shows a three-second toast and closes the screen after
     * the same delay, without binding any views. Otherwise it binds the post, the title and the
     * poster entry; question posts get their own hint and a maxEms of 1000. The show event
     * includes the list position passed through createIntent (default 0).
     */
    private fun onPostChanged(post: PostDetailViewObject) {
        adapter.notifyDataSetChanged()
        if (!post.isAvailable) {
            ToastUtils.showWithDuration(this, "帖子已删除", 3000)
            Handler(Looper.getMainLooper()).postDelayed({ finish() }, 3000)
            return
        }
        binding.setPresenter(post)
        bindTitle(post)
        bindPosterEntry(post)
        if (post.postType == PostTypeEnum.QAA) {
            binding.layoutInput.etInput.hint = "期待你的回答，给TA点帮助"
            binding.layoutInput.etInput.maxEms=1000
        }
        EventTracker.trackWithParams("shequ_detail_show", pageKey, arrayOf(intent.getIntExtra("bundleDataExt1",0).toString(), post.postType.name, post.trackId))
    }

    /**
     * Swapping contentType changes what the adapter lists; the event records "1" for the comment
     * tab and "2" for any other tab.
     */
    private fun onTabChanged(post: PostDetailType) {
        adapter.contentType = post
        EventTracker.trackWithParams("shequ_detail_tab_click", pageKey, arrayOf(if(post == PostDetailType.TYPE_COMMENT) "1" else "2", viewModel.postDetail.value?.trackId?:""))
    }

    /**
     * Hands the adapter its own copy, so later changes to the LiveData's list don't reach it.
     */
    private fun onCommentsChanged(post: List<PostDetailCommentListViewObject>) {
        adapter.comments = ArrayList(post)
    }

    private fun onPraiseListChanged(post: List<PostPraise>) {
        adapter.praises = post
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun onSendClick() {
        EventTracker.trackWithParams("shequ_detail_pinglun_click", pageKey, arrayOf(viewModel.postDetail.value?.postType?.name?:"", viewModel.postDetail.value?.trackId?:""))
    }

    /**
     * Requires login, then checks the trimmed text: empty text is ignored, and the limit is 1000
     * characters for questions and 300 for everything else (so 301 characters on a note only shows
     * a toast). The untrimmed text is what gets sent; the loading indicator is cleared by the
     * sendFailed or commentUpdate handlers.
     */
    private fun onCommentSubmit() {
        if (!LoginInfo.isLogin().get()) {
            showLoginDialog()
            return
        }
        val input = binding.layoutInput.etInput.editableText
        val editable = input.toString().trim()
        if (editable.length < 1) {
            return
        }
        if (viewModel.postDetail.value?.postType == PostTypeEnum.QAA) {
            if(editable.length>1000){
                ToastUtils.show(this,"字数超出范围")
                return
            }
        }else{
            if(editable.length>300){
                ToastUtils.show(this,"字数超出范围")
                return
            }
        }
        showLoading()
        viewModel.sendComment(binding.layoutInput.etInput.editableText.toString())
    }

    /**
     * For works, workType "16" selects the dubbing title and every other value selects the
     * homework title.
     */
    private fun bindTitle(post: PostDetailViewObject) {
        binding.tvTitle.text = when (post.postType) {
            PostTypeEnum.TOPIC -> "#" + post.topicName
            PostTypeEnum.NEWS -> "资讯"
            PostTypeEnum.FREE, PostTypeEnum.PAID -> if (post.workType == "16") "配音详情" else "作业详情"
            PostTypeEnum.NOTE -> post.noteTitle
            PostTypeEnum.QAA -> "问答"
            else -> "帖子详情"
        }
    }

    /**
     * The poster button is offered only for FREE or PAID posts whose workType is one of the four
     * listed values; "16" opens the dubbing poster dialog and the rest open the homework one. In
     * every other case showPosterEntry is set to false.
     */
    private fun bindPosterEntry(post: PostDetailViewObject) {
        if (post.postType in arrayOf(PostTypeEnum.FREE, PostTypeEnum.PAID)
            && post.workType in arrayOf("10", "15", "16", "19")) {
            viewModel.showPosterEntry.value = true
            binding.layoutInput.ivPoster.setOnClickListener {
                if (post.workType == "16") {
                    DubWorkPosterDialog.newInstance(viewModel).show(supportFragmentManager, "DubWorkPosterDialog")
                } else {
                    HomeWorkPosterDialog.newInstance(viewModel).show(supportFragmentManager, "HomeWorkPosterDialog")
                }
                EventTracker.track("shequ_detail_shchhaibao_click", "shequ_detail")
            }
            return
        }
        viewModel.showPosterEntry.value = false
    }

    /**
     * Follows or unfollows through the shared view-model extensions and passes callBack through
     * unchanged; the click is tracked either way.
     */
    override fun onSubmit(followedUserId: Int, followedAvatarUrl: String, followedNickName: String, follow: Boolean, callBack: () -> Unit) {
        if (follow) {
            viewModel.followUser(followedUserId, followedAvatarUrl, followedNickName, callBack)
        } else {
            viewModel.unfollowUser(followedUserId, callBack)
        }
        EventTracker.trackWithParams("shequ_detail_guanzhu_click", pageKey, arrayOf(viewModel.postDetail.value?.postType?.name?:"", viewModel.postDetail.value?.trackId?:""))
    }


    /**
     * Ignores position, isAttention and onResult and simply toggles the post's praise.
     */
    override fun onAttentionChanged(position: Int, isAttention: Boolean, onResult: () -> Unit) {
        onPraiseClick()
    }

    /**
     * Ignores its arguments and shares the post shown here; onResult is never called.
     */
    override fun onPostAction(post: PostListViewObject, onResult: (() -> Unit)?) {
        onShareClick()
    }

    /**
     * Does nothing until report reasons are loaded. The picker lists reason names in list order,
     * so the selected index maps straight back into reportReasons; a reason without an id sends no
     * report.
     */
    fun showReportMenu() {
        if (ListUtils.isEmpty(viewModel.reportReasons)) {
            return
        }
        val picker = OptionsPickerBuilder(this, OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View? ->
            val reportReason = viewModel.reportReasons[options1]
            val reasonId = reportReason.reasonId ?: return@OnOptionsSelectListener
            viewModel.reportPost(reasonId)
        }).build<String>()
        picker.setTitleText("举报")
        picker.setPicker(viewModel.reportReasons.map {
            it.reasonName
        })
        picker.show()
    }


    /**
     * Empties both lists before reloading, so the old items don't stay on screen during the
     * refresh.
     */
    override fun onRefreshData() {
        viewModel.praisesLive.value=ArrayList()
        viewModel.commentsLive.value=ArrayList()
        viewModel.refresh()
    }

    /**
     * While the keyboard is shown, any touch above the input bar hides it; a null event counts as
     * y 0, which is above. The event is always passed on to super afterwards.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean{
        if(viewModel.keyboardShown.value==true && (event?.y?:0f)<(binding.layoutInput.root.y)){
            DensityUtils.hideSoftInput(this, binding.layoutInput.etInput)
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onPageChanged(id: Int) {
        startActivity(UserPageActivity.createIntent(this, id))
        EventTracker.trackWithParams("shequ_detail_geren_click", pageKey, arrayOf(viewModel.postDetail.value?.postType?.name?:"", viewModel.postDetail.value?.trackId?:""))
    }

    /**
     * Reloads after any returning activity, whatever the request or result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.refresh()
    }
    /**
     * Sends back the same counts as finishWithResult but without bundleDataExt3, and sets no
     * result at all if the post never loaded.
     */
    override fun onBackPressed() {
        viewModel.postDetail.value?.let {
            val intent =Intent().apply {
                putExtra("bundleDataExt",it.praiseCount.value?:-1)
                putExtra("bundleDataExt1",it.isPraised.value as Serializable?)
                putExtra("bundleDataExt2",it.commentCount.value as Serializable?)
            }
            setResult(RESULT_OK,intent)
        }
        super.onBackPressed()
    }

    /**
     * The content view and lifecycle owner are set before super.onCreate. The post id comes from
     * the "bundleDataExt" extra, defaulting to 0, and is passed only after the observers are
     * bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_detail)
        binding.lifecycleOwner = this
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)

        setupHeader()
        setupRecycler()
        bindListeners()
        viewModel.initPostId(intent.getIntExtra("bundleDataExt",0))
        MarketGuideHelper.enableGuideIfDue()
    }

    /**
     * Pauses the Jzvd player when the screen leaves the foreground; onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        Jzvd.goOnPlayOnPause()
    }

    override fun onResume() {
        super.onResume()
        Jzvd.goOnPlayOnResume()
    }

    /**
     * Base-page hooks that forward the load-more and refresh ends to the smart refresh layout.
     */
    override fun finishLoadMore(delayed: Int) {
        binding.layoutSmart.finishLoadMore(delayed)
    }

    override fun finishRefresh(delayed: Int) {
        binding.layoutSmart.finishRefresh(delayed)
    }

    /**
     * true marks that no more data is left to load, and false clears that mark so loading more
     * works again.
     */
    override fun setRefreshEnabled(done: Boolean) {
        if(done){
            binding.layoutSmart.finishLoadMoreWithNoMoreData()
        }else{
            binding.layoutSmart.resetNoMoreData()
        }
    }

    companion object {
        /**
         * Puts the post id under "bundleDataExt" and the list position under "bundleDataExt1";
         * onCreate and onPostChanged read them back.
         */
        fun createIntent(context: Context, postId: Int, position: Int = 0)= Intent().apply {
            setClass(context, PostDetailActivity::class.java)
            putExtra("bundleDataExt",postId)
            putExtra("bundleDataExt1",position)
        }
    }

    /**
     * Passes the prepared intent through unchanged and turns the preview's result extras into the
     * array that onPhotoResult unpacks.
     */
    inner class PostDetailPhotoResultContract(private var viewObject: PostDetailViewObject?)
        : ActivityResultContract<Intent, Array<Any?>>(){
        override fun createIntent(context: Context, input: Intent): Intent = input

        override fun parseResult(resultCode: Int, intent: Intent?): Array<Any?> {

            // No result intent gives an empty array, which onPhotoResult ignores; resultCode is
            // not checked.
            intent?:return arrayOf()
            // Missing extras default to 0 likes, not praised, 0 comments and no focus request.
            val favCount=intent.getIntExtra("bundleDataExt",0)
            val isFav=intent.getBooleanExtra("bundleDataExt1",false)
            val commentCount=intent.getIntExtra("bundleDataExt2",0)
            val changed=intent.getBooleanExtra("bundleDataExt3",false)

            return arrayOf(viewObject,favCount,isFav,commentCount,changed)
        }

        /**
         * Called before each launch, so parseResult returns the current post as the first array
         * element.
         */
        fun updateViewObject(value: PostDetailViewObject?){
            viewObject=value
        }
    }
}
