/*
 * A PermissionRequest passed to the rationale UI that holds the dialog only weakly. proceed
 * re-requests with code 0, and cancel does nothing.
 */
package com.zenvetia.bf.view

import permissions.dispatcher.PermissionRequest
import java.lang.ref.WeakReference

internal class WeakPermissionRequest(target: BFShareCourseCreateImgDialog) : PermissionRequest {

    private val targetRef = WeakReference(target)

    override fun proceed() {

        // If the dialog has already been collected, proceed returns without requesting anything.
        val target = targetRef.get() ?: return

        target.requestPermissions(storagePermissions, 0)

    }



    override fun cancel() {}

}
