/*
 * Draws one nutrition button from its NutritionItemType: icon, title, vertical padding chosen by
 * item group, and for three entries a red dot read from UserManager flags.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import user.UserManager
import com.zenvetia.appblogic.databinding.NutritionFoodKcalLayoutBgBinding
import app.common.DensityUtils

class NutritionButtonHolder(private val binding: NutritionFoodKcalLayoutBgBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(type: NutritionItemType) {
        binding.ivIcon.setImageResource(type.iconRes)
        binding.tvName.setText(type.title)
        // Reset first because holders are recycled; types with no rule below would otherwise keep
        // the previous item's dot.
        binding.redDot.visibility = View.INVISIBLE
        when (type) {
            NutritionItemType.PSYCHOLOGY_VOICE, NutritionItemType.PSYCHOLOGY_MUSE, NutritionItemType.PSYCHOLOGY_TEST -> {
                // The three PSYCHOLOGY types get 26dp top and 40dp bottom padding; every other
                // type gets 20dp top and none at the bottom.
                binding.root.setPadding(0, DensityUtils.dp2px(itemView.context, 26f).toInt(), 0, DensityUtils.dp2px(itemView.context, 40f).toInt())
            }
            else -> binding.root.setPadding(0, DensityUtils.dp2px(itemView.context, 20f).toInt(), 0, 0)
        }
        when (type) {
            NutritionItemType.HEALTH_CAL -> {
                // The dot stays visible unless the visited flag is exactly true, so both null and
                // false show it.
                if (UserManager.healthCalculateVisited().get() == true) {
                    binding.redDot.visibility = View.INVISIBLE
                } else {
                    binding.redDot.visibility = View.VISIBLE
                }
            }
            NutritionItemType.HEALTH_RECORD -> {
                if (UserManager.healthRecordVisited().get() == true) {
                    binding.redDot.visibility = View.INVISIBLE
                } else {
                    binding.redDot.visibility = View.VISIBLE
                }
            }
            NutritionItemType.HEALTH_TEST -> {
                // This flag means "show the dot", unlike the visited flags. An unset value
                // defaults to true, so a new user sees the dot.
                if (UserManager.healthTestRedDot().getOrDefault(true)) {
                    binding.redDot.visibility = View.VISIBLE
                } else {
                    binding.redDot.visibility = View.INVISIBLE
                }
            }
            else -> {}
        }
    }

}
