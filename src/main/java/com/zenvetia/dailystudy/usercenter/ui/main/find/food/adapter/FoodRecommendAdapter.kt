/*
 * Shows foods as rows of name and calories per serving, taken as the server sends them. Taps go to
 * one listener with the row's position, and getData returns the list last given to setData, so a
 * listener can look up the tapped food. FoodMatchAdapter and CookRecommendAdapter reuse these rows
 * unchanged.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodDetailActivity

/** Foods as rows of name and calories per serving; [FoodMatchAdapter] shows the matching ones the same way. */
open class FoodRecommendAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: List<FoodListEntity> = emptyList()
    private var click: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        click = listener
    }

    fun getData() = data

    fun setData(list: List<FoodListEntity>) {
        // The list is kept by reference, not copied, and every row is redrawn.
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title_info, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val food = data[position]
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = food.name
        holder.itemView.findViewById<TextView>(R.id.tv_info).text =
            "${food.calory.orEmpty()}千卡/${FoodDetailActivity.plain(food.weight.toDouble())}${food.unit.orEmpty()}"
        // The position is read at tap time and can be -1 for a row that is being removed, so a
        // listener that indexes getData() must allow for that.
        holder.itemView.setOnClickListener { click?.invoke(it, holder.bindingAdapterPosition) }
    }
}

/**
 * Adds nothing to its parent, so matching foods look and click exactly like recommended ones.
 */
class FoodMatchAdapter(context: Context) : FoodRecommendAdapter(context)
