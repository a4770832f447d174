package com.zenvetia.dailystudy.learn.ui

import android.Manifest
import kf.a_2
import kf.c_2

private val storagePermissions: Array<String> = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

/**
 * One top-level slot shared by every TrailCourseFragment. It is cleared after each storage result,
 * so it runs at most once.
 */
private var pendingRequest: a_2? = null

fun TrailCourseFragment.handlePermissionResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // storage permission request
        6 -> {
            if (c_2.f(*grantResults)) {
                pendingRequest?.apply {
                    a()
                }
            } else {
                // The tip is shown only when c_2.e returns false for the storage permissions.
                if (!c_2.e(this@handlePermissionResult, *storagePermissions)) {
                    showStoragePermissionTipOnUi()
                }
            }
            pendingRequest = null
        }
    }
}
