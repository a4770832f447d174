/*
 * Keeps its own copy of the foods and shows each one as a single padded TextView. Taps and long
 * presses go to an OnItemActionListener host, along with the row's position at the time of the
 * press.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodDetailActivity

/** Foods as rows of name and calories per serving; a tap goes to the host. */
class FoodListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<FoodListEntity>()
    private var host: OnItemActionListener? = null

    fun setHost(host: OnItemActionListener) { this.host = host }
    fun getItem(position: Int) = items[position]
    /**
     * setItems and addAll change the list without notifying the adapter, so the caller must call a
     * notify method afterwards.
     */
    fun setItems(list: List<FoodListEntity>) { items.clear(); items.addAll(list) }
    fun addAll(list: List<FoodListEntity>) = items.addAll(list)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(context).apply { setPadding(24, 24, 24, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val food = items[position]
        (holder.itemView as TextView).text = "${food.name.orEmpty()}  ${food.calory.orEmpty()}千卡/${FoodDetailActivity.plain(food.weight.toDouble())}${food.unit.orEmpty()}"
        // bindingAdapterPosition is read at tap time, so it follows rows that have moved; it is
        // RecyclerView.NO_POSITION when the row is no longer bound.
        holder.itemView.setOnClickListener { host?.onItemClick(it, holder.bindingAdapterPosition) }
        // With no host set, the long press returns false, so the event is not consumed.
        holder.itemView.setOnLongClickListener { host?.onItemLongClick(it, holder.bindingAdapterPosition) ?: false }
    }
}
