/*
 * Shows one of three string lists held by PaintingSearchInputViewModel (keyword history, author
 * names or painting names), and the type passed in fixes which one. The adapter reads the current
 * LiveData value for both counting and binding. It observes only that one LiveData, using the
 * context as lifecycle owner, and redraws everything on each change. A tap on a row writes the
 * row's string back into the view model as a one-shot event and logs a tracking event.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.module.bbs.databinding.AdapterPaintingSearchInputKeyBinding
import java.util.LinkedList

/**
 * The context is used both to inflate rows and as the LifecycleOwner for observing, so it must be
 * something like an Activity.
 */
class PaintingSearchInputKeyAdapter(context: Context, private val viewModel: PaintingSearchInputViewModel, private val type: ListType)
    : RecyclerView.Adapter<PaintingSearchInputKeyAdapter.ViewHolder>() {

    enum class ListType {
        KEY, AUTHOR, PAINTING
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        // A null list value counts as zero rows, so nothing is bound until data arrives.
        return when(type) {
            ListType.KEY -> viewModel.keyHistory.value?.size ?: 0
            ListType.AUTHOR -> viewModel.authorList.value?.size ?: 0
            ListType.PAINTING -> viewModel.paintingList.value?.size ?: 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(AdapterPaintingSearchInputKeyBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(type) {
            // If the list is null, get is never reached and the row is bound with null text.
            ListType.KEY -> holder.bind(viewModel.keyHistory.value?.get(position))
            ListType.AUTHOR -> holder.bind(viewModel.authorList.value?.get(position))
            ListType.PAINTING -> holder.bind(viewModel.paintingList.value?.get(position))
        }
    }

    init {
        (context as LifecycleOwner).run {
            when (type) {
                ListType.KEY -> viewModel.keyHistory.observe(this, ::notifyKeyChanged)
                ListType.AUTHOR -> viewModel.authorList.observe(this, ::notifyAuthorChanged)
                ListType.PAINTING -> viewModel.paintingList.observe(this, ::notifyPaintingChanged)
            }
        }
    }

    /**
     * The new value is ignored here because getItemCount and onBindViewHolder read it straight
     * from the LiveData.
     */
    private fun notifyKeyChanged(data: LinkedList<String>?) = this.notifyDataSetChanged()

    private fun notifyAuthorChanged(data: List<String>?) = this.notifyDataSetChanged()

    private fun notifyPaintingChanged(data: List<String>?) = this.notifyDataSetChanged()

    /**
     * A history keyword goes to keywordEvent. Author and painting names both go to selectedName
     * and differ only in the tracked event name.
     */
    private fun onItemClick(v: View, word: String?) = when(type) {
        ListType.KEY -> {
            viewModel.keywordEvent.value = word
            EventTracker.trackEvent("click_search_history_keywords", "pic_search_history_page", word)
        }
        ListType.AUTHOR -> {
            viewModel.selectedName.value = word
            EventTracker.trackEvent("click_popular_writers", "pic_search_history_page", word)
        }
        ListType.PAINTING -> {
            viewModel.selectedName.value = word
            EventTracker.trackEvent("click_popular_works", "pic_search_history_page", word)
        }
    }

    inner class ViewHolder(private val binding: AdapterPaintingSearchInputKeyBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(s: String?) {
            binding.tvKey.text = s
            // The listener is set again on every bind, so a recycled holder reports the string of
            // its current row.
            binding.root.setOnClickListener { onItemClick(it, s) }
        }
    }
}
