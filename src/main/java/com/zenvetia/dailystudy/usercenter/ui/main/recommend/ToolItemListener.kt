package com.zenvetia.dailystudy.usercenter.ui.main.recommend

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A tool cell's actions: a long press starts a drag, the action icon removes or adds the tool. */
interface ToolItemListener {
    fun onDragStart(vh: RecyclerView.ViewHolder) {}
    fun onRemove(view: View, position: Int)
    fun onAdd(view: View, position: Int, startX: Int, startY: Int)
}
