package com.zenvetia.calligraphy.ui.bbs.home.homefocus

/**
 * What the following feed's header reports: a recommended user tapped.
 */
interface HomeFocusListener {
    fun onPageChanged(userId: Int)
}
