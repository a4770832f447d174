/*
 * Holds one settings row and shows the entry's display text in its name view.
 */
package com.zenvetia.dailystudy.usercenter.ui.setting

import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.ItemSettingBinding

class SettingFuncHolder(private val binding: ItemSettingBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(type: SettingItemType) {
        binding.tvName.text = type.getShowText()
    }
}
