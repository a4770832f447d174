/*
 * BaseNoHeadRecyclerAdapter holds the PublicClassBean items, read with getItem, and the host; this
 * class only makes a padded TextView per row and fills it with the course's totalTitle.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.dailystudy.learn.entity.PublicClassBean

/** The public classes of the class picker, a row each; a tap goes to the host. */
class PublicClassDialogRvAdapter(context: Context) :
    BaseNoHeadRecyclerAdapter<PublicClassBean, PublicClassDialogRvAdapter.Holder>(context) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        val pad = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = getItem(position).totalTitle
        // bindingAdapterPosition is read when the tap happens, so a row that moved after binding
        // reports its current position.
        holder.text.setOnClickListener { getHost()?.onItemClick(it, holder.bindingAdapterPosition) }
    }
}
