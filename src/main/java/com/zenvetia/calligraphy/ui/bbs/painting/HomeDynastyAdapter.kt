/*
 * Shows each entry of HomeViewModel.dynastyList as one section row. Each row holds its own
 * two-column grid of paintings, built by HomePaintingListAdapter. A row's header and footer are
 * set by its infoType: 0 for recommend, 1 for dynasty and 2 for type. Their clicks open activities
 * or dynasty pages and log events through EventTracker. The row count and each bind read the
 * list's value at the moment of the call.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.AdapterHomeDynastyBinding
import router.LoginHelper

/**
 * The context inflates rows, builds the nested grids and starts activities. The view model is
 * passed on to every nested adapter.
 */
class HomeDynastyAdapter(private val context: Context, private val viewModel: HomeViewModel): RecyclerView.Adapter<HomeDynastyAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class ViewHolder(private val binding: AdapterHomeDynastyBinding): RecyclerView.ViewHolder(binding.root){

        @SuppressLint("SetTextI18n")
        fun bind(dynasty: HomeDynastyDataObject?){
            if (dynasty == null){
                return
            }
            val topPaintingRecyclerView = binding.rvPaintings
            // The layout manager and the adapter are replaced on every bind. Vertical scrolling is
            // turned off so the grid does not scroll by itself inside the outer list.
            topPaintingRecyclerView.layoutManager = object : GridLayoutManager(context, 2) {
                override fun canScrollVertically(): Boolean = false
            }

            topPaintingRecyclerView.layoutManager
            val adapter = HomePaintingListAdapter(context, viewModel, dynasty)
            topPaintingRecyclerView.adapter = adapter
            topPaintingRecyclerView.setHasFixedSize(true)
            topPaintingRecyclerView.isNestedScrollingEnabled = false
            // If infoType is null or any other value, none of the section binders runs. The header
            // and footer then keep whatever visibility and listeners they had before.
            when(dynasty.infoType){
                0 -> bindRecommendSection(dynasty)
                1 -> bindDynastySection(dynasty)
                2 -> bindTypeSection(dynasty)
            }

        }

        // This section hides the title and shows the footer. The footer's text and action depend
        // on the view model's selected tab, not on this row.
        private fun bindRecommendSection(dynasty: HomeDynastyDataObject){
            binding.layoutTitle.visibility = View.GONE
            binding.layoutCheckAll.visibility = View.VISIBLE
            // A tab dynastyId of -1 opens PaintingAppreciationActivity. Any other id, or a null
            // tab, goes to the dynasty-page branch.
            if (viewModel.selectedTab.value?.dynastyId?.equals(-1) == true){
                binding.tvCheckAll.text = "逛一逛"
                binding.layoutCheckAll.setOnClickListener {
                    context.startActivity(PaintingAppreciationActivity.createIntent(context))
                    EventTracker.trackClick("click_gyg_button", HomeFragment.pageName)
                }
            }else{
                // dynasty name
                binding.tvCheckAll.text = "${viewModel.selectedTab.value?.dynastyName}专题"
                binding.layoutCheckAll.setOnClickListener {
                    // If dynastyId is null, it falls back to 0.
                    LoginHelper.openDynastyPage(context, dynasty.dynastyId ?: 0)
                    EventTracker.trackClick("click_mhsq_other_button",
                        HomeFragment.pageName,
                        viewModel.selectedTab.value?.dynastyName
                    )
                }
            }
        }

        // The title, the "more" link and the footer all use this row's dynastyName. Both links
        // open the same dynasty page.
        private fun bindDynastySection(dynasty: HomeDynastyDataObject){
            binding.layoutTitle.visibility = View.VISIBLE
            binding.tvTitle.text = "更多${dynasty.dynastyName}名画"
            binding.tvMore.text = "${dynasty.dynastyName}专题"
            binding.tvCheckAll.text = "查看${dynasty.dynastyName}所有名画"
            binding.layoutCheckAll.visibility = View.VISIBLE
            binding.tvMore.setOnClickListener {
                LoginHelper.openDynastyPage(context, dynasty.dynastyId ?: 0)
                EventTracker.trackClickWithParams("click_more_button",
                    HomeFragment.pageName,
                    dynasty.dynastyName ?: "",
                    when(dynasty.infoType){
                        0 -> "推荐"
                        1 -> "更多"
                        else -> dynasty.typeName ?: ""
                    }
                )
            }
            binding.layoutCheckAll.setOnClickListener {
                LoginHelper.openDynastyPage(context, dynasty.dynastyId ?: 0)
                EventTracker.trackClick("click_cksq_more_button",
                    HomeFragment.pageName,
                    dynasty.dynastyName
                )
            }
        }

        // This section hides the footer. Its "more" link opens a search filtered by this row's
        // typeName.
        private fun bindTypeSection(dynasty: HomeDynastyDataObject){
            binding.layoutTitle.visibility = View.VISIBLE
            binding.tvTitle.text = dynasty.typeName
            binding.tvMore.text = "更多"
            binding.layoutCheckAll.visibility = View.GONE
            binding.tvMore.setOnClickListener {
                val intent = PaintingSearchActivity.createIntent(context, categoryName = dynasty.typeName)
                context.startActivity(intent)
                EventTracker.trackClickWithParams("click_more_button",
                    HomeFragment.pageName,
                    dynasty.dynastyName ?: "",
                    when(dynasty.infoType){
                        0 -> "推荐"
                        1 -> "更多"
                        else -> dynasty.typeName ?: ""
                    }
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes straight into the current list value. A null list passes null,
        // which bind ignores.
        holder.bind(viewModel.dynastyList.value?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterHomeDynastyBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return viewModel.dynastyList.value?.size ?: 0
    }


}
