/*
 * Fragment base that builds a view binding from the created view, hands off to initViews, and
 * drops the binding when the view is destroyed.
 */
package com.zenvetia.calligraphy.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseBindingFragment<T : ViewBinding>(layoutId: Int = 0) : BaseFragment(layoutId) {

    private var _binding: T? = null

    /** Valid between onViewCreated and onDestroyView. */
    protected val binding: T get() = _binding!!
    protected val mBinding: T get() = binding

    override fun onDestroyView() {
        // After this point, reading binding throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is assigned before initViews, so subclasses can use binding inside it.
        _binding = createBinding(view)
        initViews()
    }

    abstract fun initViews()

    abstract fun createBinding(view: View): T

}
