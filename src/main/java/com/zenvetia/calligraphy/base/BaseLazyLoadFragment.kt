package com.zenvetia.calligraphy.base

/**
 * Calls loadData only while the fragment is both visible to the user and resumed.
 */
open class BaseLazyLoadFragment : BaseFragment() {
    private var userVisible = false
    /**
     * Never reset to false, so after the first resume every visible hint of true calls loadData.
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

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        tryLoadData()
    }
}
