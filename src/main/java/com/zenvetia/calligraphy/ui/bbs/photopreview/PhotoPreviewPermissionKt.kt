/*
 * Gates photo loading on the two storage permissions. loadPhotoWithPermission loads at once if
 * both are held. Otherwise it parks a callback in pendingCallback and either shows a rationale or
 * requests the permissions directly. The activity must forward its permission result to
 * onRequestPermissionsResult, which runs the callback on grant and clears it.
 */
package com.zenvetia.calligraphy.ui.bbs.photopreview

import android.Manifest
import androidx.core.app.ActivityCompat
import permission.PermissionCallback
import permission.PermissionUtil

val permissions = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

internal const val PERMISSION_CODE_PHOTO_PREVIEW = 3

/**
 * File-level state shared by both functions, holding only one pending request. A new
 * loadPhotoWithPermission call replaces any earlier one.
 */
private var pendingCallback: PermissionCallback? = null

fun PhotoPreviewActivity.onRequestPermissionsResult(
    requestCode: Int,
    grantResults: IntArray
) {
    if (requestCode == PERMISSION_CODE_PHOTO_PREVIEW) {
        if (PermissionUtil.verifyResults(*grantResults)) {
            pendingCallback?.onGranted()
        } else if (!PermissionUtil.shouldShowRationale(this, *permissions)) {
            showPermissionDenied()
        }
        // The callback is cleared after any outcome, so a later grant cannot load a stale URL.
        pendingCallback = null
    }
}

fun PhotoPreviewActivity.loadPhotoWithPermission(url: String) {
    if (PermissionUtil.hasPermissions(this, *permissions)) {
        loadPhoto(url)
    } else {
        pendingCallback = PhotoPreviewPermissionCallback(this, url)
        if (PermissionUtil.shouldShowRationale(this, *permissions)) {
            pendingCallback?.let {
                showRationale(it)
            }
        } else {
            ActivityCompat.requestPermissions(
                this,
                permissions,
                PERMISSION_CODE_PHOTO_PREVIEW
            )
        }
    }
}
