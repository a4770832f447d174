/*
 * Lists food or sport search results, page after page. Unlike the other food adapters, it copies
 * what it is given into its own list: setData replaces the list for a new search and attach
 * appends the next page. Each row shows calories per serving, or per hour when choiceSport is set.
 * In compare mode a food row also shows an add-to-comparison label.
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

/** Foods (or sports) found: name and calories per serving (per hour for sports); compare mode offers each to add. */
class FoodSearchResultAdapter(private val context: Context, private val isCompare: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = ArrayList<FoodListEntity>()
    private var itemClick: ((View, Int) -> Unit)? = null
    /**
     * It is read only while binding, so changing it does not redraw rows already shown.
     */
    var choiceSport = false

    fun setItemClick(click: (View, Int) -> Unit) {
        itemClick = click
    }

    fun getData(): List<FoodListEntity> = data

    fun setData(list: List<FoodListEntity>?) {
        data.clear()
        data.addAll(list.orEmpty())
        notifyDataSetChanged()
    }

    fun attach(list: List<FoodListEntity>?) {
        val start = data.size
        data.addAll(list.orEmpty())
        // With 20 rows shown, attaching 20 more notifies only positions 20 to 39; a null or empty
        // page notifies a range of zero.
        notifyItemRangeInserted(start, data.size - start)
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title_info, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val food = data[position]
        // The numeric calorie value is preferred and formatted without trailing zeros; otherwise
        // the server's calorie text is shown as it comes.
        val calory = food.valueList?.calory?.let { FoodDetailActivity.plain(it) } ?: food.calory.orEmpty()
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = food.name
        holder.itemView.findViewById<TextView>(R.id.tv_info).text = when {
            choiceSport -> "${calory}千卡/60分钟"
            else -> "${calory}千卡/${FoodDetailActivity.plain(food.weight.toDouble())}${food.unit ?: "克"}" + if (isCompare) "  +对比" else ""
        }
        holder.itemView.setOnClickListener { itemClick?.invoke(it, holder.bindingAdapterPosition) }
    }
}
