/*
 * Supplies a new CommonLoadingDialog on each call, usable wherever a DialogFragment factory
 * function is expected.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.fragment.app.DialogFragment
import com.zenvetia.calligraphy.base.CommonLoadingDialog

internal object LoadingDialogFactory : () -> DialogFragment {
    override fun invoke(): DialogFragment = CommonLoadingDialog.newInstance()

}
