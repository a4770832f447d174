/*
 * Links the shared permission flow back to a photo preview screen. On grant it loads the stored
 * URL, and on proceed it requests the storage permissions under the preview request code.
 */
package com.zenvetia.calligraphy.ui.bbs.photopreview

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permission.PermissionCallback

internal class PhotoPreviewPermissionCallback(
    activity: PhotoPreviewActivity,
    private val url: String
) : PermissionCallback {

    /**
     * The activity is held weakly so a pending callback does not keep it alive. If it has been
     * collected, every callback does nothing.
     */
    private val activityRef = WeakReference(activity)

    override fun onGranted() {
        activityRef.get()?.loadPhoto(url)
    }

    override fun proceed() {
        activityRef.get()?.let {
            ActivityCompat.requestPermissions(
                it,
                permissions,
                PERMISSION_CODE_PHOTO_PREVIEW
            )
        }
    }

    override fun cancel() {}
}
