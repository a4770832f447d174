/*
 * Shows first-level sort tabs in a RecyclerView and binds each tab together with the tab that was
 * selected when the adapter was built. Tapping a row writes that row's tab into the view model's
 * selectedSortTab and scrolls the list to the row.
 */
package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.module.bbs.databinding.AdapterFirstSortTabBinding

/**
 * 一级标签适配器
 */
class FirstSortTabAdapter(
    private val inflater: LayoutInflater,
    private val sortTabs: List<SortTabDataObject>?,
    private val selected: SortTabDataObject?,
    private val viewModel: HomePrimePostViewModel
) : RecyclerView.Adapter<FirstSortTabAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFirstSortTabBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(sortTabs?.get(position), selected, position)

    /**
     * A null list yields zero rows, so onBindViewHolder never calls sortTabs?.get on a null list.
     */
    override fun getItemCount(): Int = sortTabs?.size ?: 0

    inner class ViewHolder(private val binding: AdapterFirstSortTabBinding,
                           private val viewModel: HomePrimePostViewModel) : RecyclerView.ViewHolder(binding.root) {
        fun bind(sortTab: SortTabDataObject?, selected: SortTabDataObject?, position: Int) {
            binding.setSortTab(sortTab)
            binding.setSelectedTab(selected)
            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // briefly show its previous tab.
            binding.executePendingBindings()
            // The listener captures the tab and position from this bind, and reused rows are bound
            // again, so a click acts on the tab the row currently shows.
            binding.root.setOnClickListener {
                viewModel.selectedSortTab.value = sortTab
                // Scroll the tapped tab into view inside its list
                if (binding.root.parent is androidx.recyclerview.widget.RecyclerView) {
                    val rv = binding.root.parent as androidx.recyclerview.widget.RecyclerView
                    rv.smoothScrollToPosition(position)
                }
            }
        }
    }

}
