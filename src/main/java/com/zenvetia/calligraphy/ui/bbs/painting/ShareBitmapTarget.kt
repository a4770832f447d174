package com.zenvetia.calligraphy.ui.bbs.painting

import android.graphics.Bitmap
import com.zenvetia.calligraphy.utils.ShareUtils
import j3.h_2
import k3.d_2

class ShareBitmapTarget(
    private val fragment: PaintingDetailFragment
) : h_2<Bitmap>() {

    /**
     * Shares once the bitmap is ready. The title and description are the same text, and a missing
     * painting renders its name as "null".
     */
    override fun a(resource: Bitmap, transition: d_2<in Bitmap>?) {
        ShareUtils.shareWebPage(
            fragment.requireContext(),
            "这幅《${(fragment.painting.value as? PaintingDetailDataObject)?.opusName}》分享给你，和我一起欣赏吧",
            "这幅《${(fragment.painting.value as? PaintingDetailDataObject)?.opusName}》分享给你，和我一起欣赏吧",
            "https://h5.example/#/app?appId=YOUR_APP_ID",
            resource
        )
    }
}
