package imageloader

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

/** How the photo album loads its pictures: into a view, as a bitmap, as a gif or its first frame. */
interface ImageLoader {
    fun loadImage(context: Context, uri: Uri, imageView: ImageView)

    fun loadBitmap(context: Context, uri: Uri, width: Int, height: Int): Bitmap

    fun loadGif(context: Context, gifUri: Uri, imageView: ImageView)

    fun loadFirstFrame(context: Context, gifUri: Uri, imageView: ImageView)
}
