/*
 * Handles the storage permission result for TrailCourseFragment under request code 6. On a grant
 * it runs the pending request's grant. On a denial where no rationale should be shown, it shows
 * the storage tip. The pending request is cleared in both cases.
 */
package com.zenvetia.dailystudy.learn.ui

import android.Manifest
import permissions.dispatcher.GrantableRequest
import permissions.dispatcher.PermissionUtils

private val storagePermissions: Array<String> = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

/**
 * Top-level, so a single pending request is shared by every TrailCourseFragment instance.
 */
private var pendingRequest: GrantableRequest? = null

fun TrailCourseFragment.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // storage permission request
        6 -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                pendingRequest?.apply {
                    grant()
                }
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this@handlePermissionResult, *storagePermissions)) {
                    showStoragePermissionTipOnUi()
                }
            }
            pendingRequest = null
        }
    }
}
