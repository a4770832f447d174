/*
 * Feeds a two-column staggered grid for a painting search screen. It shows search results from the
 * view model, each as a painting card or a course card. While loading, or when there are no
 * results, it follows them with a title row and recommended paintings, and an empty-state row
 * stands in for missing results. Row positions are computed on every call from the view model's
 * observable result list, its loading flag and the adapter's own recommendList, so getItemCount,
 * getItemViewType and onBindViewHolder must agree on one layout. Changes to the result list and
 * the load state reach RecyclerView through callbacks registered in init, and praise taps call the
 * view model's repository in viewModelScope.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.ui.bbs.advertise.MultiTypeAdView
import com.zenvetia.calligraphy.ui.bbs.postadapter.ListEmptyViewHolder
import com.zenvetia.calligraphy.ui.bbs.postdetail.PublicClassEntity
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.FormatUtils
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import com.zenvetia.calligraphy.utils.ViewUtils
import com.zenvetia.module.bbs.databinding.AdapterPaintingSearchBinding
import com.zenvetia.module.bbs.databinding.AdapterPaintingSearchEmptyBinding
import com.zenvetia.module.bbs.databinding.AdapterPaintingSearchRecommendBinding
import com.zenvetia.module.bbs.databinding.AdapterPaintingSearchTitleBinding
import com.zenvetia.module.bbs.databinding.SearchResultCourseItemBinding
import app.res2.DrawableRes
import strings.CoreStringRes
import router.Router
import account.LoginManager
import kotlinx.coroutines.launch

/**
 * The context must be an AppCompatActivity, because init casts it to one to observe the load
 * state. It is also used to start activities and show the login dialog.
 */
