/*
 * Binds one post to an article list row. The row shows the avatar and name, a title with an
 * optional recommend badge, either one cover image or the image grid, a category line, and a views
 * and comments line. bind is the entry point and runs each part in turn. Each cover branch sets
 * the visibility of the cover, tag and grid itself because holders are recycled. The comment count
 * is observed on the hosting activity's lifecycle, and the previous observer is removed on each
 * rebind.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.calligraphy.base.RoundBackgroundSpan
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.module.bbs.databinding.AdapterArticleListBinding
import app.res2.ColorId
import app.res2.DrawableRes
import coreres.CommonIconRes

class ArticleListViewHolder(
    private val context: Context,
    private val binding: AdapterArticleListBinding,
    private val listener: ImageGridListener?,
    private val showRecommend: Boolean,
    private val pageKey: String
) : RecyclerView.ViewHolder(binding.root) {
    private val margin: Int
    private val imageWidth: Int
    private val imageHeight: Int
    private var statsObserverRemover: (() -> Unit)? = null
    /**
     * A circle-cropped placeholder request, reused as the thumbnail while the real avatar loads.
     */
    private val avatarRequest: RequestBuilder<Drawable> = Glide.with(binding.ivAvatar)
        .load(CommonIconRes.icon_placeholder)
        .apply(RequestOptions().circleCrop())

    fun bind(post: PostListViewObject?, position: Int) {
        // A null post leaves whatever the row showed before.
        if (post == null) return
        binding.viewObject = post
        bindAvatar(post)
        bindTitle(post)
        bindCover(post)
        bindAuthor(post)
        bindStats(post)
        binding.root.setOnClickListener {
            listener?.intentPostDetail(post, position + 1, 4)
        }
    }

    private fun bindAvatar(post: PostListViewObject) {
        // The avatar is downsized to 120 px and never written to the disk cache.
        Glide.with(binding.ivAvatar).load(post.avatarUrl)
            .override(120).format(DecodeFormat.PREFER_RGB_565).diskCacheStrategy(DiskCacheStrategy.NONE)
            .apply(RequestOptions.circleCropTransform().placeholder(CommonIconRes.icon_placeholder))
            .thumbnail(avatarRequest).into(binding.ivAvatar)
        binding.nameText.text = post.nickName
        binding.ivAvatar.setOnClickListener {
            listener?.onPageChanged(post.authorId)
        }
        binding.nameText.setOnClickListener {
            listener?.onPageChanged(post.authorId)
        }
    }

    private fun bindTitle(post: PostListViewObject) {
        if (showRecommend && post.recommend == 1) {
            // One character is prepended, and the span covers only index 0 to 1. The badge
            // replaces that character while the title keeps plain styling.
            val content = "荐${post.title}"
            val builder = SpannableStringBuilder(content)
            val span = RoundBackgroundSpan(
                context,
                context.resources.getColor(ColorId.white),
                DrawableRes.article_icon_recommend,
                12f,
                3f,
                3f,
                2f,
                marginSizeRight = 5f,
                forceHeight = 18f
            )
            builder.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            binding.titleText.text = builder
        } else {
            binding.titleText.text = post.title
        }
    }

    private fun bindCover(post: PostListViewObject) {
        // Cover choice: a non-empty coverPageUrl shows that cover with the tag. Otherwise exactly
        // one picture shows it as the cover without the tag. Zero or several pictures go to the
        // grid, which hides itself when the list is empty.
        if (post.coverPageUrl.isEmpty()) {
            if (post.picUrls.size == 1) {
                loadCoverImage(post.picUrls[0], false)
            } else {
                bindImages(post)
            }
        } else {
            loadCoverImage(post.coverPageUrl, true)
        }
    }

    private fun bindImages(post: PostListViewObject) {
        // Grid taps ignore which image was hit and open the post detail.
        binding.imageLayout.setImages(post.picUrls) { _, _ ->
            listener?.intentPostDetail(post)
        }
        binding.ivCover.setVisibility(View.GONE)
        binding.imageTag.setVisibility(View.GONE)
        // Grid rows allow two title lines, and cover rows allow three.
        binding.titleText.setMaxLines(2)
    }

    private fun loadCoverImage(url: String, showTag: Boolean) {
        val radius = DisplayUtils.metrics.dpToPx(context, 6f).toInt()
        val thumbnail = Glide.with(binding.ivCover)
            .load(CommonIconRes.icon_placeholder)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(radius)))
        Glide.with(binding.ivCover)
            .load(url)
            .format(DecodeFormat.PREFER_RGB_565)
            .transform(MultiTransformation(CenterCrop(), RoundedCorners(radius)))
            .thumbnail(thumbnail)
            .into(binding.ivCover)
        binding.imageLayout.setVisibility(View.GONE)
        binding.ivCover.setVisibility(View.VISIBLE)
        if (showTag) {
            binding.imageTag.setVisibility(View.VISIBLE)
        } else {
            binding.imageTag.setVisibility(View.GONE)
        }
        binding.titleText.setMaxLines(3)
    }

    private fun bindAuthor(post: PostListViewObject) {
        val categories = post.taskType
        if (categories.isNullOrEmpty()) {
            binding.authorText.setVisibility(View.GONE)
        } else {
            binding.authorText.setVisibility(View.VISIBLE)
            binding.authorText.text =
                (if (TextUtils.isEmpty(categories[0])) "" else post.skuName + "·") + categories[0]
        }
    }

    private fun bindStats(post: PostListViewObject) {
        binding.statsText.text = buildStatsText(post)
        // The old observer is detached first, so a recycled holder stops updating from the
        // previous post's LiveData.
        statsObserverRemover?.invoke()
        val liveData = post.commentNum
        val observer = Observer<Int?> { count: Int? ->
            binding.statsText.text = buildStatsText(post)
        }
        // The context must be an AppCompatActivity. The observer lives until a rebind or the
        // activity's destruction.
        liveData.observe(context as AppCompatActivity, observer)
        statsObserverRemover = { liveData.removeObserver(observer) }
    }

    private fun buildStatsText(post: PostListViewObject) =
        "${post.hits}浏览 | ${if (post.commentNum.value == 0) "" else post.commentNum.value}评论"

    companion object {
        fun create(
            context: Context, inflater: LayoutInflater, parent: ViewGroup?,
            listener: ImageGridListener?, showRecommend: Boolean, pageKey: String
        ): ArticleListViewHolder {
            val binding = AdapterArticleListBinding.inflate(inflater, parent, false)
            return ArticleListViewHolder(context, binding, listener, showRecommend, pageKey)
        }
    }

    init {
        val metrics = DisplayUtils.metrics
        margin = metrics.dpToPx(context, 15f).toInt()
        // Example at density 3 on a 1080 px screen: margin is 45, imageWidth is 990, and
        // imageHeight = 990 × 210 / 345 = 602.
        imageWidth = metrics.screenWidth(context) - margin * 2
        imageHeight = (imageWidth * 210) / 345
        binding.root.tag = 666
    }
}
