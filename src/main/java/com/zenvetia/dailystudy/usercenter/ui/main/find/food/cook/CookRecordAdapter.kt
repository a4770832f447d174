/*
 * Lists one meal's foods before they are recorded and lets each be swapped. setData copies the
 * foods into the public list all. A row is the shared title and info layout next to a "换一换"
 * button: tapping the row goes to the item listener, and tapping the button goes to the change
 * listener with all and the position.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.FoodDetailActivity

/**
 * The foods of one meal about to be recorded ([all], editable): name, portion and its calories, and a "换一换" button
 * that hands the list and the row to the change listener.
 */
class CookRecordAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val all: MutableList<FoodListEntity> = ArrayList()
    private var click: ((View, Int) -> Unit)? = null
    private var change: ((List<FoodListEntity>, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        click = listener
    }

    fun setOnChangeListener(listener: (List<FoodListEntity>, Int) -> Unit) {
        change = listener
    }

    fun setData(list: List<FoodListEntity>?) {
        all.clear()
        // A null list leaves the meal empty rather than failing.
        list?.let { all.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount() = all.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // RecyclerView.LayoutParams with MATCH_PARENT width let the weighted title cell
            // stretch and push the button to the row's right edge.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(LayoutInflater.from(context).inflate(R.layout.item_title_info, this, false),
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply { id = R.id.tv_change; text = "换一换"; setPadding(24, 24, 24, 24) })
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val food = all[position]
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = food.name
        // The numeric calorie value is preferred, then the calorie text parsed as a number, then 0
        // when neither is usable.
        val calory = food.valueList?.calory ?: food.calory?.toDoubleOrNull() ?: 0.0
        holder.itemView.findViewById<TextView>(R.id.tv_info).text =
            "${FoodDetailActivity.plain(food.weight.toDouble())}克  ${Math.round(calory * food.weight / 100)}千卡"
        holder.itemView.setOnClickListener { click?.invoke(it, holder.bindingAdapterPosition) }
        // The listener gets the live all list rather than a copy, so a replacement it writes into
        // that list shows once the adapter is notified.
        holder.itemView.findViewById<View>(R.id.tv_change).setOnClickListener { change?.invoke(all, holder.bindingAdapterPosition) }
    }
}
