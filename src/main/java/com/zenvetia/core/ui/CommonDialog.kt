package com.zenvetia.core.ui

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's full DialogFragments; the subclass sets style, content and window.
 */
open class CommonDialog : DialogFragment()
