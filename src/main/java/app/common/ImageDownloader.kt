/*
 * Downloads an image URL into a file through HttpClient and a FileCallback. On success it asks the
 * media scanner to index the file so it appears in the gallery. Both outcomes report back through
 * onResult with the target file. When no file is given, a timestamp-named .jpg is created in a
 * folder under the external cache directory.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import http.HttpClient
import ce.FileCallback
import okhttp3.Call
import res.StringRes
import java.io.File

object ImageDownloader {
    /**
     * 下载图片到相册，会刷新相册
     * @param context 刷新相册时需要用到context
     * @param url 下载地址
     * @param file 文件路径
     * @param onResult 回调 (result, file)
     */
    @JvmStatic
    fun downloadImage(
        context: Context?, url: String?, file: File?, onResult: ((Boolean, File?) -> Unit)?
    ) {
        // A null or empty URL returns at once, and onResult is not invoked.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val mFile: File = file ?: run {
            // With a null context the parent is null, so File treats the folder name alone as the
            // path.
            val mediaDir = File(
                context?.externalCacheDir, AppManager.getInstance().getString(StringRes.core_zenvetia)
            )
            if (!mediaDir.exists()) mediaDir.mkdirs()
            File(mediaDir, System.currentTimeMillis().toString() + ".jpg")
        }
        HttpClient.get().url(url).build()
            .execute(object : FileCallback(mFile.parentFile.absolutePath, mFile.name) {
                override fun onError(call: Call, e: Exception, id: Int) {
                    // Failure still passes mFile, which may not exist on disk.
                    onResult?.invoke(false, mFile)
                }

                override fun onResponse(response: File, id: Int) {
                    // The scanner broadcast is skipped when context is null, but onResult still
                    // reports success.
                    context?.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(response)
                        )
                    )
                    onResult?.invoke(true, mFile)
                }
            })
    }
}
