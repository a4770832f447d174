/*
 * Shows a full-width dropdown below an anchor view that holds a four-column grid of dynasties,
 * with the current one highlighted. The constructor sets up the window and dismisses it on taps
 * outside the grid. showAtAnchor must then be called with the list and the current id to size,
 * show and fill it. Choosing a different dynasty reports it and closes the window.
 */
package com.zenvetia.dailystudy.dynasty

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.zenvetia.appblogic.databinding.DynastyPopupWindowBinding
import com.zenvetia.calligraphy.base.GridSpacingItemDecoration
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.dailystudy.dynasty.entity.DynastyEntity

import res.ColorIds

class DynastyPopupWindow(val context: Context) : PopupWindow() {
    private val binding = DynastyPopupWindowBinding.inflate(LayoutInflater.from(context))

    fun showAtAnchor(
        anchorView: View, list: List<DynastyEntity>, dynastyId: Int,
        onClick: (DynastyEntity) -> Unit
    ) {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // The height runs from the anchor's bottom edge to the screen bottom: a 2000px screen, an
        // anchor top at 300 and an anchor height of 100 give 1600.
        height = context.resources.displayMetrics.heightPixels - location[1] - anchorView.height
        showAsDropDown(anchorView, 0, 0,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        binding.rvDynasty.layoutManager = GridLayoutManager(context, 4)
        binding.rvDynasty.adapter = DynastyItemAdapter(list, dynastyId) {
            // Tapping the dynasty that is already selected does nothing and leaves the popup open.
            if (it.dynastyId != dynastyId) {
                onClick(it)
                dismiss()
            }
        }
        // The spacing values are dp converted to pixels by multiplying by the screen density.
        binding.rvDynasty.addItemDecoration(
            GridSpacingItemDecoration(4,
            (DisplayUtils.getDensity() * 6).toInt(), false,
            (DisplayUtils.getDensity() * 20).toInt())
        )
    }

    init {
        contentView = binding.root
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(
            ContextCompat.getColor(context, ColorIds.color_value_50000000)))

        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT

        binding.viewOutside.setOnClickListener {
            dismiss()
        }
    }
}
