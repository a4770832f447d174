package com.zenvetia.calligraphy.utils

import android.content.Context
import android.content.Intent
import android.provider.MediaStore

/**
 * Intents for choosing an image from the phone's gallery.
 */
object ImagePicker {
    @JvmStatic
    fun pickImageIntent(context: Context): Intent =
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
}
