package com.zenvetia.calligraphy.base

/**
 * Calls loadData only while the fragment is both visible to the user and resumed.
 */
open class BaseLazyLoadFragment : BaseFragment() {
    private var userVisible = false
    /**
     * Set to false on pause, so a visible hint of true calls loadData only while resumed.
     */
    private var resumed = false

    protected open fun loadData() {
    }

    private fun tryLoadData() {
        if (userVisible && resumed) {
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        tryLoadData()
    }

    override fun onPause() {
        super.onPause()
        resumed = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        tryLoadData()
    }
}
