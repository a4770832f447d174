/*
 * Fills a banner item view from one PublicClassEntity: cover, label, title, teacher, learner
 * count, price, struck-through original price and a free-trial mark. create inflates the binding,
 * and bind is then called for each item shown.
 */
package com.zenvetia.dailystudy.painter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import app.res.ResStrings
import com.zenvetia.appblogic.databinding.PainterTopicBannerItemBinding
import com.zenvetia.calligraphy.base.banner.BannerV
import com.zenvetia.calligraphy.ui.bbs.postdetail.PublicClassEntity
import com.zenvetia.calligraphy.utils.FormatUtils
import com.zenvetia.calligraphy.utils.getLayoutInflate

class PainterTopicViewHolder(val binding: PainterTopicBannerItemBinding) :
    BannerV.BannerItemViewHolder(binding.root) {

    fun bind(entity: PublicClassEntity) {
        // A null headImg becomes an empty string.
        binding.ivCover.setImageURI(entity.headImg ?: "")
        binding.tvSymbol.text = entity.classifyLabelName
        binding.tvCourseName.text = entity.title
        binding.tvTeacher.text =
            binding.root.context.getString(ResStrings.teacher_name, entity.lecturerName ?: "")
        binding.tvNumber.text =
            binding.root.context.getString(ResStrings.learn_number, entity.saleCount ?: 0)
        binding.tvPrice.text = FormatUtils.toSuperscriptDecimal(entity.salePrice)

        // A marketPrice that is null or exactly 0.0 hides the original price, for example 0.0
        // gives GONE and 39.9 gives VISIBLE, while its text is still set.
        binding.tvOldPrice.visibility = when (entity.marketPrice ?: 0.0) {
            0.0 -> View.GONE
            else -> View.VISIBLE
        }
        binding.tvOldPrice.text = binding.root.context.getString(
            ResStrings.origin_price,
            FormatUtils.formatDouble(entity.marketPrice)
        )
        // The flags are assigned rather than added, so strike-through is restored on every bind.
        binding.tvOldPrice.paintFlags =
            Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        // Only a flag equal to 1 shows the free mark. Any other value uses INVISIBLE, which keeps
        // its layout space.
        binding.tvFree.visibility = when (entity.freeTryFlag) {
            1 -> View.VISIBLE
            else -> View.INVISIBLE
        }
    }

    companion object {
        fun create(parent: ViewGroup): PainterTopicViewHolder {
            // Passing false lets the parent supply layout params but leaves attaching the view to
            // the caller.
            val binding = PainterTopicBannerItemBinding.inflate(
                parent.getLayoutInflate(),
                parent,
                false
            )
            return PainterTopicViewHolder(binding)
        }
    }
}
