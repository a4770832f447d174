/*
 * Bottom sheet dialog that switches its sheet to the expanded state each time the dialog is shown.
 */
package com.zenvetia.calligraphy.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BaseInputBottomDialog : BaseBottomDialog() {

    private fun expandBottomSheet(di: DialogInterface) {
        // The cast holds because the base class is a BottomSheetDialogFragment, whose dialog is a
        // BottomSheetDialog.
        val d = di as BottomSheetDialog
        d.findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheet ->
            val behavior = d.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Asks the view two levels above the sheet to lay out again after the state change.
            bottomSheet.parent.parent.requestLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If dialog is null, no listener is set and the sheet is not expanded.
        dialog?.setOnShowListener { di ->
            expandBottomSheet(di)
        }
    }
}
