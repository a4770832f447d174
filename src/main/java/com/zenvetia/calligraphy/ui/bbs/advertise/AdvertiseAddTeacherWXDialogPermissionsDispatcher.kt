// Written by hand as PermissionsDispatcher's annotation processor generates it for AdvertiseAddTeacherWXDialog.
@file:JvmName("AdvertiseAddTeacherWXDialogPermissionsDispatcher")

package com.zenvetia.calligraphy.ui.bbs.advertise

import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * Request code that onRequestPermissionsResult matches to know an answer belongs to reqPremission.
 */
private const val REQUEST_REQPREMISSION: Int = 0

private val PERMISSION_REQPREMISSION: Array<String> =
    arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

/**
 * Runs reqPremission at once when both storage permissions are held. Otherwise it shows the
 * rationale first if the system wants one, handing over a request whose proceed asks the system;
 * if not, it asks the system directly.
 */
fun AdvertiseAddTeacherWXDialog.reqPremissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_REQPREMISSION)) {
        this.reqPremission()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQPREMISSION)) {
        this.showPermissionRationale(ReqPremissionPermissionRequest(this))
    } else {
        this.requestPermissions(PERMISSION_REQPREMISSION, REQUEST_REQPREMISSION)
    }
}

/**
 * Must be called from the dialog's own permission-result callback. If the permissions are granted,
 * it runs reqPremission. If they are denied and no rationale is left to show, it calls
 * showNeverAskForLocaPermission. A plain denial or another request code does nothing.
 */
fun AdvertiseAddTeacherWXDialog.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQPREMISSION -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.reqPremission()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQPREMISSION)) {
            this.showNeverAskForLocaPermission()
        }
    }
}

private class ReqPremissionPermissionRequest(target: AdvertiseAddTeacherWXDialog) : PermissionRequest {
    /**
     * Held weakly so a pending rationale does not keep the dialog alive; proceed does nothing once
     * the dialog is gone.
     */
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_REQPREMISSION, REQUEST_REQPREMISSION)
    }

    override fun cancel() {
    }
}
