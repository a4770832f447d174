/*
 * Shows the content and time sort groups of a view model shared with the parent fragment as one
 * flat list: a bold title row for each group, followed by its item rows. A change to either group
 * rebuilds every row and redraws the adapter. Tapping an item row opens PaintingSearchActivity
 * filtered by that item's name, as content or as time, and records a tracking event. Tapping a
 * title row does nothing.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.BaseFragment
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.FragmentPaintingCategoryBinding
import com.zenvetia.module.bbs.databinding.ItemFragmentCategoryBinding

/**
 * The category page of the CATEGORY tab: the content (题材) and time (年代) groups of
 * /painting/sortResults, each item opening the search filtered by it.
 */
class PaintingCategoryFragment : BaseFragment() {
    companion object {
        fun newInstance() = PaintingCategoryFragment()
    }

    // Shared with the parent fragment, which loads the sort results.
    private val viewModel: PaintingCategoryViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { createFragmentViewModelFactory() })

    /**
     * The layout's root is the RecyclerView itself, which is why onViewCreated sets the layout
     * manager and adapter on binding.root.
     */
    private lateinit var binding: FragmentPaintingCategoryBinding

    /** A row: a group title (content or time sort) or one of its items. */
    private class Row(val group: ContentTimeSortDataObject, val item: ContentTimeSortItemDataObject?, val isTime: Boolean)

    /**
     * rebuild clears and refills this list, and the adapter reads it by position.
     */
    private val rows = ArrayList<Row>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaintingCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.layoutManager = LinearLayoutManager(requireContext())
        // adapter is declared below, but property initializers run when the fragment is
        // constructed, so it is already set at this point.
        binding.root.adapter = adapter
        // Both observers read both current values, so whichever group arrives first is shown alone
        // until the other one comes.
        viewModel.contentSort.observe(viewLifecycleOwner) { rebuild() }
        viewModel.timeSort.observe(viewLifecycleOwner) { rebuild() }
    }

    private fun rebuild() {
        rows.clear()
        // The content group comes before the time group. A null group adds no rows, and a group
        // with a null list adds only its title.
        listOf(viewModel.contentSort.value to false, viewModel.timeSort.value to true).forEach { (group, isTime) ->
            if (group != null) {
                rows.add(Row(group, null, isTime))
                group.list?.forEach { rows.add(Row(group, it, isTime)) }
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun openSearch(row: Row) {
        // Title rows have a null item, so taps on them stop here.
        val name = row.item?.name ?: return
        val intent = if (row.isTime) {
            PaintingSearchActivity.createIntent(requireContext(), timeName = name)
        } else {
            PaintingSearchActivity.createIntent(requireContext(), contentName = name)
        }
        startActivity(intent)
        EventTracker.track("click_painting_category", "typepage", name)
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = ItemFragmentCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return object : RecyclerView.ViewHolder(item.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            // The holder keeps no binding, so the item views are bound again from itemView on
            // every bind.
            val item = ItemFragmentCategoryBinding.bind(holder.itemView)
            item.tvCategoryName.text = row.item?.name ?: row.group.name
            item.tvCategoryName.setTypeface(null, if (row.item == null) Typeface.BOLD else Typeface.NORMAL)
            // The listener captures this position's row, so a rebind replaces it.
            holder.itemView.setOnClickListener { openSearch(row) }
        }
    }
}
