/*
 * Forwards every RecyclerView change notification to a wrapped observer and shifts each position
 * by a fixed offset, so a sub adapter's local positions line up with positions in a larger
 * combined list. Item counts and payloads pass through unchanged.
 */
package com.zenvetia.calligraphy.base

import androidx.recyclerview.widget.RecyclerView

/**
 * Modify sub adapter position update.
 */
class AdapterDataObserverProxy(
    private val adapterDataObserver: RecyclerView.AdapterDataObserver,
    private var offset: Int
): RecyclerView.AdapterDataObserver() {
    /**
     * A full-data change carries no positions, so it is forwarded without any shift.
     */
    override fun onChanged() {
        adapterDataObserver.onChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        adapterDataObserver.onItemRangeChanged(positionStart + offset, itemCount)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapterDataObserver.onItemRangeInserted(positionStart + offset, itemCount)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        // Both ends of a move are shifted, so with offset 3 a move from 0 to 2 is reported as 3 to
        // 5.
        adapterDataObserver.onItemRangeMoved(fromPosition + offset, toPosition + offset, itemCount)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        adapterDataObserver.onItemRangeRemoved(positionStart + offset, itemCount)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        adapterDataObserver.onItemRangeChanged(positionStart + offset, itemCount, payload)
    }
}
