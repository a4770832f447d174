/*
 * Shows a browsing history of paintings as a two-column card grid, reading items from the view
 * model's history list and redrawing whenever that list or its refresh state changes. Each card's
 * height follows the thumbnail's proportions, and the card shows or hides its line-drawing and
 * copy markers. Tapping the praise button requires login, then calls the repository to like or
 * unlike the item. Tapping the card opens the painting's detail screen.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter
import com.zenvetia.calligraphy.video.adapter.ListEmptyView
import com.zenvetia.module.bbs.databinding.AdapterPaintingSearchBinding
import images.Drawables
import kotlinx.coroutines.launch
import account.LoginManager
import router.Router
import texts.Strings

/**
 * Must be built with an AppCompatActivity context, because the init block casts it to one to
 * observe refresh state.
 */
class PaintingFootprintAdapter(
    private val context: Context,
    private val viewModel: PaintingFootprintViewModel
) : BaseRecyclerAdapter<PaintingFootprintAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Gap of 7 dp in pixels, used only to work out the card width.
     */
    private val spacing = (DisplayUtils.getDensity() * 7).toInt()
    /**
     * Column width after six gaps, halved; e.g. density 3 gives spacing 21, so a 1080 px screen
     * gives (1080 - 126) / 2 = 477 px.
     */
    private val itemWidth = (DisplayUtils.getScreenWidth(context) - spacing * 6) / 2

    init {
        setEmptyViewEnabled(true)
        // Any refresh signal redraws the whole list, whatever value is posted.
        viewModel.refreshState.observe(context as AppCompatActivity, { notifyDataSetChanged() })
        viewModel.historyList.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<PaintingSearchDataObject>>() {
            override fun onChanged(sender: ObservableList<PaintingSearchDataObject>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(sender: ObservableList<PaintingSearchDataObject>, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            // An insert at the head (such as a fresh first page) redraws everything, while inserts
            // further down, such as appended pages, are animated as ranges.
            override fun onItemRangeInserted(sender: ObservableList<PaintingSearchDataObject>, positionStart: Int, itemCount: Int) {
                if (positionStart == 0) {
                    notifyDataSetChanged()
                } else {
                    notifyItemRangeInserted(positionStart, itemCount)
                }
            }

            // Moves are reported as changes at both the old and new ranges, so each affected row
            // is rebound rather than animated as a move.
            override fun onItemRangeMoved(sender: ObservableList<PaintingSearchDataObject>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                notifyItemRangeChanged(fromPosition, itemCount)
                notifyItemRangeChanged(toPosition, itemCount)
            }

            override fun onItemRangeRemoved(sender: ObservableList<PaintingSearchDataObject>, positionStart: Int, itemCount: Int) {
                notifyItemRangeRemoved(positionStart, itemCount)
            }
        })
    }

    /**
     * Zero items lets the base adapter show the empty view enabled in init.
     */
    override fun getCount(): Int = viewModel.historyList.size

    override fun onCreateEmptyView(parent: ViewGroup?): View =
        ListEmptyView.Builder(parent!!.context)
            .attachTo(parent)
            .setEmptyText("您还没有浏览作品")
            .build()

    override fun onBindHolder(holder: ViewHolder, position: Int) {
        val paintingSearchDataObject = viewModel.historyList[position]
        holder.bind(paintingSearchDataObject, itemWidth)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(AdapterPaintingSearchBinding.inflate(inflater, parent, false))

    inner class ViewHolder(private val binding: AdapterPaintingSearchBinding)
        : RecyclerView.ViewHolder(binding.root) {

        // Rebinds every view and listener on each call, because recycled holders keep the state of
        // the previous item.
        fun bind(painting: PaintingSearchDataObject, width: Int) {
            binding.painting = painting
            try {
                // The thumbnail's aspect ratio comes from the "w" and "h" query parameters of its URL
                val uri = Uri.parse(painting.thumbnailImageUrl)
                val w = uri.getQueryParameter("w")?.toInt() ?: 1
                val h = uri.getQueryParameter("h")?.toInt() ?: 1
                // The height scales the given width by h / w, e.g. width 477 with w=300 and h=600
                // gives 954; a missing parameter counts as 1, and a zero w or a non-numeric value
                // throws, which falls into the catch and shows the placeholder.
                binding.thumbnail.layoutParams.height = width * h / w
                Glide.with(binding.thumbnail)
                    .load(painting.thumbnailImageUrl)
                    .centerCrop()
                    .into(binding.thumbnail)
            } catch (e: Exception) {
                e.printStackTrace()
                binding.thumbnail.setImageResource(Drawables.icon_placeholder)
            }
            binding.praiseButton.setOnClickListener {
                onPraiseClick(painting)
            }
            if (painting.lineDrawingUrl.isNullOrEmpty()) {
                binding.lineDrawing.visibility = View.GONE
            } else {
                binding.lineDrawing.visibility = View.VISIBLE
            }
            if (painting.isCopy == true) {
                binding.copyBadge.visibility = View.VISIBLE
            } else {
                binding.copyBadge.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                onItemClick(painting)
            }
        }

        // Guests get a login prompt and the method returns before any request or tracking;
        // logged-in users toggle the like through the repository.
        private fun onPraiseClick(painting: PaintingSearchDataObject) {
            if (LoginManager.getInstance().isLogin.not()) {
                // No dialog is shown over an activity that is already finishing.
                if (context is Activity && context.isFinishing) return
                CommonDialog2.Builder(context)
                    .setTitle(Strings.core_warm_prompt)
                    .setMessage(Strings.core_no_permission_prompt)
                    .setNegativeButton(Strings.recent_watch_right_cancel)
                    .setPositiveButton(Strings.core_login)
                    .setPositiveListener {
                        LoginManager.fetchConfig()
                        val path = if (LoginManager.fetchConfig().isOneClickLogin) {
                            "/dailylogic/OneClickLoginActivity"
                        } else {
                            "/dailylogic/freeloginactivity"
                        }
                        Router.getInstance()
                            .build(path)
                            .withInt("transmit_action", 0)
                            .navigation(context)
                    }
                    .create()
                    .show()
                return
            }
            // A null or 0 isLike counts as not liked, so the tap asks to like; only 1 leads to
            // unliking.
            if (painting.isLike != 1) {
                viewModel.viewModelScope.launch {
                    val result = viewModel.repo.checkAllowed(painting.taskId
                            ?: 0)
                    // State and icon change only when the call succeeds with a true value; a
                    // success with any other value leaves the card as it was, and a failure posts
                    // the server's message for the screen to show.
                    if (result.isSuccess && result.value == true) {
                        painting.isLike = 1
                        binding.praiseButton.setImageResource(Drawables.activity_painting_main_icon_praise)
                    } else if (result.isSuccess.not()) {
                        viewModel.stringLiveData.postValue(result.rsdesp)
                    }
                }
            } else {
                viewModel.viewModelScope.launch {
                    val result = viewModel.repo.cancelCollect(painting.taskId
                            ?: 0)
                    if (result.isSuccess && result.value == true) {
                        painting.isLike = 0
                        binding.praiseButton.setImageResource(Drawables.activity_painting_main_icon_nopraise)
                    } else if (result.isSuccess.not()) {
                        viewModel.stringLiveData.postValue(result.rsdesp)
                    }
                }
            }
            // Tracked as soon as the coroutine is launched, before the request result is known.
            EventTracker.trackEvent("click_browse_thumbup", "browse_page")
        }

        private fun onItemClick(painting: PaintingSearchDataObject) {
            // A null opusId is sent as 0.
            context.startActivity(NewPaintingDetailActivity.createIntent(context, painting.opusId ?: 0))
            EventTracker.trackEvent("click_pic", "browse_page", painting.opusId.toString())
        }
    }
}
