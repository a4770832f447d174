/*
 * Reports a dialog fragment being attached or cancelled to its owner.
 */
package com.zenvetia.dailystudy

import androidx.fragment.app.DialogFragment

interface DialogCallback {
    fun onDialogAttached(dialog: DialogFragment)
    fun onDialogCancel()
}
