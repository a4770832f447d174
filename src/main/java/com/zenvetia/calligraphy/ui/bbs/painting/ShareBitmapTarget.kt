/*
 * Once Glide delivers the bitmap, shares a web page through ShareUtils.shareWebPage with the opus
 * name in the text, a fixed link and the loaded bitmap.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.graphics.Bitmap
import com.zenvetia.calligraphy.utils.ShareUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ShareBitmapTarget(
    private val fragment: PaintingDetailFragment
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Title and description receive the same sentence; a failed cast makes both read "null" as
        // the name.
        ShareUtils.shareWebPage(
            fragment.requireContext(),
            "这幅《${(fragment.painting.value as? PaintingDetailDataObject)?.opusName}》分享给你，和我一起欣赏吧",
            "这幅《${(fragment.painting.value as? PaintingDetailDataObject)?.opusName}》分享给你，和我一起欣赏吧",
            "https://h5.example/#/app?appId=YOUR_APP_ID",
            resource
        )
    }
}
