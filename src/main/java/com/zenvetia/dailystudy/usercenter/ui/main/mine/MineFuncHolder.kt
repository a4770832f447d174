/*
 * Fills one row with a MineMenuItem's icon, label and tips marker.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.ItemMainMineBinding

/**
 * ClassName: MineFuncHolder
 * Package: com.zenvetia.dailystudy.usercenter.ui.main.mine
 */
class MineFuncHolder(private val binding: ItemMainMineBinding)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(type: MineMenuItem) {
        binding.icon.setImageResource(type.getResId())
        binding.text.text = type.getShowText()
        // GONE, rather than INVISIBLE, removes the tips view from the layout when the text is
        // empty. Showing it only changes visibility, because the tips text itself is never set
        // here.
        if (type.getTips().isEmpty()) {
            binding.tips.visibility = View.GONE
        } else {
            binding.tips.visibility = View.VISIBLE
        }
    }
}
