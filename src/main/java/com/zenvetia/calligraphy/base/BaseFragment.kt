/*
 * Fragment base that shows and hides one loading dialog per fragment instance, placed in the child
 * fragment manager.
 */
package com.zenvetia.calligraphy.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zenvetia.calligraphy.utils.DialogUtils

open class BaseFragment : Fragment {
    /**
     * Built on the first showLoading or hideLoading call and reused after that.
     */
    private val loadingDialog: DialogFragment by lazy { CommonLoadingDialog.newInstance() }

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    fun showLoading() {
        // Returning early keeps the same dialog fragment from being shown twice.
        if (DialogUtils.isShowing(loadingDialog)) {
            return
        }

        loadingDialog.show(childFragmentManager, "CommonLoadingDialog")
    }

    fun hideLoading() {
        if (DialogUtils.isShowing(loadingDialog)) {
            loadingDialog.dismiss()
        }
    }
}
