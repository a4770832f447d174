/*
 * Binds a course's chapters into rows through MuseDetailHolder and passes row taps to the host,
 * which decides what a tap does. Neither setItems nor setSelectedPosition tells the adapter to
 * redraw, so callers must refresh the rows after changing them.
 */
package com.zenvetia.dailystudy.usercenter.ui.psychology

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.OnItemActionListener

/** A course's chapters; the selected one (the one playing) is highlighted, locked ones show a lock. */
class MuseDetailRvAdapter(private val skuId: Int, private val isFree: Boolean) : RecyclerView.Adapter<MuseDetailHolder>() {
    private var items: List<MuseDetailList> = emptyList()
    private var host: OnItemActionListener? = null
    /**
     * -1 means no row is selected, because no bound position ever equals it.
     */
    private var selectedPosition = -1

    fun setHost(host: OnItemActionListener) {
        this.host = host
    }

    fun setItems(items: List<MuseDetailList>?) {
        this.items = items.orEmpty()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun getSelectedPosition() = selectedPosition

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MuseDetailHolder(skuId, parent)

    override fun onBindViewHolder(holder: MuseDetailHolder, position: Int) {
        holder.bind(items[position], position)
        // Lock state is set on every bind from the free flag given at construction.
        holder.updateLockState(isFree)
        if (position == selectedPosition) holder.showPlaying()
        // bindingAdapterPosition is read when the tap happens, so a row that moved since binding
        // reports where it is now.
        holder.itemView.setOnClickListener { host?.onItemClick(it, holder.bindingAdapterPosition) }
    }
}
