/*
 * Shows the family members as a row of names with the checked one coloured, followed by an
 * add-member cell. setItems copies the members into all and appends an empty FamilyMemberEntity as
 * that cell's placeholder. A tap on a member makes it the only checked one, redraws every cell,
 * and then reports the position to the listener.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.usercenter.entity.FamilyMemberEntity

/**
 * The family members as a row of names, the checked one marked, and after them an "add member" item (view type 1):
 * [all] holds the members and, last, that item's placeholder.
 */
class HomeMemberAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * all is public and mutable, and the view type depends on its last entry being the
     * placeholder, so anything added to it directly must go before that entry.
     */
    val all: MutableList<FamilyMemberEntity> = ArrayList()
    private var click: ((View, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        click = listener
    }

    fun setItems(list: MutableList<FamilyMemberEntity>) {
        all.clear()
        all.addAll(list)
        // With three members, all holds four entries and position 3 becomes "+ 添加成员".
        all.add(FamilyMemberEntity())
        notifyDataSetChanged()
    }

    override fun getItemCount() = all.size

    override fun getItemViewType(position: Int) = if (position == all.size - 1) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(context).apply {
        gravity = Gravity.CENTER
        setPadding(24, 16, 24, 16)
        textSize = 14f
    }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val member = all[position]
        (holder.itemView as TextView).apply {
            text = if (getItemViewType(position) == 1) "+ 添加成员" else member.name.orEmpty()
            // The colour comes only from check, so the redraw after a tap moves the highlight to
            // the tapped member.
            setTextColor(if (member.check) Color.parseColor("#FF6A3D") else Color.parseColor("#333333"))
        }
        holder.itemView.setOnClickListener { view ->
            val index = holder.bindingAdapterPosition
            // A tap on the add cell leaves the current check unchanged and still reaches the
            // listener, which tells the two cases apart by position.
            if (getItemViewType(index) == 0) all.forEachIndexed { i, m -> m.check = i == index }
            notifyDataSetChanged()
            click?.invoke(view, index)
        }
    }
}
