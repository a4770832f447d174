/*
 * Inflates an ItemMainMineBinding for each MineMenuItem and reports taps through the base
 * adapter's item click listener. A tap gives the listener the row view and its position.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.view.ViewGroup
import com.zenvetia.appblogic.databinding.ItemMainMineBinding
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter

/**
 * ClassName: MineFuncAdapter
 * Package: com.zenvetia.dailystudy.usercenter.ui.main.mine
 */

class MineFuncAdapter : BaseNoHeadRecyclerAdapter<MineMenuItem, MineFuncHolder>() {
    override fun onBindViewHolder(holder: MineFuncHolder, position: Int) {
        holder.bind(getItem(position))
        // The listener captures the position at bind time, so if items move and the row is not
        // re-bound, the reported position can be stale.
        holder.itemView.setOnClickListener {
            getOnItemClickListener()?.onItemClick(holder.itemView,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineFuncHolder {
        val binding =
            ItemMainMineBinding.inflate(LayoutInflaterUtils.getLayoutInflate(parent), parent, false)
        return MineFuncHolder(binding)
    }
}
