/*
 * Shows the view model's painting search results as cards and rebinds every row whenever that list
 * changes. Each card loads its thumbnail with Glide and shows the line-drawing marker only when a
 * line-drawing URL is present. A tap on the container toggles the like through the view model's
 * repository, and a tap elsewhere on the root opens the detail screen. Liking needs a signed-in
 * user; otherwise a prompt offers one of two login screens. The only thing the adapter writes back
 * is each item's like flag.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import bbsresources.BbsDrawableRes
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.CommonDialog2
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.AdapterNewPaintingMainBinding
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.launch
import strings.CoreStringRes
import account.LoginManager

class NewPaintingMainAdapter(
    private val context: Context,
    private val viewModel: NewPaintingMainViewModel
) : RecyclerView.Adapter<NewPaintingMainAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        // The context is cast to LifecycleOwner, so any other kind of context throws
        // ClassCastException here. The observer lives as long as that owner and triggers a full
        // rebind for every new results list.
        viewModel.searchResultsLiveData.observe(context as LifecycleOwner) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the list is null at bind time, bind receives null and stops right after setting the
        // binding variables.
        holder.bind(viewModel.searchResultsLiveData.value?.get(position), position)
    }

    override fun getItemCount(): Int {
        // A list that has not been set yet counts as empty, so no rows exist until the first value
        // arrives.
        return viewModel.searchResultsLiveData.value?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterNewPaintingMainBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: AdapterNewPaintingMainBinding)
        :RecyclerView.ViewHolder(binding.root) {

        /**
         * count is the adapter position and is used only for the impression event.
         */
        fun bind(data: PaintingSearchDataObject?, count: Int) {
            binding.item = data
            binding.viewModel = viewModel
            // A null item leaves the row without an image, click listeners or impression event.
            data ?: return
            Glide.with(binding.image).load(data.thumbnailImageUrl).into(binding.image)
            if (data.lineDrawingUrl.isNullOrEmpty()) {
                binding.lineDrawing.visibility = View.GONE
            } else {
                binding.lineDrawing.visibility = View.VISIBLE
            }
            binding.container.setOnClickListener {
                if (LoginManager.loginState().get().not()) {
                    // The dialog is skipped only when the context is an Activity that is
                    // finishing, so a non-Activity context still shows it.
                    if (context !is Activity || context.isFinishing.not()) {
                        CommonDialog2.Builder(context)
                            .setTitle(CoreStringRes.core_warm_prompt)
                            .setMessage(CoreStringRes.core_no_permission_prompt)
                            .setNegativeText(CoreStringRes.recent_watch_right_cancel)
                            .setPositiveText(CoreStringRes.core_login)
                            .setPositiveClickListener {
                                if (LoginManager.oneClickLoginEnabled().get()) {
                                    ARouter.getInstance().build("/dailylogic/OneClickLoginActivity")
                                        .withInt("transmit_action", 0)
                                        .navigation(context)
                                } else {
                                    ARouter.getInstance().build("/dailylogic/freeloginactivity")
                                        .withInt("transmit_action", 0)
                                        .navigation(context)
                                }
                            }
                            .create().show()
                    }
                    // Without a login the like request is never sent, whatever the user picks in
                    // the dialog.
                    return@setOnClickListener
                }
                val likeStatus = data.isLike
                val viewModel = viewModel
                // A missing task id is sent as 0.
                val taskId = data.taskId?: 0
                // Any value other than 1, including null, counts as not liked, so the tap sends a
                // like; only 1 sends the cancel.
                if (likeStatus == null || likeStatus != 1) {
                    viewModel.viewModelScope.launch {
                        val result = viewModel.repo.checkAllowed(taskId)
                        // A success whose value is not true changes nothing and shows no message.
                        // Only a failed call posts its description.
                        if (result.isSuccess && result.value == true) {
                            // The item is changed in place, so the next tap on this row reads the
                            // new state and goes the other way.
                            data.isLike = 1
                            binding.praiseIcon.setImageResource(BbsDrawableRes.activity_painting_main_icon_praise)
                        } else if (result.isSuccess.not()) {
                            viewModel.stringLiveData.postValue(result.rsdesp)
                        }
                    }
                } else {
                    viewModel.viewModelScope.launch {
                        val result = viewModel.repo.cancelCollect(taskId)
                        if (result.isSuccess && result.value == true) {
                            data.isLike = 0
                            binding.praiseIcon.setImageResource(BbsDrawableRes.activity_painting_main_icon_nopraise)
                        } else if (result.isSuccess.not()) {
                            viewModel.stringLiveData.postValue(result.rsdesp)
                        }
                    }
                }
                // This is sent on every tap made while logged in, without waiting for the request,
                // so it does not show whether the request succeeded.
                EventTracker.trackEvent("click_hp_thumbup", "pic_hp")
            }
            binding.root.setOnClickListener {
                context.startActivity(NewPaintingDetailActivity.createIntent(context, data.opusId ?: 0))
                EventTracker.trackEvent("click_pic", "pic_hp")
            }
            // Position 0 is reported as "1". The event fires every time the row is bound, so
            // scrolling back to a card records it again.
            val showCount = (count+1).toString()
            EventTracker.trackEventWithValues("works_hp_card_show", "pic_hp", arrayOf(showCount, data.opusId.toString()))
        }
    }
}
