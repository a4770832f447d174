/*
 * Wraps a save-image permission request around a weakly held FreeAddTeacherDialog and a bitmap.
 * proceed asks the dialog, if it still exists, for the save-image permissions with request code 0.
 * grant saves and copies the bitmap through the dialog, and cancel does nothing.
 */
package com.zenvetia.dailystudy.learn.ui

import android.graphics.Bitmap
import java.lang.ref.WeakReference
import permissions.dispatcher.GrantableRequest

internal class SaveBitmapPermissionRequest internal constructor(
    weakReference: FreeAddTeacherDialog,
    private val bitmap: Bitmap?
) : GrantableRequest {

    /**
     * Held weakly so that a pending request does not keep a closed dialog in memory; once the
     * dialog is collected, proceed and grant do nothing.
     */
    private val targetRef: WeakReference<FreeAddTeacherDialog> = WeakReference(weakReference)

    override fun proceed() {
        targetRef.get()?.requestPermissions(ImgsActionListener.getSaveImagePermissions(), 0)
    }

    override fun grant() {
        val target = targetRef.get() ?: return
        target.saveAndCopyQrCode(bitmap)
    }

    override fun cancel() {
    }

}
