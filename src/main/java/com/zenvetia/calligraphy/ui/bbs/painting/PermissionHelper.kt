package com.zenvetia.calligraphy.ui.bbs.painting

import android.Manifest
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/**
 * The storage permission step of the painting screens, as a permissions-dispatcher helper would
 * hold it: the action runs at once when storage may be written, else after the user grants it.
 */
object PermissionHelper {
    private const val REQUEST_SAVE_QR = 11
    internal val STORAGE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Saves the find-painting assistant's QR code (FindPaintingAssistantActivity.reqPermission). */
    fun saveQrCode(activity: FindPaintingAssistantActivity) {
        when {
            PermissionUtils.hasSelfPermissions(activity, *STORAGE) -> activity.reqPermission()
            PermissionUtils.shouldShowRequestPermissionRationale(activity, *STORAGE) ->
                activity.showStoragePermissionDialog(SaveQrRequest(activity))
            else -> ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_SAVE_QR)
        }
    }

    fun onRequestPermissionsResult(activity: FindPaintingAssistantActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_SAVE_QR) return
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            activity.reqPermission()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *STORAGE)) {
            activity.showSaveImagePermissionDialog()
        }
    }

    private class SaveQrRequest(activity: FindPaintingAssistantActivity) : PermissionRequest {
        private val ref = WeakReference(activity)
        override fun proceed() {
            ref.get()?.let { ActivityCompat.requestPermissions(it, STORAGE, REQUEST_SAVE_QR) }
        }

        override fun cancel() {}
    }
}

/** A long press on the assistant's QR code saves it to the gallery, behind the storage permission. */
object ImageLongPressHandler {
    fun handleLongPress(activity: FindPaintingAssistantActivity) = PermissionHelper.saveQrCode(activity)
}
