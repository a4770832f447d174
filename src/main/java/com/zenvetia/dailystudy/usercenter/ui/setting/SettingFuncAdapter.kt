/*
 * Binds each SettingItemType to a row holder and forwards row taps, with their positions, to the
 * item click listener set on the adapter.
 */
package com.zenvetia.dailystudy.usercenter.ui.setting

import android.view.ViewGroup
import com.zenvetia.appblogic.databinding.ItemSettingBinding
import com.zenvetia.calligraphy.utils.getLayoutInflate
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter

/**
 * @描述 功能项适配器
 */
class SettingFuncAdapter : BaseNoHeadRecyclerAdapter<SettingItemType, SettingFuncHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingFuncHolder {
        val itemViewBinding = ItemSettingBinding.inflate(parent.getLayoutInflate(), parent, false)
        return SettingFuncHolder(itemViewBinding)
    }

    override fun onBindViewHolder(holder: SettingFuncHolder, position: Int) {
        holder.bind(getItem(position))
        // The listener keeps the position from bind time, so that position is what the click
        // reports.
        holder.itemView.setOnClickListener {
            // When no listener is set, the tap is ignored.
            this.getOnItemClickListener()?.onItemClick(holder.itemView, position)
        }
    }
}
