package photocallback

import com.huantansheng.easyphotos.models.album.entity.Photo
import java.util.ArrayList

/** Hears the photos picked (or taken); original tells whether the original size was asked for. */
interface PhotoSelectCallback {
    fun onResult(photos: ArrayList<Photo>?, original: Boolean)
}
