/*
 * A LinearLayoutManager that catches IndexOutOfBoundsException during layout and prints it, so the
 * layout pass is dropped instead of crashing.
 */
package com.zenvetia.dailystudy.learn.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class WrapContentLinearLayoutManager : LinearLayoutManager {
    /**
     * The default orientation of 0 is LinearLayoutManager.HORIZONTAL.
     */
    constructor(context: Context, orientation: Int = 0, reverseLayout: Boolean = false) : super(context, orientation, reverseLayout)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
}
