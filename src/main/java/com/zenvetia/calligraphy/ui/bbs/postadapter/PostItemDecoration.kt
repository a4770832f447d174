/*
 * Adds one item decoration to the RecyclerView. It reserves space pixels under every child and
 * paints that band in the given color, across the width inside the list's left and right padding.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Separates the rows of a post list by a band of space pixels painted in color.
 */
fun RecyclerView.addPostItemDecoration(space: Int, color: Int) {
    // Each call makes one Paint, which every onDraw pass of this decoration reuses.
    val paint = Paint().apply { this.color = color }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the bottom offset is set, so every row gets the band under it, the last row
            // included.
            outRect.bottom = space
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Only attached children are drawn; each band starts at the child's bottom edge and
            // fills the offset reserved above.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                c.drawRect(
                    parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                    (parent.width - parent.paddingRight).toFloat(), (child.bottom + space).toFloat(), paint
                )
            }
        }
    })
}
