/*
 * Binds one post from a list to an inflated post layout: the author header with its follow button,
 * the body (text with an optional badge span, video, image grid, labels, replies) and the bottom
 * counters. bind runs bindHeader, bindContent and bindCounters in that order, then attaches the
 * click listeners that hand events to ImageGridListener. Live values (follow state, comment count,
 * like count, like status) are observed through observeBound. Each returned remover is kept in a
 * field and invoked on the next bind, so a recycled holder stops following the previous item. The
 * private line splitter (splitLines, wrapWord, splitLongText) only decides whether the expand
 * button shows.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.base.RoundBackgroundSpan
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassHomeWorkActivity
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.AdapterPostBinding
import java.util.Collections
import app.res2.ColorId
import app.res2.DrawableRes
import coreres.CommonIconRes
import strings.CoreStringRes
import account.LoginManager

/**
 * The show* flags are fixed per holder. showTop and showEssence allow the badge spans, showFollow
 * controls the follow button and its observer, and showAction allows the button shown for PAID and
 * FREE posts. The context is cast to LifecycleOwner and to AppCompatActivity during binding, so it
 * must be an AppCompatActivity or binding throws ClassCastException.
 */
class PostListViewHolder(private val context: Context,
                         private val binding: AdapterPostBinding,
                         private val listener: ImageGridListener?,
                         private val pageKey: String,
                         private val showTop: Boolean,
                         private val showEssence: Boolean,
                         private val showFollow: Boolean,
                         private val showAction: Boolean,
                         private val followChangeCallback: ((authorId: Int, changeIndex: Int) -> Unit)?)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Width of the content TextView cached after its first layout pass; 0 means not measured yet,
     * which makes updateExpandButton fall back to checking ellipsis after layout.
     */
    private var measuredWidth = 0
    /**
     * Built once per holder and reused as the thumbnail of every avatar load, so the
     * circle-cropped placeholder shows while the real avatar decodes.
     */
    private val avatarRequest: RequestBuilder<Drawable>
    /**
     * Removers returned by observeBound, one per observed LiveData; each is invoked before
     * re-observing so only the currently bound item can update these views.
     */
    private var attentionUnbind: (() -> Unit)? = null
    private var commentUnbind: (() -> Unit)? = null
    private var thumbsUpUnbind: (() -> Unit)? = null
    private var likeStatusUnbind: (() -> Unit)? = null

    init {
        binding.root.tag = 666
        // Share visibility is decided once when the holder is created, not per bind, so a change
        // in AppConfig only affects newly created holders.
        binding.includeBottom.layoutShare.visibility = if (AppConfig.isShareEnabled()) View.VISIBLE else View.GONE

        avatarRequest = Glide.with(binding.includeUser.ivAvatar)
                .load(CommonIconRes.icon_placeholder)
                .format(DecodeFormat.PREFER_RGB_565)
                .apply(RequestOptions().circleCrop())

    }

    companion object {
        /**
         * Factory used by the adapter; the layout is inflated with attachToRoot false because
         * RecyclerView attaches item views itself.
         */
        fun create(
                context: Context,
                pageKey: String,
                inflater: LayoutInflater,
                parent: ViewGroup?,
                listener: ImageGridListener?,
                showTop: Boolean,
                showEssence: Boolean,
                showFollow: Boolean,
                showAction: Boolean,
                followChangeCallback: ((authorId: Int, changeIndex: Int) -> Unit)?
        ): PostListViewHolder {
            return PostListViewHolder(
                    context,
                    AdapterPostBinding.inflate(inflater, parent, false),
                    listener, pageKey, showTop, showEssence, showFollow, showAction, followChangeCallback)
        }
    }

    /**
     * Prepends the two-character top prefix to the content and covers exactly those two characters
     * (0 to 2) with a RoundBackgroundSpan, so the prefix renders as a coloured badge with an icon
     * before the text.
     */
    private fun buildTopSpan(viewObject: PostListViewObject): CharSequence{
        val content = StringBuilder().append("置顶").append(viewObject.content)
        val str = SpannableStringBuilder(content.toString())
        str.setSpan(
                RoundBackgroundSpan(
                        context,
                        context.resources.getColor(ColorId.post_adapter_textcolor_top),
                        DrawableRes.post_icon_top,
                        12f,
                        6f, 6f, 2f,
                        marginSizeRight = 5f,
                        forceHeight = 19f),
                0,
                2,
                Spanned.SPAN_COMPOSING)
        return str
    }

    /**
     * Same shape as buildTopSpan but with the essence prefix and its own colour and icon; the span
     * again covers characters 0 to 2, so the prefix must stay two characters long.
     */
    private fun buildEssenceSpan(viewObject: PostListViewObject): CharSequence{
        var content = StringBuilder().append("精华").append(viewObject.content)
        val str = SpannableStringBuilder(content.toString())
        str.setSpan(
                RoundBackgroundSpan(
                        context,
                        context.resources.getColor(ColorId.post_adapter_textcolor_essente),
                        DrawableRes.post_icon_essente,
                        12f,
                        6f, 6f, 2f,
                        marginSizeRight = 5f,
                        forceHeight = 19f),
                0,
                2,
                Spanned.SPAN_COMPOSING)
        return str
    }

    /**
     * Uses the post's tagName as the badge text. The span runs from 0 to tagName.length, so it
     * covers the whole tag whatever its length, drawn at a forced width and height.
     */
    private fun buildRecommendSpan(viewObject: PostListViewObject): CharSequence {
        var content = StringBuilder().append(viewObject.tagName).append(viewObject.content)
        val str = SpannableStringBuilder(content.toString())
        str.setSpan(
                RoundBackgroundSpan(
                        context,
                        context.resources.getColor(ColorId.post_adapter_textcolor_recommend),
                        DrawableRes.post_icon_recommend,
                        10f, 10f, 10f,
                        marginSizeRight = 5f,
                        viewForceWidth = 60f,
                        forceHeight = 20f
                ),
                0,
                viewObject.tagName.length,
                Spanned.SPAN_COMPOSING)
        return str
    }

    /**
     * Builds a Paint with the TextView's text size and typeface, so measurements match what the
     * view would draw, then returns how many lines splitLines produces for the given width. A null
     * textView throws on the !! dereference.
     */
    private fun countLines(textView: TextView?, text: CharSequence, textWidth: Int): Int {
        val tvPaint = Paint()
        tvPaint.textSize = textView?.textSize!!
        tvPaint.typeface = textView?.typeface
        val textLines = splitLines(text, textWidth.toFloat(), tvPaint)
        return textLines.size//获取新文本显示的行数
    }

    /**
     * 判断是否已达到最大长度，如果是则去除最后一个字符
     */
    private fun wrapWord(
            maxWidth: Float,
            tvPaint: Paint?,
            resultLines: ArrayList<String>,
            temp: ArrayList<String>,
            word: String) {
        // The word is added to the candidate line first, and the joined line is then measured. If
        // it reaches maxWidth, or the word is the newline marker, the word is taken back out, the
        // rest is emitted as a finished line, and a new line is started holding only the word.
        temp.add(word)
        //达到最大列数清空temp并且将'word'加入temp
        val line = android.text.TextUtils.join(" ", temp)
        // Example with maxWidth 100: temp ["ab"] measuring 60 plus word "cd" gives "ab cd" at 110,
        // so "ab" becomes a line and temp becomes ["cd"].
        if (tvPaint!!.measureText(line)!! >= maxWidth || "\n" == word) {
            temp.removeAt(temp.size - 1)
            val lastLine = android.text.TextUtils.join(" ", temp)
            resultLines.add(lastLine)
            temp.clear()
            temp.add(word)
        }
    }

    /**
     * Hides the expand button when the content is hidden. Otherwise it shows the button only when
     * the text needs more than two lines. With a cached width it counts lines itself; otherwise it
     * waits for layout and reads the ellipsis state.
     */
    private fun updateExpandButton(textView: TextView, wholeButton: View) {
        if (textView.visibility == View.GONE) {
            wholeButton.visibility=View.GONE
            return
        }
        // With a cached width, lines are counted by splitLines rather than by the view's layout.
        // For example, three paragraphs that each fit on one line give 3 lines, so the button
        // becomes visible.
        if (measuredWidth > 0) {
            val newStr = textView.text
            var newLines: Int = countLines(textView, newStr, measuredWidth)
            if (newLines > 2) {
                wholeButton.visibility=View.VISIBLE
            }else{
                wholeButton.visibility=View.GONE
            }
        } else {
            // 未测量时等布局完成后按省略情况判断
            textView.post {
                // Runs after layout, so the measured width is known; caching it here switches
                // later binds of this holder to the counting path.
                if (textView.measuredWidth > 0) {
                    measuredWidth = textView.measuredWidth
                }
                val layout = textView.layout
                // The button shows only if the last laid-out line has ellipsized characters,
                // meaning the view's own line limit cut the text.
                if (layout != null && layout.getEllipsisCount(layout.lineCount - 1) > 0) {
                    wholeButton.visibility = View.VISIBLE
                } else {
                    wholeButton.visibility = View.GONE
                }
            }
        }
    }



    /**
     * 把字符串分割成List集合
     *
     * 如果单个字的长度就超过最大宽度，则使用字切割
     *
     * @param source   原字符串
     * @param maxWidth 最大宽度
     * @param tvPaint  画笔
     * @return List<String>
     */
    private fun splitLongText(
            source: String, maxWidth: Float, tvPaint: Paint?): List<String> {
        // Text that is empty or fits within maxWidth is returned whole as a single chunk, so only
        // wider text is cut into pieces.
        if (TextUtils.isEmpty(source)
                || tvPaint!!.measureText(source) <= maxWidth) {
            return Collections.singletonList(source)
        }
        val resultList = ArrayList<String>()
        var lastI = 0
        // Grows a prefix one character at a time. When a prefix reaches maxWidth, it emits the
        // prefix without its last character and restarts from that character. Example with 10px
        // characters and maxWidth 25 for "abcd": "abc" measures 30, so "ab" is emitted; at the end
        // "cd" (20) is emitted, giving ["ab","cd"].
        for (i in 0..source.length) {
            val word = source.substring(lastI, i)
            if (tvPaint!!.measureText(word) >= maxWidth) {
                var s1 = source.substring(lastI, i - 1)
                resultList.add(s1)
                lastI = i - 1
            }
            if (i == source.length) {
                var s2 = source.substring(lastI, i)
                resultList.add(s2)
            }
        }
        return resultList
    }

    /**
     * 分割文本
     *
     * @param text     原字符串
     * @param maxWidth 最大宽度
     * @param tvPaint  画笔
     * @return List<String>
     */
    private fun splitLines(text: CharSequence, maxWidth: Float, tvPaint: Paint?): List<String> {
        val resultLines = ArrayList<String>()
        val temp = ArrayList<String>()
        //按换行符分段
        val stringList = text.toString().split("\n")
        // Each split piece is one paragraph. An empty piece, which comes from consecutive
        // newlines, becomes the "\n" marker, and wrapWord always breaks a line on it.
        stringList.forEach {
            var word = it
            if ("" == word) {
                word = "\n"
            }
            // Each paragraph starts on its own line.
            if ("\n" != word && temp.isNotEmpty()) {
                // A real paragraph closes whatever line is still pending. A "\n" marker does not
                // close it here; wrapWord does. For "ab\n\ncd" the lines come out as "ab", "\n"
                // and "cd", which counts as 3.
                resultLines.add(android.text.TextUtils.join(" ", temp))
                temp.clear()
            }
            // A paragraph narrower than maxWidth is wrapped as one word. A wider one is first cut
            // by splitLongText into width-limited chunks, and each chunk is wrapped in turn.
            if (tvPaint!!.measureText(word) < maxWidth) {
                wrapWord(maxWidth, tvPaint, resultLines, temp, word)
            } else {
                for (i in splitLongText(word, maxWidth, tvPaint)) {
                    wrapWord(maxWidth, tvPaint, resultLines, temp, i)
                }
            }
        }
        //如果集合不为空 继续加入集合
        if (!temp.isEmpty()) {
            // Pending words are appended one per entry rather than joined, so each leftover piece
            // counts as its own line.
            resultLines.addAll(temp)
        }
        return resultLines
    }

    /**
     * Registers the observer with the owner's lifecycle and returns a closure that removes that
     * same observer. Callers store the closure so the next bind can detach before attaching to the
     * new item's LiveData.
     */
    private fun <T> observeBound(data: LiveData<T>, owner: LifecycleOwner, observer: Observer<T>): () -> Unit {
        data.observe(owner, observer)
        return { data.removeObserver(observer) }
    }

    /**
     * A null item leaves the views exactly as the previous bind left them. The header, content and
     * counters are bound first; the click listeners below are replaced on every bind, so they
     * always refer to the current item.
     */
    fun bind(viewObject: PostListViewObject?, position: Int) {
        if (viewObject == null) {
            return
        }
        bindHeader(viewObject)
        bindContent(viewObject, position)
        bindCounters(viewObject)

        //内容
        binding.includeDetail.tvContent.setOnClickListener {
            // intentPostDetail receives the 1-based position and a different code for each click
            // target: 1 for the text, 2 for replies, 3 for the comment button and 4 for the item
            // itself.
            listener?.intentPostDetail(viewObject, position+1,1)
        }
        //回复
        binding.includeDetail.replyView.setOnClickListener{
            listener?.intentPostDetail(viewObject, position+1,2)
        }
        binding.includeBottom.layoutComment.setOnClickListener{
            listener?.intentPostDetail(viewObject, position+1,3)
        }

        //跳转详情
        binding.root.setOnClickListener{
            listener?.intentPostDetail(viewObject, position+1,4)
        }
        //点击标签
        binding.includeDetail.tvTopic.setOnClickListener{
            listener?.onPositionSelected(viewObject.topicId)
        }
    }

    /**
     * Loads the avatar at an override size of 120 with disk caching disabled. The circle-cropped
     * placeholder is the placeholder and avatarRequest is the thumbnail, so a reused holder shows
     * the placeholder rather than the previous author's face.
     */
    private fun bindHeader(viewObject: PostListViewObject) {
        binding.includeUser.vipView.setVipList(viewObject.vipList,pageKey)
        //头像
        Glide.with(binding.includeUser.ivAvatar)
                .load(viewObject.avatarUrl)
                .override(120)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                .apply(RequestOptions.circleCropTransform().placeholder(CommonIconRes.icon_placeholder))
                .thumbnail(avatarRequest)
                .into(binding.includeUser.ivAvatar)
        //昵称
        binding.includeUser.tvNickname.text = viewObject.nickName
        //时间
        binding.includeUser.tvTime.text = viewObject.createTimeText

        // The follow button is only managed when showFollow is set; otherwise it is hidden and no
        // attention observer is attached.
        if(!showFollow){
            binding.includeUser.layoutFollow.visibility = View.GONE
        }else{
            // The previous item's attention observer is removed first; without this, a state
            // change on an item bound earlier would restyle this row.
            attentionUnbind?.invoke()
            // State -1 hides the button, 0 shows the unfollowed style with its icon, and 1 shows
            // the followed style without the icon. Any other value leaves the button as it was.
            attentionUnbind = observeBound(viewObject.attentionState, context as LifecycleOwner, Observer { state ->
                when(state){
                    -1->{
                        binding.includeUser.layoutFollow.visibility = View.GONE
                    }
                    0->{
                        binding.includeUser.layoutFollow.visibility = View.VISIBLE
                        binding.includeUser.layoutFollow.setBackgroundResource(DrawableRes.adapter_post_bcg_unfollow)
                        binding.includeUser.ivFollow.visibility = View.VISIBLE
                        binding.includeUser.tvFollow.text = "关注"
                        binding.includeUser.tvFollow.setTextColor(context.resources.getColor(ColorId.adapter_post_textcolor_unfollow))
                    }
                    1->{
                        binding.includeUser.layoutFollow.visibility = View.VISIBLE
                        binding.includeUser.layoutFollow.setBackgroundResource(DrawableRes.adapter_post_bcg_following)
                        binding.includeUser.ivFollow.visibility = View.GONE
                        binding.includeUser.tvFollow.text = "已关注"
                        binding.includeUser.tvFollow.setTextColor(context.resources.getColor(ColorId.adapter_post_textcolor_following))
                    }
                }
            })
            //关注
            binding.includeUser.layoutFollow.setOnClickListener {
                // When the user is not logged in, a prompt dialog is shown instead of following,
                // unless the context is an Activity that is finishing. Its positive button routes
                // to the one-click login screen when that is enabled, and to the other login route
                // otherwise.
                if (!LoginManager.userState().isLogin()) {
                    if (context !is Activity || !context.isFinishing) {
                        CommonDialog2.Builder(context).setTitle(CoreStringRes.core_warm_prompt)
                                .setContent(CoreStringRes.core_no_permission_prompt)
                                .setNegativeText(CoreStringRes.recent_watch_right_cancel)
                                .setPositiveText(CoreStringRes.core_login)
                                .setPositiveListener { v ->
                                    var loginPath: String
                                    LoginManager.oneClickLogin()
                                    loginPath = if (LoginManager.oneClickLogin().isEnabled()) {
                                        "/dailylogic/OneClickLoginActivity"
                                    } else {
                                        "/dailylogic/freeloginactivity"
                                    }
                                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build(loginPath)
                                            .withInt("transmit_action", 0)
                                            .navigation(context)
                                }
                                .build()
                                .show()
                    }
                    return@setOnClickListener
                }

                val authorId = viewObject.authorId
                val headImgUrl = viewObject.avatarUrl
                val nickname = viewObject.nickName
                // A null state and any state other than 1 both count as not followed, so the click
                // sends a follow request (add true); only state 1 sends an unfollow.
                val add = viewObject.attentionState.value == null || viewObject.attentionState.value != 1
                // The outcome callback passes 1 after a follow and 0 after an unfollow to
                // followChangeCallback, keyed by author id, so rows by the same author elsewhere
                // in the list can be updated.
                listener?.onSubmit(authorId, headImgUrl, nickname, add) {
                    if (add) {
                        followChangeCallback?.invoke(authorId,1)
                    } else {
                        followChangeCallback?.invoke(authorId,0)
                    }
                }
            }
        }

        binding.includeUser.ivAvatar.setOnClickListener {
            listener?.onPageChanged(viewObject.authorId)
        }

        binding.includeUser.tvNickname.setOnClickListener {
            listener?.onPageChanged(viewObject.authorId)
        }
    }

    /**
     * Sets the content text first, then video, images, labels and replies. updateExpandButton runs
     * after the text and visibility are set, because it reads both.
     */
    private fun bindContent(viewObject: PostListViewObject, position: Int) {
        //绑定效果类型
        var contentSpan:CharSequence? = null
        // Badges are tried in priority order: top (allowed and top==1 on a TOPIC post), then
        // essence under the same conditions, then a non-empty tagName, and finally the plain
        // content. A post with both top and essence only gets the top badge.
        if(showTop && viewObject.top == 1
                && viewObject.courseType === PostTypeEnum.TOPIC){
            contentSpan = buildTopSpan(viewObject)
        }else if (showEssence && viewObject.essence == 1
                && viewObject.courseType === PostTypeEnum.TOPIC){
            contentSpan = buildEssenceSpan(viewObject)
        }else if(viewObject.tagName.isNotEmpty()){
            contentSpan = buildRecommendSpan(viewObject)
        }else{
            contentSpan = viewObject.content
        }

        //内容文字
        if (contentSpan.isNullOrEmpty()) {
            // Only the plain-content case can be empty, because the badge spans always contain
            // their prefix. Empty content hides the text view, and updateExpandButton then hides
            // the expand button too.
            binding.includeDetail.tvContent.visibility = View.GONE
        } else {
            binding.includeDetail.tvContent.visibility = View.VISIBLE
            binding.includeDetail.tvContent.text = contentSpan
        }
        // A non-empty videoUrl shows the player. Full screen is portrait only for a NEWS post
        // whose videoRatio is 2; every other video goes landscape. The cover image is loaded into
        // the player's thumbnail.
        if(!viewObject.videoUrl.isNullOrEmpty()){
            binding.includeDetail.layoutVideo.visibility = View.VISIBLE
            binding.includeDetail.videoPlayer.setPageKey(pageKey)
            binding.includeDetail.videoPlayer.setUp(viewObject.videoUrl, "")
            binding.includeDetail.videoPlayer.setFullScreenOrientation(
                    if (viewObject.courseType === PostTypeEnum.NEWS && viewObject.videoRatio == 2)
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    else
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            )
            Glide.with(binding.includeDetail.videoPlayer.thumbImageView)
                    .load(viewObject.coverPageUrl)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into( binding.includeDetail.videoPlayer.thumbImageView)
        }else{
            binding.includeDetail.layoutVideo.visibility = View.GONE
        }

        //图片
        if (viewObject.picUrls.isNotEmpty()){
            binding.includeDetail.imageGrid.visibility = View.VISIBLE
            // Image taps on PAID or FREE posts open the image viewer through onImagesClick. For
            // any other type they open the post detail with code 2, the same code the reply area
            // uses.
            binding.includeDetail.imageGrid.setImages(viewObject.picUrls) { images, index ->
                when (viewObject.courseType) {
                    PostTypeEnum.PAID, PostTypeEnum.FREE -> {
                        listener?.onImagesClick(viewObject, images, index)
                    }
                    else -> {
                        listener?.intentPostDetail(viewObject, position+1,2)
                    }
                }
            }
        }else{
            binding.includeDetail.imageGrid.visibility = View.GONE
        }

        // Each course type decides the label row, the topic tag and the extra action button. Only
        // PAID and FREE can show that button, and only when showAction is set. Only TOPIC shows
        // the topic name wrapped in '#' and hides the labels.
        when (viewObject.courseType) {
            PostTypeEnum.PAID, PostTypeEnum.FREE -> {
                binding.includeDetail.labelView.setLabels(viewObject.taskType)
                binding.includeDetail.tvTopic.visibility = View.GONE
                //通搬按钮
                if(showAction){
                    binding.includeDetail.tvTongban.visibility = View.VISIBLE
                }else{
                    binding.includeDetail.tvTongban.visibility = View.GONE
                }
                binding.includeDetail.labelView.visibility = View.VISIBLE
            }
            PostTypeEnum.TOPIC -> {
                binding.includeDetail.tvTopic.text= "#${viewObject.topicName}#"
                binding.includeDetail.tvTopic.visibility = View.VISIBLE
                binding.includeDetail.tvTongban.visibility = View.GONE
                binding.includeDetail.labelView.visibility = View.GONE
            }
            PostTypeEnum.NOTE -> {
                binding.includeDetail.labelView.setLabels(listOf("笔记"))
                binding.includeDetail.tvTopic.visibility = View.GONE
                binding.includeDetail.tvTongban.visibility = View.GONE
                binding.includeDetail.labelView.visibility = View.VISIBLE
            }
            PostTypeEnum.QAA -> {
                if(TextUtils.isEmpty(viewObject.skuName)){
                    binding.includeDetail.labelView.setLabels(listOf("问答"))
                }else{
                    binding.includeDetail.labelView.setLabels(listOf("问答·${viewObject.skuName}"))
                }
                binding.includeDetail.tvTongban.visibility = View.GONE
                binding.includeDetail.tvTopic.visibility = View.GONE
                binding.includeDetail.labelView.visibility = View.VISIBLE
            }
            else -> {
                binding.includeDetail.labelView.setLabels(viewObject.taskType)
                binding.includeDetail.tvTopic.visibility = View.GONE
                binding.includeDetail.tvTongban.visibility = View.GONE
                binding.includeDetail.labelView.visibility = View.VISIBLE
            }
        }

        //跟帖
        binding.includeDetail.replyView.setFeedbacks(viewObject.replyList , listener)

        // Called after every bind because the text changes per item. The holder's cached width
        // carries over between items.
        updateExpandButton(binding.includeDetail.tvContent, binding.includeDetail.tvWholetext)

        //通搬按钮
        binding.includeDetail.tvTongban.setOnClickListener {
            // Only PAID and FREE open ClassHomeWorkActivity; other types only record the click.
            // The FREE path converts skuType and mouldName with toInt(), so it fails if either is
            // not an integer value.
            when(viewObject.courseType){
                PostTypeEnum.PAID->{
                    context.startActivity(ClassHomeWorkActivity.createPaidIntent(context, viewObject.courseId, viewObject.roundDetailId))
                }

                PostTypeEnum.FREE->{
                    context.startActivity(ClassHomeWorkActivity.createFreeIntent(
                            context,
                            viewObject.courseId,
                            viewObject.roundDetailId,
                            viewObject.skuType.toInt(),
                            viewObject.mouldName.toInt()
                    ))
                }

                else -> {}
            }
            //tongban
            EventTracker.trackClick("homepage_tongban_click",pageKey,viewObject.skuType)
        }
    }

    /**
     * Comment text is set right away from the current value and then kept current by the observer.
     * A count of 0 or null shows a label instead, which differs for QAA posts.
     */
    private fun bindCounters(viewObject: PostListViewObject) {
        //回复
        binding.includeBottom.tvComment.text = if ((viewObject.commentNum.value ?: 0) > 0) {
            viewObject.commentNum.value.toString()
        } else {
            if(viewObject.courseType==PostTypeEnum.QAA){
                "回答"
            }else{
                "评论"
            }
        }
        // Every LiveData in this method is detached from the previous item before being observed
        // for the current one, for the same reason as the attention observer.
        commentUnbind?.invoke()
        commentUnbind = observeBound(viewObject.commentNum, context as AppCompatActivity, Observer {
            binding.includeBottom.tvComment.text = if ((viewObject.commentNum.value ?: 0) > 0) {
                viewObject.commentNum.value.toString()
            } else {
                if(viewObject.courseType==PostTypeEnum.QAA){
                    "回答"
                }else{
                    "评论"
                }
            }
        })
        //点赞
        thumbsUpUnbind?.invoke()
        // A positive like count shows the number; 0 shows the label text.
        thumbsUpUnbind = observeBound(viewObject.thumbsUpNum, context as LifecycleOwner, Observer {
            binding.includeBottom.tvThumbsUp.setText(if (it > 0) it.toString() else "点赞")
        })

        likeStatusUnbind?.invoke()
        // A like status of true switches the count's colour and the icon to the liked style; false
        // and null both give the unliked style.
        likeStatusUnbind = observeBound(viewObject.likeStatus, context as LifecycleOwner, Observer {
            binding.includeBottom.tvThumbsUp.setTextColor(if (it == true)
                (context as AppCompatActivity).resources.getColor(ColorId.post_adapter_textcolor_praised)
            else
                (context as AppCompatActivity).resources.getColor(ColorId.post_adapter_textcolor_unpraise))

            binding.includeBottom.ivThumbsUp.setImageResource(if (it == true) DrawableRes.post_more_thumb_up_clicking else DrawableRes.post_more_thumb_up_unclick)
        })

        //浏览量
        binding.includeBottom.tvBrowse.text = if (1000 <= viewObject.hits && viewObject.hits <= Int.MAX_VALUE) {
            "999+"
        } else if (viewObject.hits == 0) {
            "浏览"
        } else {
            // Hit counts of 1000 or more display as "999+", 0 shows a label, and everything else
            // shows the raw number. For example 1500 shows "999+" and 999 shows "999".
            viewObject.hits.toString()
        }

        //开启分享
        binding.includeBottom.layoutShare.setOnClickListener {
            // Sharing is gated on login with the same dialog as the follow button. A logged-in
            // user's tap goes to onPostAction with a null second argument and is then recorded as
            // a click event.
            if (!LoginManager.userState().isLogin()) {
                if (context !is Activity || !context.isFinishing()) {
                    CommonDialog2.Builder(context).setTitle(CoreStringRes.core_warm_prompt)
                            .setContent(CoreStringRes.core_no_permission_prompt)
                            .setNegativeText(CoreStringRes.recent_watch_right_cancel)
                            .setPositiveText(CoreStringRes.core_login)
                            .setPositiveListener { v ->
                                val loginPath: String
                                LoginManager.oneClickLogin()
                                loginPath = if (LoginManager.oneClickLogin().isEnabled()) {
                                    "/dailylogic/OneClickLoginActivity"
                                } else {
                                    "/dailylogic/freeloginactivity"
                                }
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build(loginPath).withInt("transmit_action", 0).navigation(context)
                            }
                            .build()
                            .show()
                }
                return@setOnClickListener
            }
            listener?.onPostAction(viewObject, null)
            EventTracker.trackClick("shequlist_fenxiang_click",pageKey)
        }
        //点赞
        binding.includeBottom.layoutThumbsUp.setOnClickListener {
            // Liking uses the same login gate. The request asks for the opposite of the current
            // status, with null treated as not liked.
            if (!LoginManager.userState().isLogin()) {
                if (context !is Activity || !context.isFinishing()) {
                    CommonDialog2.Builder(context).setTitle(CoreStringRes.core_warm_prompt)
                            .setContent(CoreStringRes.core_no_permission_prompt)
                            .setNegativeText(CoreStringRes.recent_watch_right_cancel)
                            .setPositiveText(CoreStringRes.core_login)
                            .setPositiveListener { v ->
                                val loginPath: String
                                LoginManager.oneClickLogin()
                                loginPath = if (LoginManager.oneClickLogin().isEnabled()) {
                                    "/dailylogic/OneClickLoginActivity"
                                } else {
                                    "/dailylogic/freeloginactivity"
                                }
                                com.alibaba.android.arouter.launcher.ARouter.getInstance().build(loginPath).withInt("transmit_action", 0).navigation(context)
                            }
                            .build()
                            .show()
                }
                return@setOnClickListener
            }
            listener?.onAttentionChanged(
                    viewObject.taskId,
                    !(viewObject.likeStatus.value ?: false)
            ) {
                // After the listener reports back, the local state is flipped: a liked post loses
                // one like (a null count becomes 1 - 1 = 0) and an unliked one gains one (null
                // becomes 1). postValue lets this run from any thread, and the observers above
                // then repaint the count, colour and icon.
                if (viewObject.likeStatus.value == true) {
                    viewObject.thumbsUpNum.postValue((viewObject.thumbsUpNum.value ?: 1) - 1)
                    viewObject.likeStatus.postValue(false)
                } else {
                    viewObject.thumbsUpNum.postValue((viewObject.thumbsUpNum.value ?: 0) + 1)
                    viewObject.likeStatus.postValue(true)
                }
            }
        }
    }

}
