/*
 * Shows the view model's category list as tabs and keeps one tab highlighted as the current
 * category. Tapping a tab writes it into the view model's selected-category value. Both that value
 * and the list are observed, so a change to either rebinds every tab and moves the highlight.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.AdapterNewPaintingMainCategoryBinding

class NewPaintingMainCategoryAdapter(
    private val context: Context,
    private val viewModel: NewPaintingMainViewModel
) : RecyclerView.Adapter<NewPaintingMainCategoryAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        // As in the results adapter, the context must be a LifecycleOwner or this cast throws.
        viewModel.selectedCategoryLiveData.observe(context as LifecycleOwner) {
            notifyDataSetChanged()
        }
        
        viewModel.categoryListLiveData.observe(context as LifecycleOwner) {
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return viewModel.categoryListLiveData.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(viewModel.categoryListLiveData.value?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterNewPaintingMainCategoryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: AdapterNewPaintingMainCategoryBinding)
        :RecyclerView.ViewHolder(binding.root) {

        fun bind(category: PaintingMainRecommendCategoryDataObject?) {
            binding.item = category
            // The highlight is decided by displayValue rather than by the object itself. When
            // nothing is selected, a tab whose displayValue is null also matches.
            if (viewModel.selectedCategoryLiveData.value?.displayValue == category?.displayValue) {
                binding.tabName.setTextColor(Color.parseColor("#F5D5A8"))
                binding.tabName.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.tabName.setTextColor(Color.WHITE)
                binding.tabName.typeface = Typeface.DEFAULT
            }
            binding.root.setOnClickListener {
                // This compares whole objects with equals, so tapping the current tab again does
                // not re-emit. The click event below is still sent.
                if (viewModel.selectedCategoryLiveData.value != category) {
                    viewModel.selectedCategoryLiveData.value = category
                }
                EventTracker.trackEvent("click_pic_tab", "pic_hp", category?.displayValue)
            }
        }
    }
}
