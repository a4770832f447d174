/*
 * Lists credit tasks with a name, a reward and one action text whose label and enabled state come
 * from receiveStatus. The click handler gets the view and the task, and the caller decides what
 * each status does. submitList swaps in the new list and redraws every row.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.usercenter.entity.IntegralTaskEntity

/**
 * 每日/每周学分任务；按钮随 receiveStatus 显示去完成、领取、已领取
 */
class IntegralTaskAdapter(
    private var items: List<IntegralTaskEntity>,
    private val onClick: (View, IntegralTaskEntity) -> Unit
) : RecyclerView.Adapter<IntegralTaskAdapter.VH>() {

    fun submitList(list: List<IntegralTaskEntity>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_integral_task, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        val task = items[position]
        holder.name.text = task.tplName.orEmpty()
        // A null reward shows as +0学分.
        holder.amount.text = "+${task.availableIntegralAmount ?: 0}学分"
        // Only 0 and 1 have their own labels; any other value, null included, reads 已领取 and
        // disables the action below, so its taps do not reach the listener.
        holder.action.text = when (task.receiveStatus) {
            0 -> "去完成"
            1 -> "领取"
            else -> "已领取"
        }
        holder.action.isEnabled = task.receiveStatus == 0 || task.receiveStatus == 1
        holder.action.setOnClickListener { onClick(it, task) }
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.integral_task_name)
        val amount: TextView = itemView.findViewById(R.id.integral_task_amount)
        val action: TextView = itemView.findViewById(R.id.integral_task_action)
    }
}
