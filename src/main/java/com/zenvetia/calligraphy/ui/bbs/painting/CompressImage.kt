package com.zenvetia.calligraphy.ui.bbs.painting

import com.zenvetia.calligraphy.utils.ImageCompressor
import com.zenvetia.calligraphy.utils.ImageUtils
import java.io.File

/**
 * Compresses the image into a new file next to it when it exceeds [maxPixel];
 * returns the original file when no compression is needed and null when compression fails.
 */
internal fun CompressImage(
    imagePath: String?,
    maxPixel: Int
): File? {
    // The original file is returned as-is when no compression is needed; only larger images get a
    // new copy.
    val file = File(imagePath ?: return null)
    if (!ImageUtils.needCompress(imagePath, maxPixel)) return file
    val cdir = file.parentFile
    // The output goes in the source's own folder and is named with the current time, so repeated
    // calls normally write to separate files.
    val dst = File(cdir, "img_c" + System.currentTimeMillis() + ".jpgsl")
    return if (ImageCompressor(file).compress(file, dst, maxPixel)) dst else null
}
