/*
 * Decides whether FreeAddTeacherDialog's QR bitmap is saved at once or first goes through a
 * storage permission request. setBitmap saves directly when every required permission is held.
 * Otherwise it parks a SaveBitmapPermissionRequest in pendingRequest and either shows the
 * rationale or proceeds, and handlePermissionResult later grants that parked request or shows a
 * hint.
 */
package com.zenvetia.dailystudy.learn.ui

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Storage permission steps of FreeAddTeacherDialog's QR save: asks for the permission when needed and
 * saves once it is granted.
 */
object ImgsActionListener {
    private const val REQUEST_SAVE_IMAGE = 0
    private var pendingRequest: SaveBitmapPermissionRequest? = null

    /**
     * From API 33 nothing is required, and all over an empty array is true, so setBitmap saves
     * straight away.
     */
    fun getSaveImagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf() else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    fun setBitmap(target: FreeAddTeacherDialog, bitmap: Bitmap?) {
        val context = target.requireContext()
        if (getSaveImagePermissions().all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            target.saveAndCopyQrCode(bitmap)
            return
        }
        val request = SaveBitmapPermissionRequest(target, bitmap)
        pendingRequest = request
        if (getSaveImagePermissions().any { target.shouldShowRequestPermissionRationale(it) }) {
            target.showStorageRationale(request)
        } else {
            request.proceed()
        }
    }

    fun handlePermissionResult(target: FreeAddTeacherDialog, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_SAVE_IMAGE) return
        val request = pendingRequest
        // Cleared before use, so one result grants the parked request at most once.
        pendingRequest = null
        // An empty result array counts as denied.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            request?.grant()
        } else {
            target.showStoragePermissionHint()
        }
    }
}
