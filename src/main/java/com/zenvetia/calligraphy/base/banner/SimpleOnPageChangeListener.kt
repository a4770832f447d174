package com.zenvetia.calligraphy.base.banner

/**
 * A BannerV page listener that does nothing until a subclass overrides what it needs.
 */
open class SimpleOnPageChangeListener : BannerV.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
