package album

import androidx.fragment.app.Fragment
import albumcallback.ImagePickerCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zenvetia.calligraphy.utils.ImagePicker
import imageloader.ImageLoader
import photocallback.PhotoSelectCallback
import photopicker.PhotoPicker

/**
 * Picks photos from the phone's album for a fragment (the painting detail page's "upload my copy"),
 * through PhotoPicker's gallery step; the picked photo comes back as a file in the app's cache.
 */
class ImagePickerConfig private constructor(private val fragment: Fragment) {
    private var authority: String? = null
    private var maxCount = 1
    private var selected: ArrayList<Photo> = arrayListOf()

    fun authority(authority: String) = apply { this.authority = authority }
    fun maxCount(count: Int) = apply { maxCount = count }
    fun selectedPhotos(photos: ArrayList<Photo>) = apply { selected = photos }

    /** Opens the album; the callback hears the picked photos. */
    fun callback(callback: ImagePickerCallback) {
        val intent = ImagePicker.pickImageIntent(fragment.requireContext())
        val pick = PhotoPicker.PickFragment(intent, object : PhotoSelectCallback {
            override fun onResult(photos: ArrayList<Photo>?, original: Boolean) = callback.onPhotosPicked(photos, original)
        })
        fragment.childFragmentManager.beginTransaction().add(pick, "ImagePicker").commitNow()
    }

    companion object {
        @JvmStatic
        fun create(fragment: Fragment, showCamera: Boolean, imageLoader: ImageLoader) = ImagePickerConfig(fragment)
    }
}
