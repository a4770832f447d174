/*
 * Shows a picture from the launch URI inside a chosen frame or scene and saves the result. A
 * two-page pager holds a frame list and a scene list, and each list reports the picked item
 * through the adapter's PicSelectListener into the matching preview view. The page callback keeps
 * isFramePage in step with the visible page. saveImage reads isFramePage to decide which preview
 * to render, writes that preview as a JPEG and opens the share screen. start() writes the extras
 * that setupViewPager and initView read back.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.frame

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.cropper.ImageCropper
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.bbs.databinding.ActivityAddFrameBinding
import router.Router
import user.UserManager
import java.io.File
import java.util.concurrent.Executors

/**
 * Frame and scene previews share one layout. Only one of them is visible at a time, switched by
 * the pager page.
 */
class AddPictureFrameActivity : BaseActivity() {
    private lateinit var binding: ActivityAddFrameBinding
    private var adapter: AddPictureFrameVpAdapter? = null
    /**
     * Only the size of this list is used: it sets the pager's page count. Tab titles come from
     * adapter.getTabTitle.
     */
    private val tabNames = arrayListOf<String>(
        "画框", "场景"
    )

    /**
     * Scoped to this activity, so it survives rotation. The same instance is handed to both pages
     * through the adapter.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(AddPictureFragmeViewModel::class.java) }
    /**
     * Starts true because the pager opens on page 0. onPageSelected updates it, and saveImage
     * reads it to choose which preview to render.
     */
    private var isFramePage: Boolean = true

    companion object {
        /**
         * An id that is null or 0 is not put into the intent at all. For example, frameId = 0
         * leaves the extra missing, and setupViewPager then reads it back as null rather than 0.
         */
        fun start(context: Context, uri: Uri, frameId: Int?, sceneId: Int?) {
            val intent = Intent(context, AddPictureFrameActivity::class.java)
            intent.putExtra("bundleDataExt", uri)
            if (frameId != null && frameId != 0) {
                intent.putExtra("bundleDataExt1", frameId)
            }
            if (sceneId != null && sceneId != 0) {
                intent.putExtra("bundleDataExt2", sceneId)
            }
            context.startActivity(intent)
        }
    }


