package com.zenvetia.calligraphy.ui.bbs.page

/**
 * The outcome of one page load, sent by PageViewModel to the page screens: whether it was a
 * refresh (first page) or a load-more, and whether the last page has been reached.
 */
class PageStatus(val refresh: Boolean, val lastPage: Boolean)
