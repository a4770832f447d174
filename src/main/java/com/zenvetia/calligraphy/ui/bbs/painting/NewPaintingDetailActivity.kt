/*
 * Shows paintings in a paging detail screen with optional background music, saving of images and
 * several pop-up dialogs. The view model holds the state, and the activity reacts to its LiveData.
 * A selected index triggers preparing a track on the MediaPlayer, and the detailLoading flag
 * drives both playback and the spinning music icon. Name lists from the view model lead to saving
 * images, with a confirmation first when not on Wi-Fi. Saving goes through PermissionHelper, and
 * requestSaveImages uploads the images in parallel behind a loading dialog.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.CheckCouponUtils
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.ui.bbs.createActivityViewModelFactory
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.CommonDialog
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ImageUploader
import com.zenvetia.calligraphy.utils.ListUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.module.bbs.R
import com.zenvetia.module.bbs.databinding.ActivityPaintingDetailNewBinding
import permissions.dispatcher.PermissionRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import account.LoginManager
import user.UserManager

class NewPaintingDetailActivity : BaseActivity() {
    companion object {
        /**
         * Builds the launch intent from a position, a flag for the daily card dialog and optional
         * string extras. A null flag is stored as false. The extras map is only put into the
         * bundle when it is non-empty, so the lazy extras field reads null for both null and empty
         * input.
         */
        fun createIntent(
            context: Context,
            pos: Int,
            displayDailyCardDialog: Boolean? = false,
            extras: HashMap<String, String>? = null
        ): Intent {
            val intent = Intent()
            intent.setClass(context, NewPaintingDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putInt("bundleDataExt", pos)
            bundle.putBoolean("bundleDataExt1", displayDailyCardDialog == true)
            if (!extras.isNullOrEmpty() ) {
                bundle.putSerializable("bundleDataExt2", extras)
            }
            intent.putExtras(bundle)
            return intent
        }
    }

    private var rotateAnimator: ValueAnimator? = null
    private var checkCouponJob: Job? = null
    private lateinit var pagerAdapter: NewPaintingDetailPagerAdapter
    private lateinit var binding: ActivityPaintingDetailNewBinding
    private val viewModel: NewPaintingDetailViewModel by viewModels { createActivityViewModelFactory() }

    private val mediaPlayer by lazy { MediaPlayer() }
    /**
     * Null when no map was passed at launch. It is forwarded unchanged to both view model loading
     * calls.
     */
    private val extras by lazy { (intent.extras?.getSerializable("bundleDataExt2") as? HashMap<String, String>) }

    private val loadingDialog: DialogFragment by lazy { CommonLoadingDialog.newInstance(extBizText = "", canCancelable = false) }
    private val buyDialog: PaintingDetailBuyDialog by lazy { PaintingDetailBuyDialog.create() }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_painting_detail_new)
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        pagerAdapter = NewPaintingDetailPagerAdapter(supportFragmentManager, viewModel)
        binding.viewPager.adapter = pagerAdapter
        // Starts the pager at the middle of the Int range, 1073741823, so the previous and next
        // buttons and swiping can move a long way in either direction. The same value is passed to
        // loadAdjacentPaintings, so that position maps to the launch painting.
        binding.viewPager.currentItem = Int.MAX_VALUE / 2

        setupListeners()
        loadPaintings()

        // 处理启动时的弹窗
        if (intent.getBooleanExtra("bundleDataExt1", false)) {
            PaintingDailyCardDialog().show(supportFragmentManager, "PaintingDailyCardDialog")
        }
        checkCouponJob = lifecycleScope.launch {
            CheckCouponUtils.check(supportFragmentManager, 2)
        }
    }

    private fun loadPaintings() {
        // Falls back to position 0 when the intent carries no position.
        viewModel.loadAdjacentPaintings(intent.getIntExtra("bundleDataExt", 0), Int.MAX_VALUE / 2, extras)
    }

    private fun setupListeners() {
        binding.ivActionbarBack.setOnClickListener { finish() }

        binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Every page change asks the view model to preload the neighbours of the new position
            // and sets musicEnabled to true again.
            override fun onPageSelected(position: Int) {
                viewModel.preloadNeighbors(position, extras)
                viewModel.musicEnabled.value = true
            }
        })

        binding.ivPrevious.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }

        binding.ivNext.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }

        viewModel.loadedNames.observe(this) {
            if (!it.isNullOrEmpty()) {
                downloadImages(it)
            }
        }
        // Unlike loadedNames, these names go through the mobile-data check before downloading.
        viewModel.pendingNames.observe(this) {
            if (!it.isNullOrEmpty()) {
                confirmDownloadOverMobile(it)
            }
        }

        viewModel.bgmList.observe(this) { list ->
            viewModel.likeState.value = !ListUtils.isEmpty(list)
        }

        mediaPlayer.apply {
            // When a track ends, the index is advanced by one. The selectedBgmIndex observer then
            // wraps it and prepares the next track.
            setOnCompletionListener {
                viewModel.selectedBgmIndex.value = viewModel.selectedBgmIndex.value?.plus(1)
            }
            setOnPreparedListener {
                // The prepared track only starts when isVisibleNow is true, so a track that
                // finishes preparing while the screen is hidden stays silent.
                if (isVisibleNow) {
                    viewModel.detailLoading.value = true
                    it.start()
                }
            }
        }

        // 播放下一首或首首
        viewModel.selectedBgmIndex.observe(this) { index ->
            if (index >= 0) {
                // Wraps the ever-growing index onto the list. For example, with 3 tracks an index
                // of 4 gives 4 % 3 = 1, so the second track plays. The reset clears the previous
                // source before setDataSource and prepareAsync, and playback begins in the
                // prepared listener.
                val realIndex = viewModel.bgmList.value.let {
                    index % (it?.size ?: 1)
                }
                val bgmUrl = viewModel.bgmList.value?.get(realIndex)
                mediaPlayer.apply {
                    reset()
                    setDataSource(bgmUrl)
                    prepareAsync()
                }
            }
        }

        // Toggles music. If detailLoading is true, music is switched off. Otherwise the click does
        // nothing unless there are tracks, and then music is switched on. The choice is stored in
        // LoginManager.settings and tracked as "1" for on and "2" for off.
        binding.ivShare.setOnClickListener {
            val likeOperation = {
                viewModel.detailLoading.value = true
                if ((viewModel.selectedBgmIndex.value ?: -1) >= 0) {
                    // When a track was already chosen, it resumes the paused player. Otherwise
                    // posting index 0 makes the index observer prepare the first track.
                    mediaPlayer.start()
                } else viewModel.selectedBgmIndex.postValue(0)
                LoginManager.settings.musicEnabled = true

                EventTracker.sendEvent("click_music_btn", "pic_detail_page" , "1")
            }
            val notLikeOperation = {
                viewModel.detailLoading.value = false
                mediaPlayer.pause()
                LoginManager.settings.musicEnabled = false
                EventTracker.sendEvent("click_music_btn", "pic_detail_page" , "2")
            }
            if (viewModel.detailLoading.value == true) {
                notLikeOperation()
            } else {
                if (viewModel.bgmList.value.isNullOrEmpty()) {
                    return@setOnClickListener
                } else likeOperation()
            }
        }

        viewModel.detailLoading.observe(this) {
            if (it == true) {
                binding.ivShare.setImageResource(R.drawable.activity_new_painting_detail_icon_music)
                startRotation()
            } else {
                // The icon reset is posted, so it runs after any rotation values the animator has
                // already posted to the view. This leaves the icon at 0 degrees.
                binding.ivShare.post {
                    binding.ivShare.setImageResource(R.drawable.activity_new_painting_detail_icon_nomusic)
                    binding.ivShare.rotation = 0f
                    Log.e("", "stopMusicAnimator")
                }
                stopRotation()
            }
        }

        // 无对应权限时弹出购买弹窗
        viewModel.messageEvent.observe(this) {
            // The buy dialog, carrying the event payload, only appears when
            // UserManager.hasAccess(15) returns false.
            if (!UserManager.hasAccess(15)) {
                buyDialog.apply { showDialog(supportFragmentManager, "PaintingDetailBuyDialog", it) }
            }
        }
    }

    private fun confirmDownloadOverMobile(urlList: ArrayList<String>) {
        val mConnectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetworkInfo = mConnectivityManager.activeNetworkInfo
        // A null network, a disconnected network or any non-Wi-Fi type counts as metered, and the
        // user must confirm. Cancelling the dialog skips the download.
        if (mNetworkInfo == null || !mNetworkInfo.isConnected || mNetworkInfo.type != ConnectivityManager.TYPE_WIFI) {
            // Adds up the size query parameters of the URLs. A missing or unparseable value counts
            // as 0. For example, size=1.5 and size=2 give 3.5 in the message, while a total of 0
            // leaves the message empty.
            val str = urlList.map { try { Uri.parse(it).getQueryParameter("size")?.toFloat() ?: 0f} catch (e: Exception) { 0f } }.sum().let {
                if (it > 0F) "下载超清图将消耗$it" else ""
            }
            CommonDialog.Builder(this)
                .setMessage(str)
                .setConfirmText("")
                .setCancelText("")
                .setConfirmListener {
                    downloadImages(urlList)
                }.build().show()
        } else {
            downloadImages(urlList)
        }
    }

    private fun downloadImages(urlList: ArrayList<String>) {
        PermissionHelper.saveImages(this, urlList)
    }

    private fun startRotation() {
        rotateAnimator?.let {
            // A running animator is kept, so repeated true values from detailLoading do not stack
            // animations.
            if (it.isRunning) return
        }
        // One full turn takes 5000 ms and repeats without end. Each frame is skipped while
        // detailLoading is not true, and each value is posted to the icon view.
        rotateAnimator = ObjectAnimator.ofFloat(0f, 360f).apply {
            interpolator = LinearInterpolator()
            duration = 5000
            addUpdateListener {
                if (viewModel.detailLoading.value != true) return@addUpdateListener
                val value = it.animatedValue as Float
                binding.ivShare.post {
                    binding.ivShare.rotation = value
                }
            }
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    private fun stopRotation() {
        // The animator is paused and its reference dropped, so the next startRotation builds a
        // fresh one starting from 0 degrees.
        rotateAnimator?.pause()
        rotateAnimator = null
    }

    fun showStoragePermissionRationale(request: PermissionRequest) {
        // Calling request.proceed on confirm continues the pending permission request.
        CommonDialog.Builder(this)
            .setTitle("")
            .setMessage("我们需要获取存储空间，为您存储图片信息")
            .setGravity(Gravity.START)
            .setCancelText("")
            .setConfirmListener {
                request.proceed()
            }
            .setConfirmText("")
            .build()
            .show()
    }

    private val requestCode = 1001

    fun showStoragePermissionDenied() {
        CommonDialog.Builder(this)
                .setTitle("")
                .setMessage(
                        "${ActivityUtil.getPhoneModel(this)}无法获取手机存储权限，" +
                                "不能正常保存图片，请开启权限后再次进行保存。"
                )
                .setGravity(Gravity.START)
                .setCancelText("")
                .setConfirmListener { // 前往系统设置
                    // Opens this app's page in the system settings so the user can grant storage
                    // access by hand.
                    val appDetailIntent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivityForResult(appDetailIntent, requestCode)
                }
                .setConfirmText("")
                .build()
                .show()
    }

    /**
     * Saves all URLs at the same time behind a non-cancelable loading dialog. The dialog is only
     * shown when it is not already visible.
     */
    fun requestSaveImages(urlList: ArrayList<String>) {
        lifecycleScope.launch {
            if (loadingDialog.dialog?.isShowing != true) {
                DialogUtils.showDialog(loadingDialog, supportFragmentManager)
            }
            var success = true
            val context = this@NewPaintingDetailActivity
            // Each URL gets its own async upload. A failed upload clears success and cancels only
            // its own coroutine, while the other uploads keep running. joinAll waits for all of
            // them before the dialog is dismissed.
            urlList.map { url ->
                async {
                    val result = ImageUploader.upload(context, url)
                    if (!result) {
                        success = false
                        cancel()
                    }
                }
            }.joinAll()
            // isAdded is checked so that a dialog that never got attached is not dismissed.
            // dismissAllowingStateLoss avoids a crash if the state has already been saved.
            if (loadingDialog.isAdded) {
                loadingDialog.dismissAllowingStateLoss()
            }
            if (success) {
                ToastUtils.showSuccess(context, "已保存到相册")
            } else {
                ToastUtils.showError(context, "")
            }
            // The reward is consumed after the save attempt whether it succeeded or failed.
            if (viewModel.consumingReward.value == true) {
                viewModel.consumeReward()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs for every returned result, including the return from the settings page, whatever
        // the request code is.
        if (viewModel.sessionStarted) {
            ToastUtils.showToast("")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Passes the permission grant results on to PermissionHelper together with this activity.
        PermissionHelper.onPermissionResult(this, requestCode, grantResults)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped and released when the screen is destroyed. It cannot be used after
        // this point.
        mediaPlayer.stop()
        mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only a track that is actually playing and strips the animator's listeners.
        // detailLoading is left unchanged, so onRestart can resume playback.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
            rotateAnimator?.removeAllListeners()
        }
        CheckCouponUtils.dismissDialog()
        // The coupon job launched in onCreate is cancelled here and is not started again when the
        // screen resumes.
        checkCouponJob?.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        // Restarts the player when detailLoading says music was on before the screen left view.
        if (viewModel.detailLoading.value == true) {
            mediaPlayer.start()
        }
    }
}