class PaintingSearchAdapter(
    private val context: Context,
    private val viewModel: PaintingSearchViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Replaced wholesale by updateRecommendList. An empty list removes both the title row and all
     * recommendation rows.
     */
    private var recommendList: ArrayList<PaintingOtherSeeDataObject> = arrayListOf()

    /**
     * Base id for the view types; the others are consecutive offsets from it, so each row kind
     * gets a distinct id.
     */
    private val viewTypePainting = 16464
    private val viewTypeRecommend = viewTypePainting + 1
    private val viewTypeTitle = viewTypePainting + 2
    private val viewTypeEmpty = viewTypePainting + 3
    private val viewTypeCourse = viewTypePainting + 4

    /**
     * Spacing in pixels scaled by density; at density 3 this is 21 px.
     */
    private val spacing = (DisplayUtils.density() * 7).toInt()
    private val maxWidth = (DisplayUtils.density() * 300).toInt()
    /**
     * Width of one grid column in pixels: six spacings are taken off the screen width and the rest
     * is split in two. On a 1080 px screen at density 3 this is (1080 - 6 * 21) / 2 = 477.
     */
    private val itemWidth = (DisplayUtils.screenWidth(context) - spacing * 6) / 2

    init {
        // Any load-state change refreshes every row, because the loading flag decides in
        // getItemCount whether the recommendation rows are counted.
        viewModel.getLoadState().observe(context as AppCompatActivity) {
            notifyDataSetChanged()
        }
        viewModel.getSearchResults().addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableList<PaintingSearchDataObject>>(){
            override fun onChanged(sender: ObservableList<PaintingSearchDataObject>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<PaintingSearchDataObject>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableList<PaintingSearchDataObject>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // While the list was empty, row 0 was the empty-state row and the rows after it
                // were the title and recommendations. An insert at the start changes those row
                // types and counts, so a ranged insert notification would not match the new
                // layout.
                if (positionStart == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(positionStart, itemCount)
                }
            }

            override fun onItemRangeMoved(
                sender: ObservableList<PaintingSearchDataObject>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // Moves are reported as changes at both the old and the new range, so both ranges
                // are rebound with whatever now sits there.
                notifyItemRangeChanged(fromPosition, itemCount)
                notifyItemRangeChanged(toPosition, itemCount)
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<PaintingSearchDataObject>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // Removing the last result brings back the empty-state row, so the whole list is
                // refreshed.
                if (viewModel.getSearchResults().isEmpty()) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeRemoved(positionStart, itemCount)
                }
            }

        })
    }


    /**
     * Redraws all rows, because the title and recommendation rows are appended after the results
     * and their count depends on this list.
     */
    fun updateRecommendList(list: ArrayList<PaintingOtherSeeDataObject>) {
        recommendList = list
        notifyDataSetChanged()
    }

    /**
     * With no results and 4 recommendations this gives 1 + 5 = 6 rows: empty row, title, then 4
     * recommendations. With 10 results while loading it gives 10 + 5 = 15, and once loading ends
     * the same 10 results give only 10.
     */
    override fun getItemCount(): Int {
        val paintingSize = if (viewModel.getSearchResults().isEmpty()) 1 else viewModel.getSearchResults().size
        // The extra one is the title row placed before the recommendations.
        val recommendSize = if (recommendList.isEmpty()) 0 else recommendList.size + 1
        return if (viewModel.getLoading().value != true && viewModel.getSearchResults().isNotEmpty()) {
            paintingSize
        } else {
            paintingSize + recommendSize
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With no results, row 0 is the empty-state row, row 1 the title, and every later row a
        // recommendation.
        return if (viewModel.getSearchResults().isEmpty()) {
            when (position) {
                0 -> viewTypeEmpty
                1 -> viewTypeTitle
                else -> viewTypeRecommend
            }
        } else if (position in 0 until viewModel.getSearchResults().size) {
            val data = viewModel.getSearchResults()[position]
            // showType 0 marks a painting; any other value is shown as a course card.
            if (data.showType == 0) viewTypePainting else viewTypeCourse
        } else if (position == viewModel.getSearchResults().size) {
            // The row straight after the last result is the title.
            viewTypeTitle
        } else {
            viewTypeRecommend
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaintingViewHolder) {
            if (viewModel.getSearchResults().isNotEmpty() && position in 0 until viewModel.getSearchResults().size) {
                val data = viewModel.getSearchResults()[position]
                holder.bind(data, itemWidth, position)
            }
        } else if (holder is PaintingRecommendViewHolder) {
            if (viewModel.getSearchResults().isEmpty()) {
                // Offset by 2 to skip the empty-state row and the title, so position 2 binds
                // recommendList[0].
                holder.bind(recommendList[position - 2], itemWidth)
            } else if (position !in 0 until viewModel.getSearchResults().size) {
                // Offset by the result count plus the title row; with 10 results, position 11
                // binds recommendList[0].
                holder.bind(recommendList[position - viewModel.getSearchResults().size - 1], itemWidth)
            }
        } else if (holder is ListEmptyViewHolder) {
            holder.bind("暂无相关画作", DrawableRes.painting_search_empty_icon)
        } else if(holder is PaintingCourseViewHolder){
            // extObj is expected to hold a PublicClassEntity. Any other value reaches bind as null
            // and leaves the card unbound.
            holder.bind(viewModel.getSearchResults()[position].extObj as? PublicClassEntity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each id returned by getItemViewType maps to one holder type; an unknown id falls back to
        // a painting card.
        return when (viewType) {
            viewTypePainting -> PaintingViewHolder(
                AdapterPaintingSearchBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            viewTypeRecommend -> PaintingRecommendViewHolder(
                AdapterPaintingSearchRecommendBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            viewTypeTitle -> PaintingTitleViewHolder(
                AdapterPaintingSearchTitleBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            viewTypeEmpty -> PaintingSearchEmptyViewHolder(
                AdapterPaintingSearchEmptyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            // The course holder builds its own binding through its companion factory, because as a
            // nested class it cannot use this adapter's inflater.
            viewTypeCourse -> PaintingCourseViewHolder.create(parent)
            else -> PaintingViewHolder(AdapterPaintingSearchBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * Runs once a row is attached, when its layout position is known. Title and empty-state rows
     * are set to span both columns, while paintings, courses and recommendations keep a single
     * column. This only applies under a StaggeredGridLayoutManager.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val layoutPosition = holder.layoutPosition
            val viewType = getItemViewType(layoutPosition)
            when (viewType) {
                viewTypePainting, viewTypeRecommend, viewTypeCourse -> {
                }
                else -> {
                    layoutParams.isFullSpan = true
                }
            }
        }
    }


    inner class PaintingViewHolder(private val binding: AdapterPaintingSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * width is the column width from itemWidth. position is the adapter row, later sent as a
         * 1-based rank in click tracking.
         */
        fun bind(value: PaintingSearchDataObject, width: Int, position: Int) {
            // Fires on every bind, so a card scrolled back into view is counted again.
            EventTracker.trackEvent("search_works_card_show", "pic_search_page")
            binding.painting = value
            binding.praiseIcon.setOnClickListener {
                onPraiseClick(value)
            }
            // 设置tag显示
            if (value.isCopy == true) {
                // The copy tag takes precedence: a copy that also has a line drawing shows only
                // the copy tag. The line tag shows only for non-copies with a non-empty
                // lineDrawingUrl.
                binding.copyTag.visibility = View.VISIBLE
                binding.lineTag.visibility = View.GONE
            } else if (!value.lineDrawingUrl.isNullOrEmpty()) {
                binding.copyTag.visibility = View.GONE
                binding.lineTag.visibility = View.VISIBLE
            } else {
                binding.copyTag.visibility = View.GONE
                binding.lineTag.visibility = View.GONE
            }
            // Listeners are set before the thumbnail check below, so a card without an image stays
            // clickable.
            binding.root.setOnClickListener{
                onPaintingClick(value, position)
            }

            // A null thumbnail ends binding here and leaves the image view's size and content
            // untouched.
            val imgUrl = value.thumbnailImageUrl ?: return
            // 设置图片大小和占位区域
            val uri = Uri.parse(imgUrl)
            // The image's own dimensions come from its w and h query parameters; a missing one
            // counts as 1.
            val w = uri.getQueryParameter("w")?.toInt() ?: 1
            val h = uri.getQueryParameter("h")?.toInt() ?: 1
            // Keeps the source aspect ratio at column width. For example, w=600, h=900 and width
            // 477 give 477 * 900 / 600 = 715 px, and with both parameters absent the image is
            // square.
            binding.image.layoutParams.height = width * h / w
            Glide.with(binding.image).load(imgUrl).into(binding.image)
        }

        /**
         * Signed-out users get a login prompt, and the method returns before the tracking event.
         * Signed-in users toggle the like through the repository based on isLike, where 1 means
         * liked.
         */
        private fun onPraiseClick(value: PaintingSearchDataObject) {
            if (!LoginManager.getAccount().isLogin()) {
                // The dialog is skipped when the hosting activity is already finishing.
                if (!(context is Activity && context.isFinishing)) {
                    CommonDialog2.Builder(context)
                        .setTitle(CoreStringRes.core_warm_prompt)
                        .setContent(CoreStringRes.core_no_permission_prompt)
                        .setLeftButton(CoreStringRes.recent_watch_right_cancel)
                        .setRightButton(CoreStringRes.core_login)
                        .setRightButtonListener(View.OnClickListener {
                            // One-click login is chosen when the login service reports it
                            // available; otherwise the other login route is used.
                            val path = if (LoginManager.getService().isOneClickLoginAvailable())
                                "/dailylogic/OneClickLoginActivity" else "/dailylogic/freeloginactivity"
                            val post = Router.getInstance().build(path).withInt("transmit_action", 0)
                            post.navigation(context)
                        })
                        .create()
                        .show()
                }
                return
            } else {
                if (value.isLike == 1) {
                    // The card's isLike and icon change only after the server answers success with
                    // a true value. A successful call returning anything else leaves both as they
                    // were and posts no error.
                    viewModel.viewModelScope.launch {
                        // A missing taskId is sent as 0.
                        val result = viewModel.repo.unPraisePost(value.taskId ?: 0)
                        if (result.isSuccess() && result.value == true) {
                            value.isLike = 0
                            binding.praiseIcon.setImageResource(DrawableRes.activity_painting_main_icon_nopraise)
                        } else if (!result.isSuccess()) {
                            // Failures surface through the view model's error LiveData; postValue
                            // lets this be set from inside the coroutine.
                            viewModel.errorLiveData().postValue(result.rsdesp)
                        }
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        val result = viewModel.repo.praisePost(value.taskId ?: 0)
                        if (result.isSuccess() && result.value == true) {
                            value.isLike = 1
                            binding.praiseIcon.setImageResource(DrawableRes.activity_painting_main_icon_praise)
                        } else if (!result.isSuccess()) {
                            viewModel.errorLiveData().postValue(result.rsdesp)
                        }
                    }
                }
            }
            // Tracked when the request is launched, not when it completes, so it counts every
            // signed-in tap whatever the outcome.
            EventTracker.trackEvent("click_search_thumbup", "pic_search_page")
        }


        private fun onPaintingClick(value: PaintingSearchDataObject, position: Int) {
            // A missing opusId opens the detail screen with 0.
            context.startActivity(NewPaintingDetailActivity.createIntent(context, value.opusId ?: 0))
            EventTracker.trackEvent("click_pic", "pic_search_page", value.opusId.toString())
            // The rank is sent 1-based, and a null keyword or category is sent as an empty string.
            EventTracker.trackEventValues("click_search_works_card",
                "pic_search_page", (position + 1).toString(),
                viewModel.getSearchKeyword().value?: "",
                viewModel.getSelectedCategory().value?.categoryName ?: "")
        }
    }

    inner class PaintingRecommendViewHolder(private val binding: AdapterPaintingSearchRecommendBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sizes the image the same way as the painting card, from the w and h query parameters at
         * column width.
         */
        fun bind(value: PaintingOtherSeeDataObject, width: Int) {
            binding.painting = value
            // 设置图片大小和占位区域
            val uri = Uri.parse(value.thumbnailImageUrl)
            val w = uri.getQueryParameter("w")?.toInt() ?: 1
            val h = uri.getQueryParameter("h")?.toInt() ?: 1
            binding.image.layoutParams.height = width * h / w
            Glide.with(binding.image).load(value.thumbnailImageUrl).into(binding.image)
            binding.praiseIcon.setOnClickListener{
                onPraiseClick(value)
            }
            binding.root.setOnClickListener {
                onPaintingClick(value)
            }
        }


        /**
         * Follows the same flow as the painting card's praise handler, except that isLike is a
         * Boolean here and a null value counts as not liked.
         */
        private fun onPraiseClick(value: PaintingOtherSeeDataObject) {
            if (!LoginManager.getAccount().isLogin()) {
                if (!(context is Activity && context.isFinishing)) {
                    CommonDialog2.Builder(context)
                        .setTitle(CoreStringRes.core_warm_prompt)
                        .setContent(CoreStringRes.core_no_permission_prompt)
                        .setLeftButton(CoreStringRes.recent_watch_right_cancel)
                        .setRightButton(CoreStringRes.core_login)
                        .setRightButtonListener(View.OnClickListener {
                            val path = if (LoginManager.getService().isOneClickLoginAvailable())
                                "/dailylogic/OneClickLoginActivity" else "/dailylogic/freeloginactivity"
                            val post = Router.getInstance().build(path).withInt("transmit_action", 0)
                            post.navigation(context)
                        })
                        .create()
                        .show()
                }
                return
            } else {
                if (value.isLike != true) {
                    viewModel.viewModelScope.launch {
                        val result = viewModel.repo.praisePost(value.taskId ?: 0)
                        if (result.isSuccess() && result.value == true) {
                            value.isLike = true
                            binding.praiseIcon.setImageResource(DrawableRes.activity_painting_main_icon_praise)
                        } else if (!result.isSuccess()) {
                            viewModel.errorLiveData().postValue(result.rsdesp)
                        }
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        val result = viewModel.repo.unPraisePost(value.taskId ?: 0)
                        if (result.isSuccess() && result.value == true) {
                            value.isLike = false
                            binding.praiseIcon.setImageResource(DrawableRes.activity_painting_main_icon_nopraise)
                        } else if (!result.isSuccess()) {
                            viewModel.errorLiveData().postValue(result.rsdesp)
                        }
                    }
                }
            }
            EventTracker.trackEvent("click_search_thumbup", "pic_search_page")
        }

        /**
         * Uses a different tracking event from result cards and sends no rank, keyword or
         * category.
         */
        private fun onPaintingClick(value: PaintingOtherSeeDataObject) {
            context.startActivity(NewPaintingDetailActivity.createIntent(context, value.opusId ?: 0))
            EventTracker.trackEvent("click_search_pic", "pic_search_page", value.opusId.toString())
        }

    }

    /**
     * Full-width row placed above the recommendations. It only attaches an ad listener that
     * reports ad clicks and impressions to tracking.
     */
    inner class PaintingTitleViewHolder(binding: AdapterPaintingSearchTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val adHandleListener: MultiTypeAdView.AdHandleListener = object : MultiTypeAdView.AdHandleListener() {
                override fun onAdClicked2() {
                    EventTracker.trackEvent("click_advertisement_card", "pic_search_page")
                }

                override fun onAdShown() {
                    super.onAdShown()
                    EventTracker.trackEvent("advertisement_card_show", "pic_search_page")
                }
            }
            binding.adView.adHandleListener = adHandleListener
        }
    }

    /**
     * Full-width row shown in place of results when the list is empty; its assistant icon opens
     * FindPaintingAssistantActivity.
     */
    inner class PaintingSearchEmptyViewHolder(private val binding: AdapterPaintingSearchEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.assistantIcon.setOnClickListener {
                onAssistantClick()
            }
        }

        private fun onAssistantClick() {
            context.startActivity(FindPaintingAssistantActivity.createIntent(context))
            EventTracker.trackEvent("click_search_assistant_icon", "pic_search_page")
        }
    }

    /**
     * Not an inner class, so it has no access to the adapter's context, and navigation uses the
     * root view's context instead.
     */
    class PaintingCourseViewHolder(val binding: SearchResultCourseItemBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item leaves the views exactly as the previous bind left them.
         */
        fun bind(item: PublicClassEntity?) {
            item?.run {
                // headImg may hold several comma-separated URLs; only the first is shown, and a
                // null headImg passes null.
                binding.courseImg.setImageURI(this.headImg?.split(",")?.getOrNull(0))
                binding.courseLabel.text = item.classifyLabelName
                binding.courseName.text = item.title
                binding.coursePrice.text = "￥" + FormatUtils.formatDouble(this.salePrice)
                binding.courseOriginPrice.text = "原价￥" + FormatUtils.formatDouble(this.marketPrice)
                binding.courseOriginPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // A missing saleCount is shown as 0.
                binding.courseSignupNum.text = "${this.saleCount ?: 0}人已学"
                // The free-trial marker shows only when freeTryFlag is exactly 1.
                ViewUtils.setVisible(binding.courseListener, this.freeTryFlag == 1)
                binding.root.setOnClickListener {
                    onCourseClick(this)
                }
            }
        }

        private fun onCourseClick(item: PublicClassEntity) {
            EventTracker.trackEventValues("click_pic_search_curriculum",
                "pic_search_page", item.courseId.toString())
            // courseId is passed as a string, with null mapped to "0".
            Router.getInstance().build("/applogic/PCourseDetailActivity")
                .withString("courseId", (item.courseId ?: 0).toString())
                .withInt("courseType", 5)
                .navigation(binding.root.context)
        }

        companion object {
            /**
             * Inflates against the parent without attaching, so RecyclerView adds the view itself.
             */
            fun create(parent: ViewGroup): PaintingCourseViewHolder {
                val binding = SearchResultCourseItemBinding.inflate(LayoutInflaterUtils.getInflater(parent), parent, false)
                return PaintingCourseViewHolder(binding)
            }
        }
    }
}