    /**
     * initView runs before setupViewPager so the page callback is already registered when the
     * pager is moved to the scene page. Otherwise the scene page would open with the frame page's
     * colours.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAddFrameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        initView()
        setupViewPager()
    }

    private fun setupViewPager() {
        // hasExtra separates a missing id (null) from a present one. The 0 default is never
        // returned, because start() never stores 0.
        val frameId = if (this.intent.hasExtra("bundleDataExt1")) {
            this.intent.getIntExtra("bundleDataExt1", 0)
        } else {
            null
        }
        val sceneId = if (this.intent.hasExtra("bundleDataExt2")) {
            this.intent.getIntExtra("bundleDataExt2", 0)
        } else {
            null
        }
        adapter =
            AddPictureFrameVpAdapter(this@AddPictureFrameActivity, viewModel, tabNames, frameId, sceneId)
        // The scene id is checked first: sceneId 3 goes to the scene view, while sceneId null with
        // frameId 7 goes to the frame view. When both ids are missing or 0, neither preview
        // changes, but the VIP tip is still updated.
        adapter!!.listener = object : PicSelectListener {
            override fun select(entity: PicBeanList) {
                if ((entity.sceneId ?:0 ) > 0) {
                    // scene
                    binding.wtsvScene.setScene(entity)
                } else if ((entity.frameId ?: 0) > 0) {
                    binding.wtsvFrame.setFrame(entity)
                }
                // The tip shows only for an item with useVipStatus 1 when isVip(15) is false. In
                // every other case it is hidden.
                if (entity.useVipStatus != null && entity.useVipStatus == 1) {
                    if (UserManager.isVip(15)) {
                        binding.tvVipTips.visibility = View.GONE
                    } else {
                        binding.tvVipTips.visibility = View.VISIBLE
                    }
                } else {
                    binding.tvVipTips.visibility = View.GONE
                }
            }
        }
        // Pages the system restored after a rotation are not created again, so they get it here.
        supportFragmentManager.fragments.forEach {
            (it as? AddPictureFrameFragment)?.listener = adapter!!.listener
            (it as? AddPictureSceneFragment)?.listener = adapter!!.listener
        }
        binding.viewPager.adapter = adapter
        // With just two pages, a limit of 2 keeps the hidden page built next to the visible one.
        binding.viewPager.offscreenPageLimit = 2
        // 带场景 id 进入时默认显示场景页
        if (sceneId != null) {
            // Runs after the adapter is set, so the pager can move. This fires onPageSelected(1)
            // and switches to the dark scene view.
            binding.viewPager.currentItem = 1
        }
        // Attached after currentItem is set, so the selected tab matches the page the pager opened
        // on.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                configureTab(tab, position)
            }
        ).attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // adapter is assigned in setupViewPager before the mediator is attached, so it is not null
        // here.
        tab.text = adapter!!.getTabTitle(position)
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun initView() {
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        binding.tvVipTips.setOnClickListener { onVipClicked(it) }
        binding.tvSave.setOnClickListener { onSaveClicked(it) }
        // Position 1 is the scene page. Any other position is treated as the frame page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == 1) {
                    isFramePage = false
                    binding.wtsvFrame.visibility = View.GONE
                    binding.wtsvScene.visibility = View.VISIBLE
                    binding.rootView.setBackgroundColor(Color.parseColor("#000000"))
                    binding.ivBack.setColorFilter(Color.WHITE)
                    binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    isFramePage = true
                    binding.wtsvFrame.visibility = View.VISIBLE
                    binding.wtsvScene.visibility = View.GONE
                    binding.rootView.setBackgroundColor(Color.parseColor("#F1E3C1"))
                    binding.ivBack.setColorFilter(Color.BLACK)
                    binding.tvTitle.setTextColor(Color.parseColor("#000000"))
                }
            }
        })
        // When the extra is missing, neither preview is given a picture. Otherwise both receive
        // the same URI.
        val uri = intent.getParcelableExtra<Uri?>("bundleDataExt")
        uri?.apply {
            binding.wtsvFrame.setPictureUri(this)
            binding.wtsvScene.setPictureUri(this)
        }
    }

    private fun onVipClicked(v: View) {
        Router.getInstance().build("/dailylogic/BuyVipActivity")
            .withInt("bundleData", 15).navigation(this)
    }

    private fun onSaveClicked(v: View) {
        // Every return path in saveImage dismisses this loading.
        showLoading()
        // The save is posted to the main thread after the loading is shown. Tracking is sent as
        // soon as the save is queued, not when it finishes.
        binding.root.post { saveImage() }
        EventTracker.trackEvent("click_save_button", "frame_scene_page")
    }

    /**
     * Both previews return (bitmap, id, needsVip). This turns the result into (bitmap, frameId,
     * sceneId), with the id of the other mode left null.
     */
    private fun saveImage() {
        // third: the selected material needs VIP
        val (bitmap, frameId, sceneId) = if (isFramePage) {
            //save frame
            val triple = binding.wtsvFrame.createdBitmap
            // Compared with == true, so a null flag counts as not VIP-only. A user who fails the
            // isVip(15) check is sent to purchase, and nothing is saved.
            if (triple.third == true && !UserManager.isVip(15)) {
                Router.getInstance().build("/dailylogic/BuyVipActivity")
                    .withInt("bundleData", 15).navigation(this)
                dismissLoading()
                return
            }
            Triple<Bitmap?, Int?, Int?>(triple.first, triple.second, null)
        } else {
            //save scene
            val triple = binding.wtsvScene.buildResult()
            if (triple.third == true && !UserManager.isVip(15)) {
                Router.getInstance().build("/dailylogic/BuyVipActivity")
                    .withInt("bundleData", 15).navigation(this)
                dismissLoading()
                return
            }
            Triple<Bitmap?, Int?, Int?>(triple.first, null, triple.second)
        }
        // A missing selection is reported before a missing bitmap, so no bitmap with no id still
        // shows the selection message.
        if (frameId == null && sceneId == null) {
            dismissLoading()
            ToastUtils.showToast("请选择画框/场景")
            return
        }
        if (bitmap == null) {
            dismissLoading()
            ToastUtils.showToast("保存失败")
            return
        }
        // The name is built from the current time in milliseconds.
        val descFrame = System.currentTimeMillis().toString() + "_done.jpg"
        val file = File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES), descFrame)
        val dest = Uri.fromFile(file)
        // Written as JPEG at quality 100 to the app's own external pictures folder.
        ImageCropper.saveBitmap(this, bitmap, dest, Bitmap.CompressFormat.JPEG, 100)
        // The share screen receives the file path and both ids. One of the ids is always null.
        this.startActivity(
            ImageSaveShareActivity.newIntent(
                this@AddPictureFrameActivity,
                file.path, frameId, sceneId
            )
        )

        dismissLoading()
    }
}
