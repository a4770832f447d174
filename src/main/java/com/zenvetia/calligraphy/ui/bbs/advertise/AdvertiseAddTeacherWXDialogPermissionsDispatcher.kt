// Written by hand as PermissionsDispatcher's annotation processor generates it for AdvertiseAddTeacherWXDialog.
@file:JvmName("AdvertiseAddTeacherWXDialogPermissionsDispatcher")

package com.zenvetia.calligraphy.ui.bbs.advertise


import android.Manifest
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

private const val REQUEST_REQPREMISSION: Int = 0

private val PERMISSION_REQPREMISSION: Array<String> =
    arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

fun AdvertiseAddTeacherWXDialog.reqPremissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_REQPREMISSION)) {
        this.reqPremission()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQPREMISSION)) {
        this.showPermissionRationale(ReqPremissionPermissionRequest(this))
    } else {
        this.requestPermissions(PERMISSION_REQPREMISSION, REQUEST_REQPREMISSION)
// The permission checks PermissionsDispatcher's annotation processor makes for AdvertiseAddTeacherWXDialog.

private const val REQUEST_REQPREMISSION = 2

private val PERMISSION_REQPREMISSION = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** Saves now when both storage permissions are held; else shows the rationale, or asks for them. */
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REQPREMISSION)) {
        reqPremission()
        showPermissionRationale(ReqPremissionPermissionRequest(this))
        requestPermissions(PERMISSION_REQPREMISSION, REQUEST_REQPREMISSION)
    }
}

fun AdvertiseAddTeacherWXDialog.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQPREMISSION -> if (PermissionUtils.verifyPermissions(*grantResults)) {
            this.reqPremission()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *PERMISSION_REQPREMISSION)) {
            this.showNeverAskForLocaPermission()
        }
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
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_REQPREMISSION, REQUEST_REQPREMISSION)
        weakTarget.get()?.requestPermissions(PERMISSION_REQPREMISSION, REQUEST_REQPREMISSION)
    }

    override fun cancel() {
    }
}
