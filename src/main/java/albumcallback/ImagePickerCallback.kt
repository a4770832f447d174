package albumcallback

import com.huantansheng.easyphotos.models.album.entity.Photo

/** Hears the photos picked from the album; original tells whether the original size was asked for. */
interface ImagePickerCallback {
    fun onPhotosPicked(photos: ArrayList<Photo>?, original: Boolean)
}
