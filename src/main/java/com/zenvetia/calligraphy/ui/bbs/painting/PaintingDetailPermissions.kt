package com.zenvetia.calligraphy.ui.bbs.painting

import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.PermissionUtils

/*
 * The storage permission step of the painting detail page's downloads (PermissionHelper's part
 * for NewPaintingDetailActivity): the pictures are saved at once when storage may be written,
 * else after the user grants it.
 */
private const val REQUEST_SAVE_IMAGES = 12
private var pendingImages: ArrayList<String>? = null
private val STORAGE get() = PermissionHelper.STORAGE

/** Saves the painting detail page's pictures (NewPaintingDetailActivity.requestSaveImages). */
fun PermissionHelper.saveImages(activity: NewPaintingDetailActivity, urlList: ArrayList<String>) {
    when {
        PermissionUtils.hasSelfPermissions(activity, *STORAGE) -> activity.requestSaveImages(urlList)
        PermissionUtils.shouldShowRequestPermissionRationale(activity, *STORAGE) -> {
            pendingImages = urlList
            activity.showStoragePermissionRationale(SaveImagesRequest(activity))
        }
        else -> {
            pendingImages = urlList
            ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_SAVE_IMAGES)
        }
    }
}

fun PermissionHelper.onPermissionResult(activity: NewPaintingDetailActivity, requestCode: Int, grantResults: IntArray) {
    if (requestCode != REQUEST_SAVE_IMAGES) return
    val urls = pendingImages ?: return
    pendingImages = null
    if (PermissionUtils.verifyPermissions(*grantResults)) {
        activity.requestSaveImages(urls)
    } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, *STORAGE)) {
        activity.showStoragePermissionDenied()
    }
}

private class SaveImagesRequest(activity: NewPaintingDetailActivity) : PermissionRequest {
    private val ref = WeakReference(activity)
    override fun proceed() {
        ref.get()?.let { ActivityCompat.requestPermissions(it, STORAGE, REQUEST_SAVE_IMAGES) }
    }

    override fun cancel() {}
}
