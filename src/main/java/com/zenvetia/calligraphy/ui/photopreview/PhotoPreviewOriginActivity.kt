package com.zenvetia.calligraphy.ui.photopreview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean

/** Shows one picture of a list (the one at the given position) full screen; a tap closes it. */
class PhotoPreviewOriginActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = SimpleDraweeView(this)
        setContentView(image)
        @Suppress("DEPRECATION")
        val images = intent.getParcelableArrayListExtra<ImageBean>("bundleData").orEmpty()
        image.setImageURI(images.getOrNull(intent.getIntExtra("bundleDataExt", 0))?.url)
        image.setOnClickListener { finish() }
    }

    companion object {
        fun newIntent(context: Context, images: ArrayList<ImageBean>, position: Int, showSave: Boolean, showIndicator: Boolean) =
            Intent(context, PhotoPreviewOriginActivity::class.java)
                .putParcelableArrayListExtra("bundleData", images)
                .putExtra("bundleDataExt", position)
                .putExtra("bundleDataExt1", showSave)
                .putExtra("bundleDataExt2", showIndicator)
    }
}
