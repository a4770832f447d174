/*
 * Shows recommended recipes as rows of name and description and passes a tapped row's position to
 * one listener. The list given to setData is kept by reference and returned by getData, so the
 * listener can find the tapped recipe.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.RecommendListBean

/** Recipes as rows of name and description. */
class RecommendFoodAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: List<RecommendListBean> = emptyList()
    private var click: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        click = listener
    }

    fun getData() = data

    fun setData(list: List<RecommendListBean>) {
        data = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title_info, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recipe = data[position]
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = recipe.name
        // A recipe without a description gets an empty info line.
        holder.itemView.findViewById<TextView>(R.id.tv_info).text = recipe.description.orEmpty()
        // The position is read at tap time and may be -1 for a row that is being removed.
        holder.itemView.setOnClickListener { click?.invoke(it, holder.bindingAdapterPosition) }
    }
}
