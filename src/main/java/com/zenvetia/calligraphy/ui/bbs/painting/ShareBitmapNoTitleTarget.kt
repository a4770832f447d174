/*
 * Once Glide delivers the bitmap, shares a web page through ShareUtils.shareWebPageTo with an
 * empty title, a sentence naming the opus, a fixed link and the loaded bitmap.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.graphics.Bitmap
import com.zenvetia.calligraphy.utils.ShareUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ShareBitmapNoTitleTarget(
    private val fragment: PaintingDetailFragment
) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // If painting holds no PaintingDetailDataObject, the safe cast yields null and the
        // template prints "null" between the brackets.
        ShareUtils.shareWebPageTo(
            fragment.requireContext(),
            "",
            "这幅《${(fragment.painting.value as? PaintingDetailDataObject)?.opusName}》分享给你，和我一起欣赏吧",
            "https://h5.example/#/app?appId=YOUR_APP_ID",
            resource, 0
        )
    }
}
