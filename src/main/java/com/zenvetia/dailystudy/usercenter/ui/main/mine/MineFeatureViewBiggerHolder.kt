package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.ItemMineFeatureBiggerBinding
import com.zenvetia.calligraphy.utils.LayoutInflaterUtils
import app.res.DrawableIds

open class MineFeatureViewBiggerHolder(val binding: ItemMineFeatureBiggerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * With null data, only the background below is updated.
     */
    open fun bind(data: MineMenuItem2?, position: Int) {
        data?.let {
            binding.title.text = data.getTitle()
            binding.icon.setImageResource(data.getImg())
            // For IMGROUP, labelText is parsed as an unread count, and only a positive count shows
            // the dot.
            if (data == MineMenuItem2.IMGROUP) {
                val labelText = data.getLabelText()
                binding.messageUnreadIcon.visibility =
                    if (!labelText.isNullOrEmpty() && labelText.toInt() > 0) View.VISIBLE else View.GONE
            } else {
                binding.messageUnreadIcon.visibility = View.GONE
                binding.itemLabel.visibility =
                    if (data.getLabelText().isNotEmpty() && data.getLabelText() != "待使用") View.VISIBLE else View.INVISIBLE
                binding.itemLabelCoupon.visibility = if (data.getLabelText() == "待使用") View.VISIBLE else View.INVISIBLE
                binding.itemLabel.text = data.getLabelText()
            }
        }

        // The first row holds four cells (left, middle, middle, right), and later rows hold three.
        // For example, 4 is left, 5 is middle, 6 is right and 7 is left.
        val background = when (position) {
            0 -> DrawableIds.fragment_main_mine_new_bcg_menu_left
            1, 2 -> DrawableIds.fragment_main_mine_new_bcg_menu_middle
            3 -> DrawableIds.fragment_main_mine_new_bcg_menu_right
            else ->
                when ((position - 1) % 3) {
                    0 -> DrawableIds.fragment_main_mine_new_bcg_menu_left
                    1 -> DrawableIds.fragment_main_mine_new_bcg_menu_middle
                    else -> DrawableIds.fragment_main_mine_new_bcg_menu_right
                }
        }
        binding.root.setBackgroundResource(background)
    }

    companion object Factory {
        fun create(parent: ViewGroup): MineFeatureViewBiggerHolder {
            val binding = ItemMineFeatureBiggerBinding.inflate(
                LayoutInflaterUtils.getLayoutInflate(parent),
                parent,
                false
            )
            return MineFeatureViewBiggerHolder(binding)
        }
    }
}
