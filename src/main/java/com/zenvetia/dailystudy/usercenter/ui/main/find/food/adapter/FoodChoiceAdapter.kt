/*
 * Lists the chosen foods or sports, each with its amount and the calories of that amount, and
 * deletes a row when it is tapped. setData keeps the caller's list, so a deletion also removes the
 * entry from the caller's list before onDelete runs. setSport only switches the units and the
 * scaling on the next bind; it does not redraw by itself.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodDetailActivity
import kotlin.math.roundToInt

/**
 * The foods (or sports) chosen, each with its amount and calories; a tap removes it from the list
 * handed in and tells [onDelete].
 */
class FoodChoiceAdapter(private val context: Context, private val onDelete: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: MutableList<FoodListEntity> = ArrayList()
    private var sport = false

    fun setSport(sport: Boolean) {
        this.sport = sport
    }

    fun setData(list: MutableList<FoodListEntity>?) {
        // A null list becomes a fresh empty list, so a later deletion never touches a caller's
        // list.
        data = list ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title_info, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val food = data[position]
        val amount = FoodDetailActivity.plain(food.weight.toDouble()) + if (sport) "分钟" else "克"
        // Food calories are per 100 g and sport calories are per 60 minutes: 116 kcal at 150 g
        // gives 174, and 300 kcal at 30 minutes gives 150. A missing calorie value shows 0.
        val calory = food.valueList?.calory?.let { (it * (food.weight / if (sport) 60f else 100f)).roundToInt() } ?: 0
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = food.name
        holder.itemView.findViewById<TextView>(R.id.tv_info).text = "$amount  ${calory}千卡  删除"
        holder.itemView.setOnClickListener {
            // The position captured at bind time goes stale after earlier deletions, so the
            // current position is read at tap time. It is -1 while the row is being removed, and a
            // tap then does nothing.
            val at = holder.bindingAdapterPosition
            if (at < 0) return@setOnClickListener
            data.removeAt(at)
            notifyItemRemoved(at)
            onDelete()
        }
    }
}
