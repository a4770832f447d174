/*
 * Builds a bottom sheet in code: a white vertical column of fixed-height text rows, one for each
 * Builder item, with the cancel row last. The sheet reads and writes the Builder's state directly,
 * so a Builder used for another build keeps the index chosen last. An item tap reports its
 * position before calling dismiss, and the dismiss listener then reports onDismiss, so onItemClick
 * comes first.
 */
package com.zenvetia.calligraphy.base

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet listing items over a cancel row. Tapping an item reports its position; either
 * tap closes the sheet, and closing it by any means reports onDismiss.
 */
class ActionSheetDialog private constructor(context: Context, builder: Builder) : BottomSheetDialog(context) {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
        fun onDismiss()
    }

    init {
        // Rows are 50 dp tall; at a density of 2.0 that is 100 px.
        val density = context.resources.displayMetrics.density
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)
        fun row(text: CharSequence?, color: Int): TextView = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            textSize = 16f
            setTextColor(color)
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (50 * density).toInt())
        }
        // The position passed on is the item's index in items, starting at 0; the cancel row has
        // no position.
        builder.items.forEachIndexed { index, item ->
            root.addView(row(item, Color.parseColor("#333333")).apply {
                // A checkable sheet marks the item chosen last time.
                if (builder.checkable && index == builder.checked) setTextColor(Color.parseColor("#FA5050"))
                setOnClickListener {
                    // Stored on the Builder, so a later sheet built from it highlights this item
                    // when checkable is set.
                    builder.checked = index
                    builder.listener?.onItemClick(index)
                    dismiss()
                }
            })
        }
        // Cancel only dismisses, so its only report is onDismiss. A null cancelText gives an empty
        // row that still cancels.
        root.addView(row(builder.cancelText, Color.parseColor("#999999")).apply {
            setOnClickListener { dismiss() }
        })
        setContentView(root)
        // Runs on every dismissal, whether it comes from an item, the cancel row or any other way
        // of closing.
        setOnDismissListener { builder.listener?.onDismiss() }
    }

    class Builder(private val context: Context) {
        internal var items: List<CharSequence> = emptyList()
        internal var cancelText: CharSequence? = null
        internal var listener: OnItemClickListener? = null
        internal var checkable = false
        /**
         * -1 matches no index, so no row is highlighted until one is chosen.
         */
        internal var checked = -1

        fun setItems(vararg items: CharSequence) = apply { this.items = items.toList() }
        fun setCancelText(text: CharSequence?) = apply { cancelText = text }
        fun setOnItemClickListener(listener: OnItemClickListener?) = apply { this.listener = listener }
        fun setCheckable(checkable: Boolean) = apply { this.checkable = checkable }
        /**
         * Each call makes a new sheet that shares this Builder's state.
         */
        fun build(): ActionSheetDialog = ActionSheetDialog(context, this)
    }
}
