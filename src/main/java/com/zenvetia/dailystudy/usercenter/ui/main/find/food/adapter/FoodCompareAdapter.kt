/*
 * Compares two foods nutrient by nutrient, one TextView pair per FoodCompareBean row. The title
 * shows the nutrient's name, and the info line shows the left and right values with the row's
 * shared unit. setData replaces the list and redraws every row.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodDetailActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.FoodCompareBean

/** Two foods' nutrients row by row: "name  left | right", "-" for a value missing, "" for a side not chosen. */
class FoodCompareAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: List<FoodCompareBean> = emptyList()

    fun setData(list: List<FoodCompareBean>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title_info, parent, false)) {}

    /**
     * With a side chosen, 2.60 and "g" give "2.6g" and a null value gives "-". With no side chosen
     * the cell is empty, so "2.6g | " means only the left food has been picked.
     */
    private fun side(initialized: Boolean, value: Double?, unit: String?) =
        if (!initialized) "" else value?.let { FoodDetailActivity.plain(it) + unit.orEmpty() } ?: "-"

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = data[position]
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = row.valueName
        holder.itemView.findViewById<TextView>(R.id.tv_info).text =
            "${side(row.leftInitialized, row.leftValue, row.unit)} | ${side(row.rightInitialized, row.rightValue, row.unit)}"
    }
}
