/*
 * Binds a list of QPublicCourseItemBean to PLearnItemHolder rows. Item storage and lookup by
 * position come from BaseNoHeadRecyclerAdapter through getItem. Each row inflates its own binding
 * with attachToRoot false, so only the RecyclerView attaches it.
 */
package com.zenvetia.dailystudy.paintinglearn.adapter

import android.view.ViewGroup
import com.zenvetia.appblogic.databinding.ItemPaintingLearnBinding
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import com.zenvetia.dailystudy.quality.entity.QPublicCourseItemBean

class PLearnItemAdapter : BaseNoHeadRecyclerAdapter<QPublicCourseItemBean, PLearnItemHolder>() {

    override fun onBindViewHolder(holder: PLearnItemHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PLearnItemHolder = PLearnItemHolder(
        ItemPaintingLearnBinding.inflate(LayoutInflaterUtils.getLayoutInflate(parent), parent, false)
    )
}
