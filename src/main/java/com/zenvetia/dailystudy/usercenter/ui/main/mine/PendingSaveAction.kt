/*
 * Defers a storage-permission step for a dialog held only weakly, so this callback alone does not
 * keep the dialog alive. A grant saves the bitmap, proceed re-requests with code 3, and cancel
 * does nothing.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.graphics.Bitmap
import java.lang.ref.WeakReference
import permission.PermissionCallback

internal class PendingSaveAction(target: MinePageAddTeacherDialog, private val bitmap: Bitmap?) : PermissionCallback {
    private val dialogRef = WeakReference(target)

    override fun onGranted() {
        dialogRef.get()?.saveAndShareQrCode(bitmap)
    }

    override fun proceed() {
        dialogRef.get()?.requestPermissions(getPermissions(), 3)
    }

    override fun cancel() {}
}
