/*
 * Binds course directory entries, each holder showing the item at its position. A click on an item
 * is forwarded to the host's onItemClick along with the item view and that position.
 */
package com.zenvetia.dailystudy.paintinglearn.adapter

import android.view.ViewGroup
import com.zenvetia.appblogic.databinding.PCourseDetailDirectoryItemBinding
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.calligraphy.utils.getLayoutInflate
import com.zenvetia.dailystudy.quality.entity.CourseDirBean

  class PCourseDetailDirectoryItemAdapter : BaseNoHeadRecyclerAdapter<CourseDirBean, PCourseDetailDirectoryItemHolder>(){
    override fun onBindViewHolder(holder: PCourseDetailDirectoryItemHolder, position: Int) {
        holder.bind(getItem(position))
        // The position is captured at bind time. When no host is set, the click does nothing.
        holder.itemView.setOnClickListener { getHost()?.onItemClick(holder.itemView, position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PCourseDetailDirectoryItemHolder {
        val binding = PCourseDetailDirectoryItemBinding.inflate(parent.getLayoutInflate(), parent, false)
        return PCourseDetailDirectoryItemHolder(binding)
    }

}
