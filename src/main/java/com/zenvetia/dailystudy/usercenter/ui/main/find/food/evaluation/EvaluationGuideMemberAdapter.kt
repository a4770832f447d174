/*
 * Holds the family members and the footer views in one list: positions below members.size are
 * members with view type -1, and later positions are footers whose view type is their index in
 * footers. selected is a position in members. setMembers sets it, addMember moves it to the new
 * member, and a tap moves it to the tapped row. getSelectedMemberId returns the id at that
 * position, or null when the position is out of range, such as with no members.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.EvaluationGuideMemberItemBinding
import com.zenvetia.dailystudy.usercenter.entity.FamilyMemberEntity

/** The family members an evaluation can be taken for, one of them selected (tap to select), then footer views. */
class EvaluationGuideMemberAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val members = ArrayList<FamilyMemberEntity>()
    private val footers = ArrayList<View>()
    /**
     * Not checked against members.size when set; getSelectedMemberId relies on getOrNull for that.
     */
    private var selected = 0

    fun addFooterView(view: View) {
        footers.add(view)
        notifyDataSetChanged()
    }

    fun setMembers(list: List<FamilyMemberEntity>, selectedPosition: Int) {
        members.clear()
        members.addAll(list)
        selected = selectedPosition
        notifyDataSetChanged()
    }

    fun addMember(member: FamilyMemberEntity) {
        members.add(member)
        selected = members.size - 1
        notifyDataSetChanged()
    }

    fun getSelectedMemberId(): Int? = members.getOrNull(selected)?.id

    fun getDataSize() = members.size

    override fun getItemCount() = members.size + footers.size

    /**
     * With 3 members and 2 footers, positions 0–2 give -1, position 3 gives 0 and position 4 gives
     * 1.
     */
    override fun getItemViewType(position: Int) = if (position < members.size) -1 else position - members.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType < 0) {
            return MemberHolder(EvaluationGuideMemberItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        val footer = footers[viewType]
        (footer.parent as? ViewGroup)?.removeView(footer)
        return object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply { addView(footer) }) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is MemberHolder) return
        holder.binding.memberText.apply {
            text = members[position].name
            setPadding(24, 8, 24, 8)
            setTextColor(if (position == selected) Color.parseColor("#FF6A3D") else Color.parseColor("#333333"))
            setOnClickListener {
                // Reads the holder's position at tap time rather than the bound one, and redraws
                // every row so the old selection loses its highlight color.
                selected = holder.bindingAdapterPosition
                notifyDataSetChanged()
            }
        }
    }

    private class MemberHolder(val binding: EvaluationGuideMemberItemBinding) : RecyclerView.ViewHolder(binding.root)
}
