/*
 * Wires everything in onCreate: the banner image follows the view model's bannerList, the choose
 * button opens the system content picker for any image type, and the picked Uri goes to the crop
 * screen. The picker launcher is a field initialiser because activity result launchers must be
 * registered before the activity starts. loadBanners runs last, after the observer is attached.
 */
package com.zenvetia.calligraphy.ui.bbs.makepic

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.ui.bbs.bindActivityViewModel
import com.zenvetia.calligraphy.ui.bbs.createActivityViewModelFactory
import com.zenvetia.calligraphy.ui.bbs.painting.frame.ImageCropActivity
import com.zenvetia.dailystudy.R

/**
 * The picture-frame maker's entry (画框): shows the frame banner and lets the user pick a picture,
 * which goes on to the crop screen (ImageCropActivity).
 */
class MakePicMainActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MakePicMainActivity::class.java)
    }

    private val viewModel: MakePicMainViewModel by viewModels { createActivityViewModelFactory() }

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            startActivity(ImageCropActivity.createIntent(this, uri))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_make_pic_main)
        setToolbarTitle("画框")
        bindActivityViewModel(viewModel)
        val banner = findViewById<ImageView>(R.id.make_pic_banner)
        viewModel.bannerList.observe(this) { list ->
            list.firstOrNull()?.imageUrl?.let { Glide.with(this).load(it).into(banner) }
        }
        findViewById<android.view.View>(R.id.make_pic_choose).setOnClickListener {
            pickImage.launch("image/*")
        }
        viewModel.loadBanners()
    }
}
