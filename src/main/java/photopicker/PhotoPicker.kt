package photopicker

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zenvetia.calligraphy.utils.ImagePicker
import imageloader.ImageLoader
import photocallback.PhotoSelectCallback
import java.io.File
import java.util.ArrayList

/**
 * Picks one photo from the phone's gallery (createAlbum) or takes one with its camera (createCamera), and
 * hands it on as a file in the app's cache.
 */
object PhotoPicker {
    @JvmStatic
    fun createAlbum(activity: FragmentActivity, showCamera: Boolean, imageLoader: ImageLoader) = Builder(activity, false)

    @JvmStatic
    fun createCamera(activity: FragmentActivity) = Builder(activity, true)

    class Builder(private val activity: FragmentActivity, private val camera: Boolean) {
        private var authority: String? = null

        fun setFileProviderAuthority(authority: String) = apply { this.authority = authority }

        fun start(callback: PhotoSelectCallback) {
            val intent = if (camera) Intent(MediaStore.ACTION_IMAGE_CAPTURE) else ImagePicker.pickImageIntent(activity)
            activity.supportFragmentManager.beginTransaction().add(PickFragment(intent, callback), "PhotoPicker").commitNow()
        }
    }

    /** Starts the gallery or camera and turns its answer into a cached file. */
    class PickFragment(private val intent: Intent? = null, private val callback: PhotoSelectCallback? = null) : Fragment() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (intent == null) parentFragmentManager.beginTransaction().remove(this).commit()
            else @Suppress("DEPRECATION") startActivityForResult(intent, 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            val context = context ?: return
            if (resultCode != Activity.RESULT_OK || data == null) return
            val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
            val uri: Uri? = data.data
            if (uri != null) {
                context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            } else {
                @Suppress("DEPRECATION")
                val bitmap = data.extras?.get("data") as? Bitmap ?: return
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            }
            callback?.onResult(arrayListOf(Photo(uri ?: Uri.fromFile(file), file.path)), false)
        }
    }
}
