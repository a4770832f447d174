/*
 * Fills the right-hand list with whatever viewModel.findSelectedAuthor() returns, flattened into
 * index headings each followed by its author rows. A LiveData observer on selectedAuthorName
 * rebuilds the flat items list and redraws everything. It is registered with observeForever only
 * while the RecyclerView both holds this adapter and is attached to a window, and it is removed
 * when either ends. getItemViewType, onCreateViewHolder and onBindViewHolder share two view types:
 * IndexItem headings and author rows. Tapping an author row opens that author's page or starts a
 * search by name.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import com.zenvetia.module.bbs.databinding.ItemPaintingAuthorIndexBinding
import com.zenvetia.module.bbs.databinding.ItemPaintingAuthorNameBinding
import router.LoginHelper

class PaintingAuthorListAdapter(
    private val context: Context, private val viewModel: PaintingCategoryViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflaterUtils.from(context)
    /**
     * The two values only need to differ from each other; itemViewType is 234235.
     */
    private val indexViewType = 234234
    private val itemViewType = indexViewType + 1

    /**
     * Mixes IndexItem headings with author entries and starts empty, so nothing shows until the
     * observer first runs.
     */
    private val items: MutableList<Any> = mutableListOf()

    // Flattens each index group into its header followed by its authors
    private fun rebuildItems() {
        items.clear()
        val authors = viewModel.findSelectedAuthor()
        // A null result or a null list gives no rows, a null authorList gives a bare heading, and
        // a null index becomes an empty heading. For example, group A with authors a1 and a2 plus
        // group B with b1 becomes A, a1, a2, B, b1.
        items.addAll(authors?.list?.flatMap { m -> listOf(IndexItem(m.index ?: "")) + (m.authorList ?: listOf()) } ?: listOf())
    }

    private val selectionObserver = Observer<Any?> {
        rebuildItems()
        notifyDataSetChanged()
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            viewModel.selectedAuthorName.observeForever(selectionObserver)
        }

        override fun onViewDetachedFromWindow(v: View) {
            viewModel.selectedAuthorName.removeObserver(selectionObserver)
        }
    }

    // The list is refilled on every selection change for as long as the RecyclerView showing
    // this adapter stays attached to a window.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(attachListener)
        if (recyclerView.isAttachedToWindow) {
            // Covers an adapter set on a list that is already in the window, where no attach
            // callback will follow. observeForever delivers the current value if one is set, so
            // the list fills at once.
            viewModel.selectedAuthorName.observeForever(selectionObserver)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(attachListener)
        // Removal runs here as well because the list may still be attached to the window when this
        // adapter is replaced.
        viewModel.selectedAuthorName.removeObserver(selectionObserver)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is IndexItem -> indexViewType
            else -> itemViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IndexViewHolder -> holder.bindTitle((items[position] as IndexItem).index)
            is ItemViewHolder -> holder.bindAuthor(items[position] as AuthorDataObject?)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            indexViewType -> {
                val binding = ItemPaintingAuthorIndexBinding.inflate(inflater, parent, false)
                IndexViewHolder(binding)
            }

            else -> {
                val binding = ItemPaintingAuthorNameBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
        }
    }

    class IndexItem(val index: String)

    inner class IndexViewHolder(private val binding: ItemPaintingAuthorIndexBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTitle(title: String) {
            binding.root.text = title
        }
    }

    inner class ItemViewHolder(private val binding: ItemPaintingAuthorNameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindAuthor(author: AuthorDataObject?) {
            binding.nameText.text = author?.authorName
            // A null author or an id that is null, zero or negative hides the indicator, and the
            // same test picks the click action below.
            if ((author?.authorId ?: 0) > 0) {
                binding.detailIndicator.visibility = View.VISIBLE
            } else {
                binding.detailIndicator.visibility = View.GONE
            }
            // The listener is replaced on each bind so that a recycled row never acts for the
            // author it showed before.
            binding.root.setOnClickListener {
                // Known authors open their page, others fall back to a search by name
                if ((author?.authorId ?: 0) > 0) {
                    LoginHelper.openAuthorPage(context, author?.authorId ?: 0)
                } else {
                    context.startActivity(PaintingSearchActivity.createIntent(context, authorName = author?.authorName))
                }
            }
        }
    }
}
