package com.zenvetia.dailystudy.learn.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that scrolls itself: once started it moves on by one item every poll interval (a
 * vertical list of endless rows, such as rolling comments), until stopped or detached.
 */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var interval = DEFAULT_INTERVAL
    private var running = false

    private val step = object : Runnable {
        override fun run() {
            if (!running) return
            val manager = layoutManager as? LinearLayoutManager
            val next = (manager?.findFirstVisibleItemPosition() ?: NO_POSITION) + 1
            if (next in 1 until (adapter?.itemCount ?: 0)) smoothScrollToPosition(next)
            postDelayed(this, interval)
        }
    }

    init {
        if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    }

    /** Sets how long each item stays before the next one scrolls in. */
    fun startPoll(interval: Long = DEFAULT_INTERVAL) {
        this.interval = interval
    }

    fun start() {
        if (running) stop()
        running = true
        postDelayed(step, interval)
    }

    fun stop() {
        running = false
        removeCallbacks(step)
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_INTERVAL = 2000L

        /** The gap, in pixels, that items of these lists keep between them (8dp). */
        fun itemSpacing(): Int = (8 * Resources.getSystem().displayMetrics.density).toInt()
    }
}
