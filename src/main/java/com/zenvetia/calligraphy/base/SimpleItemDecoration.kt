/*
 * Turns a Builder's settings into per-item offsets and, for lists, into painted divider bars.
 * getItemOffsets chooses grid or list rules from the layout manager on each call. onDraw paints
 * into the gaps those offsets leave, using the same size and showLast rules so bars and gaps line
 * up. The decoration keeps the builder itself rather than copying fields, so later setter calls on
 * that builder change it too.
 */
package com.zenvetia.calligraphy.base

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps between list items, drawn as divider lines when a colour is set.
 * - A list (vertical by default, orientation 0 for horizontal) gets `size` after each item, and
 *   before the first one with includeEdge; the last gap goes with showLast. A top offset pushes
 *   the first item down.
 * - A grid (GridLayoutManager with more than one span) gets horizontal spacing between columns and
 *   vertical spacing between rows, `size` for either one not set.
 * Divider lines are inset by the start and end margins.
 */
class SimpleItemDecoration private constructor(private val b: Builder) : RecyclerView.ItemDecoration() {

    /**
     * A null colour gives colour 0 here, but onDraw returns early in that case, so this paint is
     * not used.
     */
    private val paint = Paint().apply { color = b.color ?: 0 }

    /**
     * A GridLayoutManager with one span counts as a list and gets list gaps and dividers.
     */
    private fun isGrid(parent: RecyclerView): Boolean =
        (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1 > 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views with no adapter position, such as those being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        if (isGrid(parent)) {
            val spanCount = (parent.layoutManager as GridLayoutManager).spanCount
            val h = b.horizontalSpacing ?: b.size
            val v = b.verticalSpacing ?: b.size
            // The column comes from position % spanCount, so each item is taken as one span wide.
            val column = position % spanCount
            // Each column takes a share of h, so all columns keep equal width. With 3 spans and
            // h=30, the columns get left/right (0,20), (10,10) and (20,0), and neighbouring
            // right+left pairs add up to 30.
            outRect.left = column * h / spanCount
            outRect.right = h - (column + 1) * h / spanCount
            // Only rows after the first get a top gap, so nothing sits above the first row.
            if (position >= spanCount) outRect.top = v
            return
        }
        // Every item but the last gets size after it, and the last gets it only with showLast.
        val gap = if (position < count - 1 || b.showLast) b.size else 0
        // The first item's leading space is size with includeEdge, otherwise edgeSpace, plus
        // topOffset. For example, size 10, edgeSpace 4 and topOffset 20 give 24, or 30 with
        // includeEdge. In a horizontal list this space goes on the left.
        val first = if (position == 0) (if (b.includeEdge) b.size else b.edgeSpace) + b.topOffset else 0
        // Any orientation value other than HORIZONTAL takes the vertical branch.
        if (b.orientation == RecyclerView.HORIZONTAL) {
            outRect.left = first
            outRect.right = gap
        } else {
            outRect.top = first
            outRect.bottom = gap
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Grids, colourless decorations and zero-size decorations get offsets only, with no bars
        // drawn.
        if (b.color == null || b.size <= 0 || isGrid(parent)) return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips the last item's bar when showLast is off, matching the zero gap getItemOffsets
            // gives it.
            if (position == RecyclerView.NO_POSITION || (position == count - 1 && !b.showLast)) continue
            if (b.orientation == RecyclerView.HORIZONTAL) {
                // The bar starts at the child's right edge and is size wide, filling the gap left
                // by getItemOffsets. It spans the list's height minus padding and margins.
                val left = child.right.toFloat()
                c.drawRect(left, (parent.paddingTop + b.marginStart).toFloat(), left + b.size,
                    (parent.height - parent.paddingBottom - b.marginEnd).toFloat(), paint)
            } else {
                val top = child.bottom.toFloat()
                c.drawRect((parent.paddingLeft + b.marginStart).toFloat(), top,
                    (parent.width - parent.paddingRight - b.marginEnd).toFloat(), top + b.size, paint)
            }
        }
    }

    /**
     * Every setter returns the builder for chaining, and most are aliases writing one of the same
     * few fields.
     */
    open class Builder {
        internal var orientation = RecyclerView.VERTICAL
        internal var size = 0
        /**
         * Null means gaps only, with no bars drawn.
         */
        internal var color: Int? = null
        internal var marginStart = 0
        internal var marginEnd = 0
        internal var showLast = true
        internal var includeEdge = false
        internal var edgeSpace = 0
        internal var topOffset = 0
        /**
         * These are used for grids only, and each falls back to size while null.
         */
        internal var horizontalSpacing: Int? = null
        internal var verticalSpacing: Int? = null

        fun orientation(orientation: Int) = apply { this.orientation = orientation }

        fun space(size: Int) = apply { this.size = size }
        fun setSpace(size: Int) = space(size)
        fun size(size: Int) = space(size)
        fun height(size: Int) = space(size)
        fun setHeight(size: Int) = space(size)
        fun width(size: Int) = space(size)
        fun setDividerHeight(size: Int) = space(size)
        fun withSpacing(size: Int) = space(size)

        fun color(color: Int) = apply { this.color = color }
        fun setColor(color: Int) = color(color)
        fun setDividerColor(color: Int) = color(color)

        fun startMargin(margin: Int) = apply { marginStart = margin }
        fun setMarginLeft(margin: Int) = startMargin(margin)
        fun setLeft(margin: Int) = startMargin(margin)
        fun setPaddingStart(margin: Int) = startMargin(margin)
        fun endMargin(margin: Int) = apply { marginEnd = margin }
        fun setMarginRight(margin: Int) = endMargin(margin)
        fun setRight(margin: Int) = endMargin(margin)
        fun setPaddingEnd(margin: Int) = endMargin(margin)
        /**
         * Sets the start and end margins to the same value.
         */
        fun padding(margin: Int) = apply { marginStart = margin; marginEnd = margin }
        fun margin(margin: Int) = padding(margin)

        fun showLast(show: Boolean) = apply { showLast = show }
        fun setShowLast(show: Boolean) = showLast(show)
        fun showLastDivider(show: Boolean) = showLast(show)
        fun setShowLastDivider(show: Boolean) = showLast(show)
        fun includeLast(show: Boolean) = showLast(show)
        fun setIncludeLastItem(show: Boolean) = showLast(show)
        fun withLastDivider(show: Boolean) = showLast(show)

        fun includeEdge(include: Boolean) = apply { includeEdge = include }
        fun setIncludeEdge(include: Boolean) = includeEdge(include)
        fun setEdgeSpace(space: Int) = apply { edgeSpace = space }

        fun offset(offset: Int) = apply { topOffset = offset }
        fun withTopOffset(offset: Int) = offset(offset)

        fun horizontalSpacing(spacing: Int) = apply { horizontalSpacing = spacing }
        fun spacingHorizontal(spacing: Int) = horizontalSpacing(spacing)
        fun verticalSpacing(spacing: Int) = apply { verticalSpacing = spacing }
        fun spacingVertical(spacing: Int) = verticalSpacing(spacing)

        fun build(): SimpleItemDecoration = SimpleItemDecoration(this)
    }

    /**
     * Adds nothing, so it builds the same decoration as Builder.
     */
    class Builder2 : Builder()
}
