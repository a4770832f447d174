/*
 * Bottom sheet dialog fragment that applies the app's bottom sheet theme to itself and every
 * subclass.
 */
package com.zenvetia.calligraphy.base

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import resources.AppResources

open class BaseBottomDialog : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, before the dialog is built, so the theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, AppResources.BottomSheetFragmentTheme)
    }
}
