package com.zenvetia.bf.trial

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.facebook.datasource.DataSource
import i4.a_2
import res.R
import t5.b_2

class QrCodeSubscriber(
    private val activity: BFTrialVideoActivity
) : b_2() {
    /**
     * When the fetch fails, the bundled default QR image is used so saving and the add-WeChat step
     * still happen.
     */
    override fun e(dataSource: DataSource<a_2<x5.c_2>>) {
        val qrCodeBitmap =
            BitmapFactory.decodeResource(activity.resources, R.drawable.bf_default_qrcode)
        activity.showQrCode(qrCodeBitmap)
    }

    override fun g(bitmap: Bitmap?) = activity.showQrCode(bitmap)

}
