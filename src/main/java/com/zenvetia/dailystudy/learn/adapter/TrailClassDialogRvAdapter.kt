/*
 * Rows are padded TextViews made in code over the items BaseNoHeadRecyclerAdapter holds; selected
 * is fixed at construction, so marking another class needs a new adapter. Taps report the view and
 * its current position to the host.
 */
package com.zenvetia.dailystudy.learn.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.dailystudy.learn.entity.LearnTrailClassBean

/** The trial classes of the class picker, a row each; the class now shown stands out. A tap goes to the host. */
class TrailClassDialogRvAdapter(context: Context, private val selected: LearnTrailClassBean?) :
    BaseNoHeadRecyclerAdapter<LearnTrailClassBean, TrailClassDialogRvAdapter.Holder>(context) {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        val pad = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(pad, pad, pad, pad)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = getItem(position)
        holder.text.text = bean.className
        // Matched by classId alone: with selected null, every row whose classId is null is marked
        // too. Both branches set a color, so a recycled row never keeps an old mark.
        holder.text.setTextColor(if (bean.classId == selected?.classId) Color.rgb(0xD2, 0x4A, 0x2E) else Color.DKGRAY)
        holder.text.setOnClickListener { getHost()?.onItemClick(it, holder.bindingAdapterPosition) }
    }
}
