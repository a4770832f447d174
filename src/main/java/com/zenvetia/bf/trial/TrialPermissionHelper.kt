/*
 * Saves the QR image on behalf of BFTrialVideoActivity. On Android 10 and later it saves right
 * away; on older versions it saves only once WRITE_EXTERNAL_STORAGE is granted. While a request is
 * open, the bitmap waits in singleton state. The result must reach onPermissionsResult with
 * request code 7, which either saves the pending bitmap or reports a denial, and then clears it.
 * When the system asks for a rationale, the activity receives a Request whose proceed call asks
 * for the permission again.
 */
package com.zenvetia.bf.trial

import android.Manifest
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils
import java.lang.ref.WeakReference

/**
 * Saving the teacher's QR code needs the storage permission below Android 10: asks for it, with
 * the rationale first where the system says so, and saves once it is granted.
 */
object TrialPermissionHelper {
    private const val REQUEST_CODE = 7
    private val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * Shared by every caller of this object; a new request overwrites the previous pending bitmap.
     */
    private var pendingBitmap: Bitmap? = null

    /**
     * From Android 10 (Q) on, the check counts as granted whether or not the storage permission is
     * held, so the save runs at once.
     */
    private fun granted(activity: BFTrialVideoActivity) =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionUtils.hasSelfPermissions(activity, *permissions)

    fun saveQrCodeWithPermissionCheck(activity: BFTrialVideoActivity, bitmap: Bitmap?) {
        if (granted(activity)) {
            activity.showQrCodeBitmap(bitmap)
            return
        }
        pendingBitmap = bitmap
        // When a rationale is due, the activity shows it and decides through the Request.
        // Otherwise the system dialog is opened directly.
        if (PermissionUtils.shouldShowRequestPermissionRationale(activity, *permissions)) {
            activity.requestStoragePermission(Request(activity))
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE)
        }
    }

    fun onPermissionsResult(activity: BFTrialVideoActivity, requestCode: Int, grantResults: IntArray) {
        // Results with other request codes are ignored, and pendingBitmap is left unchanged for
        // them.
        if (requestCode != REQUEST_CODE) return
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            activity.showQrCodeBitmap(pendingBitmap)
        } else {
            activity.showPermissionDenied()
        }
        // Cleared after both outcomes so the bitmap is not held beyond this request.
        pendingBitmap = null
    }

    private class Request(activity: BFTrialVideoActivity) : PermissionRequest {
        /**
         * A weak reference lets a pending rationale skip the request if the activity is gone,
         * instead of keeping the activity alive.
         */
        private val ref = WeakReference(activity)

        override fun proceed() {
            ref.get()?.let { ActivityCompat.requestPermissions(it, permissions, REQUEST_CODE) }
        }

        /**
         * Cancelling requests nothing, and pendingBitmap stays set until a later request replaces
         * it or a result clears it.
         */
        override fun cancel() {}
    }
}
