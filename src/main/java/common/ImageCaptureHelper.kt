package common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a view as it is laid out into a bitmap (for saving what the screen shows). */
object ImageCaptureHelper {
    fun captureBitmap(view: View): Bitmap? {
        if (view.width <= 0 || view.height <= 0) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
