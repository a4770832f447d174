/*
 * Shows each food category as a centred TextView cell and passes the tapped category to the
 * constructor's callback. setCategoryList swaps the whole list and redraws every cell.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.usercenter.entity.FoodCategoryEntity

/** The food categories as cells; a tap hands the category to [onClick]. */
class FoodCategoryAdapter(
    private var categories: List<FoodCategoryEntity>,
    private val onClick: (FoodCategoryEntity) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun setCategoryList(list: List<FoodCategoryEntity>) {
        categories = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { gravity = Gravity.CENTER }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = categories[position]
        (holder.itemView as TextView).text = category.name
        // The listener holds the category bound at this position, so a tap always reports the
        // category whose name the cell shows.
        holder.itemView.setOnClickListener { onClick(category) }
    }
}
