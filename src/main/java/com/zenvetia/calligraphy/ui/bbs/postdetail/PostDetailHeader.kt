/*
 * Builds the header view of a post detail screen. It inflates a data-bound layout, observes the
 * view model's post LiveData, and on each valid post fills in media, labels, body content and the
 * author avatar. News posts and all other types take separate content paths. News HTML is rendered
 * in a WebView whose img tags are rewritten to call back into this object through a JavaScript
 * interface named "post", and those calls use the image source list captured during the rewrite.
 * The constructor casts context to BaseActivity and later to AppCompatActivity, so it must be an
 * activity of both kinds.
 */
package com.zenvetia.calligraphy.ui.bbs.postdetail

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.base.RoundBackgroundSpan
import com.zenvetia.calligraphy.ui.bbs.postadapter.MuteJzvd
import com.zenvetia.calligraphy.ui.bbs.postadapter.PageChangeListener
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostSubmitCallback
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostTypeEnum
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.FormatUtils
import com.zenvetia.module.bbs.databinding.HeaderPostDetailBinding
import coreres.CommonIconRes
import strings.CoreStringRes
import account.LoginManager
import app.res2.ColorId
import app.res2.DrawableRes

/**
 *  des：post详情页头部
 **/
class PostDetailHeader(
    context: Context?,
    private val viewModel: PostDetailViewModel,
    private val onImageClick: PostDetailImageLayout.ImageClickListener,
    private val signListener: PostSubmitCallback?,
    private val postListener: PageChangeListener?
) : LinearLayout(context) {

    private val binding: HeaderPostDetailBinding
    /**
     * Written by convertHtmlImages and read by clickImage, so the indices sent from the WebView
     * are positions in this list.
     */
    private var imageSources: List<String>
    private val sourcePage = "shequ_detail"

    init {
        binding = HeaderPostDetailBinding.inflate(LayoutInflater.from(context), this, true)
        binding.viewModel = viewModel
        // The cast throws ClassCastException when the header is created with a context that is not
        // a BaseActivity, for example an application context.
        binding.lifecycleOwner = context as BaseActivity
        binding.includeContent.webContent.settings.javaScriptEnabled = true
        // Exposes this object to page scripts as window.post; only methods marked
        // @JavascriptInterface, here clickImage, are callable from the page.
        binding.includeContent.webContent.addJavascriptInterface(this, "post")
        binding.includeContent.webContent.settings.defaultTextEncodingName = "utf-8"
        // Each of the three ad actions below logs the same click event with the ad id and returns
        // false.
        binding.advertiseView.actionH5 = { ad ->
            EventTracker.trackEvent("click_post_detail_page_adv_banner", "post_detail_page", ad.id.toString())
            false
        }
        binding.advertiseView.actionNative = { ad ->
            EventTracker.trackEvent("click_post_detail_page_adv_banner", "post_detail_page", ad.id.toString())
            false
        }
        binding.advertiseView.actionSign = { ad, sign ->
            EventTracker.trackEvent("click_post_detail_page_adv_banner", "post_detail_page", ad.id.toString())
            false
        }
        observeViewModel()
        imageSources = emptyList()
    }

    //构建精华标签
    private fun buildEssenceSpan(post: PostAbstract): CharSequence {
        // The literal label is exactly two characters, so the span range 0..2 covers only the
        // label; for content "abc" the text becomes the label plus "abc" with "abc" left unstyled.
        val tip = "精华" + post.content
        return SpannableStringBuilder(tip).apply {
            setSpan(
                RoundBackgroundSpan(
                    context,
                    textColor = context.resources.getColor(ColorId.post_adapter_textcolor_essente),
                    backgroundDrawableResId = DrawableRes.post_icon_essente,
                    textSize = 12f,
                    paddingSizeLeft = 6f,
                    paddingSizeRight = 6f,
                    paddingSizeTop = 2f,
                    marginSizeRight = 5f
                ,forceHeightMin= 19F),
                0,
                2,
                Spanned.SPAN_COMPOSING
            )
        }
    }

    //构建推荐标签
    private fun buildRecommendSpan(post: PostAbstract): CharSequence {
        // The span end is prefix.length, so only the prefix gets the rounded background; a
        // two-character prefix styles indices 0..2 and leaves the content plain.
        val tip = post.prefix + post.content
        return SpannableStringBuilder(tip).apply {
            setSpan(
                RoundBackgroundSpan(
                    context,
                    textColor = context.resources.getColor(ColorId.post_adapter_textcolor_recommend),
                    backgroundDrawableResId = DrawableRes.post_icon_recommend,
                    textSize = 10f,
                    paddingSizeLeft = 10f,
                    paddingSizeRight = 10f,
                    marginSizeRight = 5f
                ,viewForceWidth= 60F,forceHeightMin= 20F),
                0,
                post.prefix.length,
                Spanned.SPAN_COMPOSING
            )
        }
    }

    //获取图片的地址列表，并为每张图片加上点击回调
    private fun convertHtmlImages(text: String): String {
        // Parses the HTML only to collect ImageSpan sources in document order; an image with a
        // null source is kept as an empty string so later positions don't shift.
        val imageSpan = Html.fromHtml(text).let {
            it.getSpans(0, it.length, ImageSpan::class.java)
        }
        imageSources = imageSpan.map { it.source.orEmpty() }
        // Matches the literal text "<img " including its trailing space and is case-sensitive, so
        // tags written as "<IMG" or with a newline after img are not rewritten.
        val regex = Regex.fromLiteral("<img ")
        var index = 0
        // index++ runs once per match, so the first tag calls clickImage(0), the second
        // clickImage(1), and so on; with two images the handlers pass 0 and 1.
        return addImageStyle(regex.replace(text) {
            "<img onclick=\"window.post.clickImage(${index++})\" "
        })
    }

    private fun addImageStyle(text: String): String {
        // The prepended style clears margins and padding and caps width at 100% so images scale to
        // the WebView instead of overflowing.
        return "<style>*,body,html,div,p,img{border:0;margin:0;padding:0;max-width:100%;height:auto;} </style>$text"
    }

    /**
     * 观察数据，post实体类变化后更新页面
     */
    private fun observeViewModel() {
        // Every new post value, including one already held when observing starts, goes through
        // bindPost.
        viewModel.postLive.observe(context as AppCompatActivity) {
            bindPost(it)
        }
        // The avatar and nickname handlers both do the same thing, switching the page to the
        // post's position.
        binding.includeUser.btnFollow.setOnClickListener { view -> onSupportClick(view) }
        binding.includeUser.ivAvatar.setOnClickListener { view -> onCountClick(view) }
        binding.includeUser.tvNickname.setOnClickListener { view -> onReplyClick(view) }
        binding.includeContent.tvTopic.setOnClickListener { view -> onTopicClick(view) }
    }

    /**
     * 赋值
     */
    private fun bindPost(post: PostAbstract) {

        // Invalid posts are ignored entirely, so the header keeps showing whatever was bound
        // before.
        if (!post.isValid) {
            return
        }
        binding.setPost(post)
        // bindMedia runs before bindContent; for news posts bindNewsPost then overrides the video
        // layout's visibility and may set images again.
        bindMedia(post)
        bindLabels(post)
        bindContent(post)

        // This placeholder request is passed as the thumbnail below, so a circular placeholder
        // shows while the avatar URL loads.
        val placeHolder = Glide.with(binding.includeUser.ivAvatar)
            .load(CommonIconRes.icon_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .apply(RequestOptions().circleCrop())
        Glide.with(binding.includeUser.ivAvatar)
            .load(post.avatarUrl)
            .apply(RequestOptions.circleCropTransform().placeholder(CommonIconRes.icon_placeholder))
            .format(DecodeFormat.PREFER_RGB_565)
            .thumbnail(placeHolder)
            .into(binding.includeUser.ivAvatar)
    }

    private fun onRefreshClick(view: View) {
        // Reached only through the click listener that bindOtherPost puts on the time text; the
        // view argument is unused.
        viewModel.onSaleClassClick()
    }

    private fun onSupportClick(view: View?) {

        // Logged-out users get a login prompt instead of the follow action, and nothing is
        // submitted.
        if (!LoginManager.getInstance().isLogin()) {
            val context = context
            // Skips showing the dialog when the activity is already finishing, since the dialog
            // needs a live window.
            if (context is Activity && (context as Activity?)!!.isFinishing) {
                return
            }

            CommonDialog2.Builder(context)
                .setTitle(CoreStringRes.core_warm_prompt)
                .setMessage(CoreStringRes.core_no_permission_prompt)
                .setNegativeText(CoreStringRes.recent_watch_right_cancel)
                .setPositiveText(CoreStringRes.core_login)
                .setPositiveListener(
                    View.OnClickListener {
                        LoginManager.getLoginConfig()
                        //首先执行一键登录
                        val routerUrl =
                            if (LoginManager.getLoginConfig().oneClickEnabled()) {
                                "/dailylogic/OneClickLoginActivity"
                            } else {
                                "/dailylogic/freeloginactivity"
                            }
                        // Opens the one-click login screen when the login config enables it,
                        // otherwise the other login route, passing transmit_action 0.
                        ARouter.getInstance()
                            .build(routerUrl)
                            .withInt("transmit_action", 0)
                            .navigation(context)
                    })
                .create().show()
            return
        }
        // The relation is read once here. relation == 0 is passed as the flag, and when the
        // callback finishes the status is flipped: 0 becomes 1, while 1 or null becomes 0.
        val relation = viewModel.postLive.value?.relationStatus?.value
        // Missing post data falls back to position 0 and empty strings, so the callback still
        // fires with placeholder values.
        signListener?.onSubmit(viewModel.postLive.value?.position ?: 0, viewModel.postLive.value?.avatarUrl
            ?: "", viewModel.postLive.value?.replyId?:"", relation == 0) {
            viewModel.postLive.value?.relationStatus?.postValue(if (relation == 0) 1 else 0)
             }
    }


    private fun onCountClick(view: View) {
        postListener?.onPageChanged(viewModel.postLive.value?.position ?: 0)
    }

    private fun onReplyClick(view: View) {
        postListener?.onPageChanged(viewModel.postLive.value?.position ?: 0)
    }

    private fun onTopicClick(view: View) {
        // Does nothing when no post has been loaded yet.
        viewModel.postLive.value?.let {
            context.startActivity(TopicDetailActivity.createIntent(context, it.topicId))
        }
    }

    private fun bindContent(post: PostAbstract) {
        // Only NEWS posts use the news layout; every other type, including null, goes to
        // bindOtherPost.
        if (post.postType == PostTypeEnum.NEWS) {
            bindNewsPost(post)
        } else {
            bindOtherPost(post)
        }
    }

    private fun bindMedia(post: PostAbstract) {
        // The video area appears only when videoUrl is non-empty; otherwise it is hidden here,
        // though bindNewsPost may show it again.
        if (!TextUtils.isEmpty(post.videoUrl)) {
            binding.includeContent.videoLayout.visibility = View.VISIBLE
            val mVideoPlayer = binding.includeContent.videoPlayer
            mVideoPlayer.setUp(post.videoUrl, "")
            Glide.with(mVideoPlayer.posterImageView)
                .load(post.videoCover)
                .format(DecodeFormat.PREFER_RGB_565).into(mVideoPlayer.posterImageView)

            // Full screen is portrait only for a NEWS post with videoType 2; every other
            // combination uses landscape.
            mVideoPlayer.setFullScreenOrientation(if (post.postType == PostTypeEnum.NEWS && post.videoType == 2) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            // Non-news videos start automatically after 1000 ms; news videos are started from
            // bindNewsPost instead.
            if (post.postType != PostTypeEnum.NEWS) mVideoPlayer.postDelayed(
                {
                    playVideo(mVideoPlayer)
                }, 1000)
        } else {
            binding.includeContent.videoLayout.visibility = View.GONE
        }

        // Integer.parseInt throws for a null or non-numeric playIndex, which the catch turns into
        // a null autoPlayIndex.
        binding.includeContent.imageLayout.setImages(
            images = post.images,
            listener = onImageClick,
            imageWidth = post.imageWidth,
            imageHeight = post.imageHeight,
            spacing = post.imageSpacing,
            canAutoPlay = post.autoPlayFlag ==1,
            autoPlayIndex = try { Integer.parseInt(post.playIndex) } catch (e: Exception) { null }
        )
    }

    private fun playVideo(it: MuteJzvd) {
        it.startVideo()
    }

    private fun bindLabels(post: PostAbstract) {
        // Each branch sets both labelLayout and tvTopic visibility, so exactly one of them shows;
        // only TOPIC posts show the topic text.
        when (post.postType) {
            PostTypeEnum.NEWS -> {
                // News labels are prefixed with the category and a dot; category "A" with labels
                // ["x","y"] gives "A·x" and "A·y", and no category leaves the labels unchanged.
                binding.includeContent.labelLayout.setLabels(
                    post.labels.map {
                        "${if (TextUtils.isEmpty(post.categoryName)) "" else "${post.categoryName}·"}$it"
                    })
                binding.includeContent.labelLayout.visibility = View.VISIBLE
                binding.includeContent.tvTopic.visibility = View.GONE
            }
            PostTypeEnum.TOPIC -> {
                // The topic name is wrapped in hash signs, so "abc" displays as "#abc#".
                binding.includeContent.tvTopic.text = "#" + post.topicName + "#"
                binding.includeContent.labelLayout.visibility = View.GONE
                binding.includeContent.tvTopic.visibility = View.VISIBLE
            }
            PostTypeEnum.NOTE -> {
                binding.includeContent.labelLayout.setLabels(listOf("笔记"))
                binding.includeContent.labelLayout.visibility = View.VISIBLE
                binding.includeContent.tvTopic.visibility = View.GONE
            }
            PostTypeEnum.QAA -> {
                // An empty category shows the plain answer label; otherwise the category is joined
                // to it with a dot.
                if (post.categoryName.isEmpty()) {
                    binding.includeContent.labelLayout.setLabels(listOf("回答"))
                } else {
                    //问答话题构造标签
                    binding.includeContent.labelLayout.setLabels(listOf("回答·${post.categoryName}"))
                }
                binding.includeContent.labelLayout.visibility = View.VISIBLE
                binding.includeContent.tvTopic.visibility = View.GONE
            }

            else -> {
                // All remaining types show the post's own labels unchanged.
                binding.includeContent.labelLayout.setLabels(post.labels)
                binding.includeContent.labelLayout.visibility = View.VISIBLE
                binding.includeContent.tvTopic.visibility = View.GONE
            }
        }
    }

    //新闻
    private fun bindNewsPost(post: PostAbstract) {
        binding.includeUser.userInfoView.bind(post.userInfo, sourcePage)
        binding.tvTitle.visibility = if (post.title.isNullOrBlank()) {
            View.GONE
        } else {
            binding.tvTitle.text = post.title
            View.VISIBLE
        }

        // contentType "3" marks HTML content, which goes to the WebView with rewritten images; any
        // other value shows content as plain text.
        if (post.contentType == "3") {
            binding.includeContent.webContent.loadDataWithBaseURL(
                null,
                convertHtmlImages(post.content),
                "text/html",
                "UTF-8",
                null
            )
            binding.includeContent.webContent.visibility = View.VISIBLE
            binding.includeContent.tvContent.visibility = View.GONE
        } else {
            binding.includeContent.tvContent.text = post.content
            binding.includeContent.tvContent.visibility = View.VISIBLE
            binding.includeContent.webContent.visibility = View.GONE
        }
        //显示文字和多图
        if (post.imageLayoutType == 1) {
            // In the multi-image layout, HTML content already renders its own images, so the image
            // grid is set only for plain-text content.
            if (post.contentType != ("3")) {
                binding.includeContent.imageLayout.setImages(
                    images = post.images,
                    listener = onImageClick,
                    imageWidth = post.imageWidth,
                    imageHeight = post.imageHeight,
                    spacing = post.imageSpacing,
                    canAutoPlay = post.autoPlayFlag ==1,
                    autoPlayIndex = try { Integer.parseInt(post.playIndex) } catch (e: Exception) { null }
                )
            }
            binding.includeContent.videoLayout.visibility = View.GONE

        } else {
            // When not in the multi-image layout, the video area is shown and sized: videoType 1
            // uses a width/height ratio of 1.63, and any other value uses 0.5625, a 9:16 portrait
            // frame.
            if (post.videoType == 1) {
                (binding.includeContent.videoLayout.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "1.63"
            } else {
                (binding.includeContent.videoLayout.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio =
                    "0.5625"
            }
            binding.includeContent.videoLayout.visibility = View.VISIBLE
            // Sets the player up again with the title, replacing the empty title from bindMedia,
            // and starts playback after the next layout pass via post.
            binding.includeContent.videoPlayer.setUp(post.videoUrl, post.title)
            binding.includeContent.videoPlayer.post {
                startVideoPlayback()
            }
        }
        // viewFlag 1 hides flagView but keeps its space in the layout, because INVISIBLE still
        // takes room while GONE would not.
        if (post.viewFlag == 1) {
            binding.includeContent.flagView.visibility = View.INVISIBLE
        } else {
            binding.includeContent.flagView.visibility = View.VISIBLE
        }

        // News headers show the browse count and never the time, the reverse of bindOtherPost.
        binding.includeContent.tvTime.visibility = View.GONE
        binding.includeContent.tvBrowseCount.visibility = View.VISIBLE
        binding.includeContent.tvBrowseCount.text = "${post.browseCount.value}浏览"
    }

    private fun startVideoPlayback() {
        binding.includeContent.videoPlayer.startVideo()
    }

    //除新闻以外的类型
    private fun bindOtherPost(post: PostAbstract) {
        binding.includeUser.userInfoView.bind(post.userInfo, sourcePage)

        binding.tvTitle.visibility = if (post.title.isNullOrBlank()) {
            View.GONE
        } else {
            binding.tvTitle.text = post.title
            View.VISIBLE
        }

        // 精华话题帖或带前缀的帖子在正文前加标签
        val prefixTip = when {
            post.topicFlag == 1 && post.postType == PostTypeEnum.TOPIC -> {
                buildEssenceSpan(post)
            }
            post.prefix.isNotEmpty() -> {
                buildRecommendSpan(post)
            }
            else -> post.content
        }
        // Null or empty text hides the content view instead of leaving an empty gap.
        if (prefixTip.isNullOrEmpty()) {
            binding.includeContent.tvContent.visibility = View.GONE
        } else {
            binding.includeContent.tvContent.visibility = View.VISIBLE
            binding.includeContent.tvContent.text = prefixTip
        }

        binding.includeContent.tvBrowseCount.visibility = View.GONE
        val timestamp = post.timestamp
        // A non-positive timestamp hides the time; otherwise the formatted time is shown and
        // tapping it calls onRefreshClick.
        if (timestamp <=0) { //刷新按钮隐藏
            binding.includeContent.tvTime.visibility = View.GONE
        } else {
            binding.includeContent.tvTime.visibility = View.VISIBLE
            binding.includeContent.tvTime.text = FormatUtils.formatTime(timestamp)
            binding.includeContent.tvTime.setOnClickListener {
                onRefreshClick(it)
            }
        }
    }

    /**
     * 网页中点击图片的回调
     */
    @JavascriptInterface
    fun clickImage(index: Int) {
        // Called from the WebView's JavaScript thread, not the main thread; index is the value
        // written into the onclick handler by convertHtmlImages, and the whole source list is
        // passed along with it.
        onImageClick.onImageClick(imageSources, index)
    }
}
