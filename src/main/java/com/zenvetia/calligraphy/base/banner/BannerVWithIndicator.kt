/*
 * Extends BannerV so that a BannerKoIndicator tracks the pager. Scroll callbacks pass position and
 * offset to the indicator, and the adapter's count reaches it when the adapter is set, when the
 * indicator is set, and on every data-set change. setAdapter and setIndicator work in either
 * order, since each pushes the current count when the other side already exists. The scroll
 * listener holds the indicator weakly, while the count listener holds it strongly.
 */
package com.zenvetia.calligraphy.base.banner

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import java.lang.ref.WeakReference

/**
 * 包含了指示器的轮播图
 */
class BannerVWithIndicator @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) :
        BannerV(context, attrs, defStyleAttr) {

    private var countListener: OnCountChangedListener? = null
    private var indicatorListener: IndicatorPageListener? = null
    private var scrollStateListener: ScrollStateListener? = null
    private var dataSetObserver: DataSetObserver? = null
    private var indicator: BannerKoIndicator? = null


    override fun setAdapter(adapter: BaseBannerAdapter<*>) {
        // getAdapter() still returns the old adapter here, so its observer is removed before the
        // swap and the old adapter stops pushing counts.
        dataSetObserver?.let { getAdapter()?.unregisterDataSetObserver(it) }
        super.setAdapter(adapter)
        val observer = object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                // countListener is read when the change fires, so an indicator set after the
                // adapter still receives later counts.
                countListener?.onCountChanged(adapter.count)
            }

            override fun onInvalidated() {
                super.onInvalidated()
            }
        }
        adapter.registerDataSetObserver(observer)
        //手动通知一次
        countListener?.onCountChanged(adapter.count)
        dataSetObserver = observer
    }

    /**
     * 给banner设置指示器
     */
    fun setIndicator(_indicator: BannerKoIndicator) {
        indicator = _indicator
        //监听滚动事件,以便让指示器能进行相对应的滚动
        if (scrollStateListener == null) {
            scrollStateListener = ScrollStateListener(context)
        }

        // Only the first call creates this listener, bound to the indicator passed in that call.
        if (indicatorListener == null) {
            indicatorListener = IndicatorPageListener(indicator!!)
        }

        scrollStateListener?.let { addOnPageChangeListener(it) }
        indicatorListener?.let { addOnPageChangeListener(it) }

        // If setAdapter ran before this, the indicator gets the adapter's current count here.
        countListener = IndicatorCountListener(indicator!!)
        getAdapter()?.let { countListener?.onCountChanged(it.count) }
    }

    /**
     * 滚动状态监听
     */
    private class ScrollStateListener(context: Context) : SimpleOnPageChangeListener() {

        private val contextRef = WeakReference(context)
        /**
         * True from a drag state until the next idle state.
         */
        private var dragging = false

        override fun onPageScrollStateChanged(state: Int) {
            // 1：拖动中，0：静止
            when(state) {
                1 -> dragging = true
                0 -> if(dragging){
                    dragging = false
                }
                else -> {}
            }
        }
    }

    /**
     * 指示器滚动监听
     */
    private class IndicatorPageListener(indicator: BannerKoIndicator) : SimpleOnPageChangeListener() {

        private val indicatorRef = WeakReference(indicator)

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Once the indicator has been collected, scroll events are ignored; otherwise the raw
            // position and fraction pass through unchanged, for example 2 and 0.5.
            val indicator = indicatorRef.get() ?: return
            //设置滚动的进度
            indicator.setScrollProgress(position, positionOffset)
        }

        override fun onPageSelected(position: Int) {}
    }

    /**
     * Holds the indicator strongly, so it stays reachable for as long as this banner keeps
     * countListener.
     */
    private class IndicatorCountListener(private val indicator: BannerKoIndicator) : OnCountChangedListener {
        override fun onCountChanged(count: Int) {
            indicator.setCount(count)
        }
    }

    /**
     * Receives the adapter's item count; the banner calls it from setAdapter, from setIndicator
     * and from its data-set observer.
     */
    interface OnCountChangedListener {
        fun onCountChanged(count: Int)
    }
}
