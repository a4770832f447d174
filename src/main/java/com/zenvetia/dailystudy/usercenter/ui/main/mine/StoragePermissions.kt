/*
 * Routes a bitmap save through a storage permission check. If both permissions are held,
 * saveBitmap saves at once. If not, it stores a PendingSaveAction and either shows the rationale,
 * whose proceed requests code 3, or requests directly. The result handler runs the stored action
 * on a grant, or shows the settings dialog when the rationale check is false.
 */
@file:JvmName("StoragePermissions")

package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.Manifest
import android.graphics.Bitmap
import permission.PermissionCallback
import permission.PermissionUtil

private val permissions =
    arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    )
/**
 * A single slot for the whole process; a second saveBitmap before the result arrives overwrites
 * the first.
 */
private var pendingAction: PermissionCallback? = null

fun getPermissions(): Array<String> = permissions

// Request code 3 is used for the storage permission request.
fun MinePageAddTeacherDialog.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray,
) {
    if (requestCode != 3) return
    if (PermissionUtil.verifyResults(*grantResults)) {
        pendingAction?.onGranted()
    } else if (!PermissionUtil.shouldShowRationale(this, *permissions)) {
        showStoragePermissionDialog()
    }
    // Cleared after every code-3 result, granted or not.
    pendingAction = null
}

fun MinePageAddTeacherDialog.saveBitmap(
    bitmap: Bitmap?,
) {
    val activity = requireActivity()
    if (!PermissionUtil.hasPermissions(activity, *permissions)) {
        pendingAction = PendingSaveAction(this, bitmap)
        if (PermissionUtil.shouldShowRationale(this, *permissions)) {
            pendingAction?.let { showPermissionRationale(it) }
        } else {
            requestPermissions(permissions, 3)
        }
    } else {
        saveAndShareQrCode(bitmap)
    }
}
