package com.zenvetia.calligraphy.ui.bbs.send

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder for a grid: a drag (started by the list, not by a long press) moves the item in
 * any direction and the adapter's MoveListener reorders its data; no swipe.
 */
class ItemTouchCallBack(private val listener: MoveListener) : ItemTouchHelper.Callback() {

    /** The adapter side of a drag: onMove reorders the data and tells whether the move is taken. */
    interface MoveListener {
        fun onMove(fromPosition: Int, toPosition: Int): Boolean
        fun onSwiped(position: Int)
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        listener.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        listener.onSwiped(viewHolder.bindingAdapterPosition)
    }

    override fun isLongPressDragEnabled() = false
}
