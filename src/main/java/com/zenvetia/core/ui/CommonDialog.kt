package com.zenvetia.core.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the app's full DialogFragments; the subclass sets style, content and window.
 */
open class CommonDialog : DialogFragment() {
    fun showDialog(manager: FragmentManager) = show(manager, javaClass.simpleName)
}
