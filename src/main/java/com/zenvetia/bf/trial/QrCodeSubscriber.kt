/*
 * A Fresco subscriber hands the loaded QR bitmap to the activity's permission-checked save path.
 * On failure it decodes a bundled default QR drawable and hands that over instead.
 */
package com.zenvetia.bf.trial

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.facebook.datasource.DataSource
import com.facebook.common.references.CloseableReference
import res.R
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber

class QrCodeSubscriber(
    private val activity: BFTrialVideoActivity
) : BaseBitmapDataSubscriber() {
    override fun onFailureImpl(dataSource: DataSource<CloseableReference<com.facebook.imagepipeline.image.CloseableImage>>) {
        val qrCodeBitmap =
            BitmapFactory.decodeResource(activity.resources, R.drawable.bf_default_qrcode)
        activity.showQrCode(qrCodeBitmap)
    }

    override fun onNewResultImpl(bitmap: Bitmap?) = activity.showQrCode(bitmap)

}
