/*
 * Connects a PageViewModel's live data to a PageScreen and a SmartRefreshLayout, and starts feed
 * videos in a RecyclerView. observePage ends the refresh or load-more state on each page status or
 * error, shows messages as toasts, starts the model once at the owner's first onStart, and then
 * calls onPageModelBound. bindRefresh sends pulls to the screen's onRefreshData and load-more
 * straight to the model. playFirstVisibleVideo searches each child's view tree for a JzvdStd and
 * starts the first one that is wholly visible.
 */
package com.zenvetia.calligraphy.ui.bbs.page

import android.graphics.Rect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenvetia.calligraphy.utils.ToastUtils

/** What BBSBasePageActivity and BBSBasePageFragment hand the page model's results to. */
interface PageScreen {
    fun finishRefresh(delay: Int)
    fun finishLoadMore(delay: Int)
    fun setRefreshEnabled(noMoreData: Boolean)
    fun onRefreshData()
    fun onPageModelBound(viewModel: PageViewModel)
}

internal fun PageScreen.observePage(owner: LifecycleOwner, viewModel: PageViewModel) {
    viewModel.pageStatus().observe(owner) {
        // A refresh status ends the pull header and any other status ends the footer; lastPage
        // then goes to setRefreshEnabled.
        if (it.refresh) finishRefresh(0) else finishLoadMore(0)
        setRefreshEnabled(it.lastPage)
    }
    viewModel.errorLiveData().observe(owner) {
        // The failed load could have been either kind, so both states are ended.
        finishRefresh(0)
        finishLoadMore(0)
        if (!it.isNullOrEmpty()) ToastUtils.showToast(it)
    }
    viewModel.toast.observe(owner) {
        if (!it.isNullOrEmpty()) ToastUtils.showToast(it)
    }
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // The observer removes itself first, so a later onStart does not start the model
            // again.
            owner.lifecycle.removeObserver(this)
            viewModel.startIfIdle()
        }
    })
    onPageModelBound(viewModel)
}

internal fun PageScreen.bindRefresh(layout: SmartRefreshLayout, viewModel: PageViewModel) {
    layout.setOnRefreshListener { onRefreshData() }
    layout.setOnLoadMoreListener { viewModel.loadMore() }
}

/** Starts the first feed video that is wholly on screen, unless one is already playing. */
internal fun playFirstVisibleVideo(recyclerView: RecyclerView) {
    val playing = Jzvd.CURRENT_JZVD
    if (playing != null && playing.state == Jzvd.STATE_PLAYING) return
    val rect = Rect()
    for (i in 0 until recyclerView.childCount) {
        val video = findVideo(recyclerView.getChildAt(i)) ?: continue
        // getLocalVisibleRect is true when any part shows, so matching heights means wholly
        // visible; height > 0 rules out views not yet laid out, where 0 equals 0.
        if (video.getLocalVisibleRect(rect) && rect.height() == video.height && video.height > 0) {
            if (video.state == Jzvd.STATE_NORMAL || video.state == Jzvd.STATE_AUTO_COMPLETE) {
                video.startVideo()
            }
            // The loop stops at the first wholly visible video even if it is paused or preparing,
            // so no video below it is started.
            return
        }
    }
}

private fun findVideo(view: android.view.View): JzvdStd? {
    // The search is depth-first in child order and returns the first JzvdStd it finds.
    if (view is JzvdStd) return view
    if (view is android.view.ViewGroup) {
        for (i in 0 until view.childCount) findVideo(view.getChildAt(i))?.let { return it }
    }
    return null
}
