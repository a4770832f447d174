package com.zenvetia.calligraphy.ui.bbs.advertise

import android.Manifest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

// The permission checks PermissionsDispatcher's annotation processor makes for AdvertiseAddTeacherWXDialog.

private const val REQUEST_REQPREMISSION = 2

private val PERMISSION_REQPREMISSION = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** Saves now when both storage permissions are held; else shows the rationale, or asks for them. */
fun AdvertiseAddTeacherWXDialog.reqPremissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REQPREMISSION)) {
        reqPremission()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQPREMISSION)) {
        showPermissionRationale(ReqPremissionPermissionRequest(this))
    } else {
        requestPermissions(PERMISSION_REQPREMISSION, REQUEST_REQPREMISSION)
    }
}

fun AdvertiseAddTeacherWXDialog.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    if (requestCode != REQUEST_REQPREMISSION) return
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        reqPremission()
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQPREMISSION)) {
        showNeverAskForLocaPermission()
    }
}

private class ReqPremissionPermissionRequest(target: AdvertiseAddTeacherWXDialog) : PermissionRequest {
    private val weakTarget = WeakReference(target)

    override fun proceed() {
        weakTarget.get()?.requestPermissions(PERMISSION_REQPREMISSION, REQUEST_REQPREMISSION)
    }

    override fun cancel() {
    }
}
