/*
 * Binds MineMenuItem2 entries into MineFeatureViewBiggerHolder cells and sends taps to the host by
 * position. A position at or past the end of the item list is bound as an empty cell that has no
 * click action.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.view.ViewGroup
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter

class MineFeatureAdapter : BaseNoHeadRecyclerAdapter<MineMenuItem2, MineFeatureViewBiggerHolder>() {
    override fun onBindViewHolder(holder: MineFeatureViewBiggerHolder, position: Int) {
        // This check keeps getItem from being called with a position outside the list.
        if (position < getItems().size) {
            holder.bind(this.getItem(position), position)
            holder.itemView.setOnClickListener {
                getHost()?.onItemSelected(position)
            }
        } else {
            holder.bind(null, position)
            // A recycled view may still hold an earlier item's listener, so it is cleared here so
            // that empty cells do not react to taps.
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MineFeatureViewBiggerHolder {
        return MineFeatureViewBiggerHolder.create(parent)
    }
}
