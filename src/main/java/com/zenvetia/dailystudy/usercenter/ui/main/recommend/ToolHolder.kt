/*
 * Fills one tool tile with the tool's name and its icon loaded from a URL, and sets the action
 * button's icon and visibility from the edit state.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.recommend

import android.view.View
import app.res.DrawableIds
import com.zenvetia.appblogic.databinding.ItemToolBinding
import com.zenvetia.calligraphy.mmkv.bean.ToolEntity

open class ToolHolder(mViewBinding: ItemToolBinding) :
    androidx.recyclerview.widget.RecyclerView.ViewHolder(mViewBinding.getRoot()) {
    val binding: ItemToolBinding

    init {
        this.binding = mViewBinding
    }

    open fun bind(entity: ToolEntity, editMode: Boolean, selectedTools: ArrayList<ToolEntity>?) {
        // Visible only while the shared edit flag is on, and then either in editMode or for a tool
        // that is not in selectedTools (indexOf compares by equals). So an already selected tool
        // gets no add button.
        binding.ivAction.visibility =
            if (ToolServiceAdapter.isEditMode && ((selectedTools?.indexOf(entity) ?: -1) < 0 || editMode)) View.VISIBLE else View.GONE
        binding.ivAction.setImageResource(if (editMode) DrawableIds.tool_delete_icon else DrawableIds.tool_add_icon)
        binding.ivIcon.setImageURI(entity.toolUrl)
        binding.tvName.text = entity.toolName
    }
}
