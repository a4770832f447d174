/*
 * Lists posts for the painting detail page from the view model's list LiveData, with a single
 * empty-state row when that list is empty. The adapter observes the list on the host lifecycle and
 * redraws all rows on each change. Each post row binds one bean: VIP badge, avatar, nickname,
 * cover, time and click routes. It also watches the bean's comment count, like count and like
 * state, and detaches when rebound. Its like button calls the view model's repository in
 * viewModelScope and posts the new counts back to the bean.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.ui.bbs.photopreview.PhotoPreviewActivity
import com.zenvetia.calligraphy.ui.bbs.postadapter.ListEmptyViewHolder
import com.zenvetia.calligraphy.ui.bbs.postadapter.PostListViewObject
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.user.UserPageActivity
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import com.zenvetia.module.bbs.databinding.AdapterPaintingDetailMateCopyBinding
import kotlinx.coroutines.launch
import coreres.CommonIconRes
import strings.CoreStringRes
import app.res2.ColorId
import app.res2.DrawableRes
import account.LoginManager

/**
 * 作品详情页面互评临摹列表适配器
 *
 */
class PaintingDetailMateCopyAdapter(
    private val context: Context,
    private val viewModel: PaintingDetailMateCopyViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Row type for a post; emptyViewType is one more, so the two types never coincide.
     */
    private val normalViewType = 11234234

    private val emptyViewType = normalViewType + 1
    private val inflater: LayoutInflater

    inner class ViewHolder(private val binding: AdapterPaintingDetailMateCopyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The bean whose LiveData this holder currently observes, kept so that a rebind can detach
         * the observers before a recycled row shows another post.
         */
        private var observedBean: PostListViewObject? = null
        /**
         * Each observer is a single instance per holder, so removeObserver in bind can detach
         * exactly the observer that was added.
         */
        private val commentObserver = Observer<Int?> { number ->
            observedBean?.let { updateCommentCount(it, number) }
        }
        private val praiseCountObserver = Observer<Int> { updatePraiseCount(it) }
        private val praiseStateObserver = Observer<Boolean?> { updatePraiseState(it) }

        /**
         * The count shown is read from bean.commentNum itself; a value above zero is written as a
         * number, while zero or null shows the placeholder word.
         */
        private fun updateCommentCount(bean: PostListViewObject, number: Int?) {
            if (bean.commentNum?.value ?: 0 > 0) {
                binding.tvComment.text = bean.commentNum.value.toString()
            } else {
                binding.tvComment.text = "评论"
            }
        }

        private fun updatePraiseCount(praiseNum: Int) {
            binding.tvPraise.text = if (praiseNum > 0) {
                praiseNum.toString()
            } else {
                "点赞"
            }
        }

        /**
         * Only true picks the praised color and the clicked thumb icon; false and null both give
         * the unpraised pair.
         */
        private fun updatePraiseState(status: Boolean?) {
            val color = if (status == true) {
                context.resources.getColor(ColorId.post_adapter_textcolor_praised)
            } else {
                context.resources.getColor(ColorId.post_adapter_textcolor_unpraise)
            }
            binding.tvPraise.setTextColor(color)

            if (status == true) {
                binding.ivPraise.setImageResource(DrawableRes.post_more_thumb_up_clicking)
            } else {
                binding.ivPraise.setImageResource(DrawableRes.post_more_thumb_up_unclick)
            }
        }


        /**
         * Thumbnail for the avatar: the placeholder icon, circle-cropped and decoded as RGB_565 (2
         * bytes per pixel instead of 4), shown until the real avatar arrives.
         */
        private val avatarRglRequest = Glide.with(binding.ivAvatar).asDrawable()
            .load(CommonIconRes.icon_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .apply(RequestOptions().circleCrop())
        /**
         * Cover thumbnail with the same placeholder; the corner radius is 5 dp in pixels, so a
         * density of 3.0 gives 15 px.
         */
        private val coverGlideRequest = Glide.with(binding.ivCover).asDrawable()
            .load(CommonIconRes.icon_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .transform(RoundedCorners((DisplayUtils.getDensity() * 5).toInt()), CenterCrop())
            .apply(RequestOptions())


        fun bind(bean: PostListViewObject?) {

            // Only the first VIP entry whose skuId equals 15 is shown; if there is none, the VIP
            // view gets an empty list.
            val vip = bean?.vipList?.find { it.skuId == 15 }
            if (vip == null) {
                binding.viewVips.setVipList(emptyList(), "")
            } else {
                binding.viewVips.setVipList(listOf(vip), "")
            }
            //头像加载
            Glide.with(binding.ivAvatar)
                .load(bean?.avatarUrl)
                .override(120)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.circleCropTransform().placeholder(CommonIconRes.icon_placeholder))
                .thumbnail(avatarRglRequest)
                .into(binding.ivAvatar)

            binding.tvNickName.text = bean?.nickName ?: ""
            // Avatar and nickname share one listener, and both open the author's user page, using
            // author id 0 when the bean is null.
            val onAvatarClick = View.OnClickListener {
                context.startActivity(UserPageActivity.createIntent(context, bean?.authorId ?: 0))
            }
            binding.ivAvatar.setOnClickListener(onAvatarClick)
            binding.tvNickName.setOnClickListener(onAvatarClick)
            // Only the first picture becomes the cover; tapping the cover previews every picture
            // of the post.
            val coverUrl = bean?.picUrls?.get(0)
            Glide.with(binding.ivCover).load(coverUrl)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(
                    CenterCrop(),
                    RoundedCorners((DisplayUtils.getDensity() * 5).toInt())
                ).thumbnail(coverGlideRequest)
                .into(binding.ivCover)

            binding.ivCover.setOnClickListener {
                val images = bean?.picUrls?.map { ImageBean(it) }
                context.startActivity(
                    PhotoPreviewActivity.createIntent(
                        context,
                        images ?: emptyList()
                    )
                )
            }
            // Detach from the previous bean first, otherwise a recycled holder would keep
            // redrawing from an old post's LiveData.
            observedBean?.let {
                it.commentNum?.removeObserver(commentObserver)
                it.thumbsUpNum?.removeObserver(praiseCountObserver)
                it.likeStatus?.removeObserver(praiseStateObserver)
            }
            observedBean = bean
            // The casts require context to be an AppCompatActivity here and a LifecycleOwner
            // below, or they throw ClassCastException; a newly added observer gets the current
            // value once the owner is started, which fills in the counts.
            bean?.commentNum?.observe(context as AppCompatActivity, commentObserver)
            bean?.thumbsUpNum?.observe(context as LifecycleOwner, praiseCountObserver)
            bean?.likeStatus?.observe(context as LifecycleOwner, praiseStateObserver)
            binding.layoutPraise.setOnClickListener(View.OnClickListener {
                // 未登录时先提示登录
                if (!LoginManager.loginFlag().get()) {
                    // The dialog is skipped while a hosting Activity is finishing; either way the
                    // click ends here and sends no request.
                    if (context !is Activity || !context.isFinishing) {
                        CommonDialog2.Builder(context)
                            .setTitle(CoreStringRes.core_warm_prompt)
                            .setMessage(CoreStringRes.core_no_permission_prompt)
                            .setNegativeText(CoreStringRes.recent_watch_right_cancel)
                            .setPositiveText(CoreStringRes.core_login)
                            .setPositiveClickListener(View.OnClickListener {
                                LoginManager.oneClickLoginFlag()
                                // The positive button routes to the one-click login screen when
                                // oneClickLoginFlag is set and to the other login path otherwise,
                                // both with transmit_action 0.
                                val path = if (LoginManager.oneClickLoginFlag().get()) {
                                    "/dailylogic/OneClickLoginActivity"
                                } else {
                                    "/dailylogic/freeloginactivity"
                                }
                                ARouter.getInstance().build(path).withInt("transmit_action", 0)
                                    .navigation(context)
                            })
                            .create()
                            .show()
                    }
                    return@OnClickListener
                }
                // A like state of false or null sends a like; a state of true sends an unlike.
                if (bean?.likeStatus?.value != true) {
                    val postId = bean?.taskId ?: 0
                    viewModel.viewModelScope.launch {
                        val result = viewModel.repository.likePost(postId)
                        // Only a success whose value is true changes the counts; a failure posts
                        // rsdesp to errorMessage, and a success with any other value changes
                        // nothing.
                        if (result.isSuccess() && result.value == true) {
                            // A null count is taken as 0, so the first like shows 1; a count of 3
                            // becomes 4. The posted values reach the observers above, which redraw
                            // the row.
                            bean?.thumbsUpNum?.postValue((bean.thumbsUpNum.value ?: 0) + 1)
                            bean?.likeStatus?.postValue(true)
                        } else if (!result.isSuccess()) {
                            viewModel.errorMessage.postValue(result.rsdesp)
                        }
                    }
                } else {
                    // This branch runs only when likeStatus was true, so bean is non-null here.
                    val post = bean!!
                    val postId = post.taskId
                    viewModel.viewModelScope.launch {
                        val result = viewModel.repository.unPraisePost(postId)
                        if (result.isSuccess() && result.value == true) {
                            // A null count is taken as 1, so an unlike then shows 0; a count of 4
                            // becomes 3.
                            post.thumbsUpNum.postValue((post.thumbsUpNum.value ?: 1) - 1)
                            post.likeStatus.postValue(false)
                        } else if (!result.isSuccess()) {
                            viewModel.errorMessage.postValue(result.rsdesp)
                        }
                    }
                }
            })
            // Tapping anywhere else on the row opens the post detail for taskId, or for 0 when the
            // bean is null.
            binding.root.setOnClickListener {
                context.startActivity(PostDetailActivity.createIntent(context, bean?.taskId ?: 0))
            }
            binding.tvTime.text = bean?.createTimeText
        }
    }

    /**
     * Any change redraws every row; the passed list goes unused because the getters read
     * viewModel.list.value directly.
     */
    private fun onDataChanged(beans: List<PostListViewObject>?) {
        notifyDataSetChanged()
    }

    init {
        inflater = LayoutInflater.from(context)
        // context must be a LifecycleOwner; LiveData drops this observer when that owner is
        // destroyed.
        viewModel.list.observe(context as LifecycleOwner) {
            onDataChanged(it)
        }
    }

    override fun getItemCount(): Int {
        // An empty list yields one row for the empty placeholder; otherwise there is one row per
        // bean.
        return if (viewModel.list.value?.isEmpty() == true) 1 else viewModel.list.value!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // All positions share one type, chosen by whether the list is empty, so the empty row and
        // post rows never appear together.
        return if (viewModel.list.value?.isEmpty() == true) emptyViewType else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            (holder as ViewHolder).bind(viewModel.list.value?.get(position))
        } else if (holder is ListEmptyViewHolder) {
            holder.bind("暂无临摹", DrawableRes.adapter_student_copy_painting_list_icon_empty)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The empty holder uses the adapter's inflater, while post rows inflate through
        // LayoutInflaterUtils with the context.
        return if (viewType == emptyViewType) ListEmptyViewHolder.create(inflater, parent) else {
            val adapterView = AdapterPaintingDetailMateCopyBinding.inflate(
                LayoutInflaterUtils.getInflater(context),
                parent,
                false
            )
            return ViewHolder(adapterView)
        }
    }
}
