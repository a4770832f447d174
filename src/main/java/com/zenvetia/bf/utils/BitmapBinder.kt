package com.zenvetia.bf.utils

import android.graphics.Bitmap
import android.os.Binder

/** Hands a video frame to a dialog through its arguments without copying it into the Bundle. */
class BitmapBinder(val bitmap: Bitmap?) : Binder()
