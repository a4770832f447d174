/*
 * Draws the fixed "more" tile. It ignores the entity and the edit arguments, shows a local icon
 * with the label 更多, and leaves the action button unchanged.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.recommend

import app.res.DrawableIds
import com.zenvetia.appblogic.databinding.ItemToolBinding
import com.zenvetia.calligraphy.mmkv.bean.ToolEntity

class ToolMoreHolder(binding: ItemToolBinding) : ToolHolder(binding) {
    private val binding2: ItemToolBinding

    init {
        this.binding2 = binding
    }

    override fun bind(entity: ToolEntity, editMode: Boolean, selectedTools: ArrayList<ToolEntity>?) {
        binding.ivIcon.setActualImageResource(DrawableIds.tool_more_icon)
        binding.tvName.text = "更多"
    }
}
