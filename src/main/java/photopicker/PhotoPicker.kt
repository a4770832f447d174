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

        private var count = 1
        private var selected = ArrayList<Photo>()

        /** At most this many photos in all, those already chosen included. */
        fun setCount(count: Int) = apply { this.count = count }

        /** The photos already chosen, handed back first. */
        fun setSelectedPhotos(photos: ArrayList<Photo>) = apply { selected = photos }

        /**
         * Starts the album for [requestCode]: the activity gets RESULT_OK with the photos chosen (those
         * already chosen, then the new one, at most count) under "keyOfEasyPhotosResult".
         */
        @Suppress("DEPRECATION")
        fun start(requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, AlbumActivity::class.java)
                    .putParcelableArrayListExtra(AlbumActivity.KEY_SELECTED, selected)
                    .putExtra(AlbumActivity.KEY_COUNT, count)
                    .putExtra(AlbumActivity.KEY_CAMERA, camera),
                requestCode
            )
        }

        fun start(callback: PhotoSelectCallback) {
            val intent = if (camera) Intent(MediaStore.ACTION_IMAGE_CAPTURE) else ImagePicker.pickImageIntent(activity)
            activity.supportFragmentManager.beginTransaction().add(PickFragment(intent, callback), "PhotoPicker").commitNow()
        }
    }

    /** Copies a picked picture (content uri, or the camera's bitmap) into a file in the cache. */
    internal fun cacheFile(context: android.content.Context, data: Intent): Photo? {
        val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        val uri: Uri? = data.data
        if (uri != null) {
            context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
        } else {
            @Suppress("DEPRECATION")
            val bitmap = data.extras?.get("data") as? Bitmap ?: return null
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        return Photo(uri ?: Uri.fromFile(file), file.path)
    }

    /** The album of start(requestCode): the gallery (or camera), answered as the photos chosen so far plus the new one. */
    class AlbumActivity : FragmentActivity() {
        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState != null) return
            val camera = intent.getBooleanExtra(KEY_CAMERA, false)
            @Suppress("DEPRECATION")
            startActivityForResult(if (camera) Intent(MediaStore.ACTION_IMAGE_CAPTURE) else ImagePicker.pickImageIntent(this), 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            val photo = if (resultCode == Activity.RESULT_OK && data != null) cacheFile(this, data) else null
            if (photo == null) {
                setResult(Activity.RESULT_CANCELED)
            } else {
                @Suppress("DEPRECATION")
                val chosen = intent.getParcelableArrayListExtra<Photo>(KEY_SELECTED) ?: ArrayList()
                val all = ArrayList((chosen + photo).takeLast(intent.getIntExtra(KEY_COUNT, 1).coerceAtLeast(1)))
                setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", all))
            }
            finish()
        }

        companion object {
            const val KEY_SELECTED = "selected"
            const val KEY_COUNT = "count"
            const val KEY_CAMERA = "camera"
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
