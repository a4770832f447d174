package com.zenvetia.calligraphy.utils

import android.content.Context
import android.util.Log
import androidx.recyclerview.widget.LinearSmoothScroller
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine contexts for launches: the main thread with an exception handler that logs instead of
 * crashing, or the IO threads.
 */
object KotlinExt {
    private const val TAG = "KotlinExt"

    val instance: KotlinExt
        get() = this

    fun exceptionHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "coroutine failed", throwable)
    }

    fun dispatcher(): CoroutineDispatcher = Dispatchers.Main

    fun launchContext(): CoroutineContext = Dispatchers.Main + exceptionHandler()

    val defaultContext: CoroutineContext
        get() = launchContext()

    fun defaultContext(): CoroutineContext = launchContext()

    /**
     * The context view models launch their requests in: the requests switch to the IO threads
     * themselves and set LiveData values after, which must happen on the main thread.
     */
    val Io: CoroutineContext
        get() = launchContext()

    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun backgroundDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Scrolls so the target item lines up with the list's start.
     */
    fun createSmoothScroller(context: Context): LinearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
    }
}
