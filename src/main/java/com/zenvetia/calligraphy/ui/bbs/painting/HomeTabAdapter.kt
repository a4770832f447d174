/*
 * Shows the tab list held in HomeViewModel as a row of selectable labels, reading tabList and
 * selectedTab straight from the view model at bind time rather than keeping its own copy. Both
 * values are observed in init, and any change redraws every row, so one tap restyles the old and
 * new tabs together. A tap writes the tab back into selectedTab, which the view model watches to
 * reload its dynasty list.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.AdapterHomeTabBinding
import app.res2.DrawableRes

class HomeTabAdapter(private val context: Context, private val viewModel: HomeViewModel) :
    RecyclerView.Adapter<HomeTabAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    init {
        viewModel.run {
            // The context must be a LifecycleOwner, such as an activity, or this cast throws; both
            // observers end with that owner's lifecycle.
            tabList.observe(context as LifecycleOwner) {
                notifyDataSetChanged()
            }
            selectedTab.observe(context as LifecycleOwner) {
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        // Zero items until tabList is first set, so no row binds before data arrives.
        return viewModel.tabList.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(viewModel.tabList.value?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterHomeTabBinding.inflate(inflater, parent, false))
    }

    inner class ViewHolder(private val binding: AdapterHomeTabBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun applySelectedStyle() {
            binding.tabText.apply {
                setTextColor(Color.WHITE)
                setBackgroundResource(DrawableRes.include_home_navigation_bcg_navigation_selected)
            }
        }

        private fun applyUnselectedStyle() {
            binding.tabText.apply {
                setTextColor(Color.parseColor("#333333"))
                setBackgroundResource(DrawableRes.include_home_navigation_bcg_navigation_unselect)
            }
        }

        fun bind(tab: HomeTabDataObject?) {
            // A null entry returns early, leaving a recycled row with its previous text and style.
            if (tab == null) return
            binding.tabText.text = tab.dynastyName

            // Matching is by dynastyId: before any selection both sides are null, so a tab whose
            // dynastyId is null is drawn as selected.
            if (viewModel.selectedTab.value?.dynastyId == tab.dynastyId) {
                applySelectedStyle()
            } else applyUnselectedStyle()
            binding.root.setOnClickListener {
                // Tapping the current tab does nothing, so there is no reload and no duplicate
                // tracking event.
                if (viewModel.selectedTab.value?.dynastyId == tab.dynastyId) return@setOnClickListener
                // This triggers the selectedTab observer in init, which redraws all rows.
                viewModel.selectedTab.value = tab
                EventTracker.trackEvent(
                    "click_fl_tab", HomeFragment.pageName,
                    tab.dynastyName
                )
            }
        }
    }
}
