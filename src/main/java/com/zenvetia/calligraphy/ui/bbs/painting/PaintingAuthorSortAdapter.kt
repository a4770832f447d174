/*
 * Fills the left-hand list with the names in viewModel.authorNames and makes a tapped name the
 * selected one. The item count and bound names are read straight from the LiveData value each
 * time, with no local copy. For that reason a full notifyDataSetChanged runs whenever authorNames
 * or selectedAuthorName changes. Both are observed with observeForever only while the RecyclerView
 * holds this adapter and is attached to a window.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import com.zenvetia.module.bbs.databinding.AdapterPaintingAuthorCategoryBinding

class PaintingAuthorSortAdapter(
    private val context: Context, private val viewModel: PaintingCategoryViewModel
) : RecyclerView.Adapter<PaintingAuthorSortAdapter.ViewHolder>() {
    private val changeObserver = Observer<Any?> {
        notifyDataSetChanged()
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            viewModel.selectedAuthorName.observeForever(changeObserver)
            viewModel.authorNames.observeForever(changeObserver)
        }

        override fun onViewDetachedFromWindow(v: View) {
            viewModel.selectedAuthorName.removeObserver(changeObserver)
            viewModel.authorNames.removeObserver(changeObserver)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(attachListener)
        // Covers the case where the list is already attached, since addOnAttachStateChangeListener
        // does not fire for an attach that has already happened.
        if (recyclerView.isAttachedToWindow) {
            viewModel.selectedAuthorName.observeForever(changeObserver)
            viewModel.authorNames.observeForever(changeObserver)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(attachListener)
        viewModel.selectedAuthorName.removeObserver(changeObserver)
        viewModel.authorNames.removeObserver(changeObserver)
    }

    override fun onBindViewHolder(holder: PaintingAuthorSortAdapter.ViewHolder, position: Int) {
        // A null list never reaches here, because getItemCount then returns 0.
        val name = viewModel.authorNames.value?.get(position)
        holder.bindCategory(viewModel, name)
    }

    override fun getItemCount(): Int = viewModel.authorNames.value?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PaintingAuthorSortAdapter.ViewHolder {
        val binding = AdapterPaintingAuthorCategoryBinding.inflate(
            LayoutInflaterUtils.from(context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: AdapterPaintingAuthorCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindCategory(viewModel: PaintingCategoryViewModel, s: String?) {
            binding.setCategoryName(s)
            // The view model goes to the binding along with the name, and every row is rebound on
            // each selection change, so whatever the layout reads from the view model is
            // refreshed.
            binding.setViewModel(viewModel)
            binding.root.setOnClickListener {
                // Setting the value fires changeObserver here and selectionObserver in
                // PaintingAuthorListAdapter, so both lists redraw. Click listeners run on the main
                // thread, which LiveData's setValue requires.
                viewModel.selectedAuthorName.value = s
                EventTracker.track(
                    "click_painting_author",
                    "typepage",
                    s
                )
            }
        }
    }
}
