/*
 * Hosts a two-tab pager whose starting tab comes from the intent extra bundleData, plus a floating
 * mini-player that mirrors the shared MusePlayer singleton. onCreate builds the pager first and
 * then the floating window. The window reads the player's current item and state once, then
 * follows its playingItem and playState LiveData. The floatingWindowClosed flag links the close
 * button to the play-state observer, so a closed window stays hidden while the state is 100 or
 * 400. onResume hides the window whenever there is no network.
 */
package com.zenvetia.dailystudy.usercenter.ui.psychology

import android.os.Bundle
import android.view.View
import viewbinding.ViewBindingProperty
import com.zenvetia.appblogic.databinding.ActivityVoiceMuseHomeBinding
import com.zenvetia.calligraphy.customtab.CustomTabHelper
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.ui.psychology.play.AudioPlayerActivity
import com.zenvetia.dailystudy.usercenter.ui.psychology.play.MusePlayer
import app.common.NetworkUtils
import app.res.DrawableIds

/**
 * 语音缪斯首页
 */
class VoiceMuseHomeActivity : BaseActivity() {

    private val viewBindingDelegate = ViewBindingProperty(ActivityVoiceMuseHomeBinding::class.java, this)
    val mViewBinding by viewBindingDelegate

    private var pagerAdapter: VoiceMuseVpAdapter? = null

    /**
     * Set by the close button and cleared only in refreshFloatingWindowOnId; refreshFloatingWindow
     * shows the window without checking it.
     */
    private var floatingWindowClosed = false

    private val tabTitles = arrayListOf("声音", "冥想")
    /**
     * A missing extra or null intent gives 0, so the first tab is selected; the value is read on
     * first use in initView.
     */
    private val bundleDataLazy = lazy { intent?.getIntExtra("bundleData", 0) ?: 0 }
    private val bundleDataExt1Lazy = lazy { intent?.getIntExtra("bundleDataExt1", 0) ?: 0 }

    private val bundleData by bundleDataLazy
    private val bundleDataExt1 by bundleDataExt1Lazy

    /**
     * 初始化视图
     */
    private fun initView() {
        pagerAdapter = VoiceMuseVpAdapter(supportFragmentManager, tabTitles, bundleDataExt1)
        mViewBinding.vpContainer.adapter = pagerAdapter
        // With two titles, a limit of 2 keeps both tab fragments retained.
        mViewBinding.vpContainer.offscreenPageLimit = 2
        CustomTabHelper.setup(this, mViewBinding.tableLayout, mViewBinding.vpContainer, tabTitles)

        mViewBinding.backBtn.setOnClickListener { view ->
            onBackClick(view)
        }

        // Pager and tab strip are given the same index so the selection starts in agreement.
        mViewBinding.vpContainer.currentItem = bundleData
        mViewBinding.tableLayout.currentTab = bundleData
    }

    /**
     * 初始化悬浮窗
     */
    private fun setupFloatingWindow() {
        // The window is visible only if the player has a current item; the icon shows play for
        // state 100 or 400 and pause for any other state.
        mViewBinding.floatingWindow.root.visibility = if (MusePlayer.instance.getCurrentItem() == null) View.GONE else View.VISIBLE
        mViewBinding.floatingWindow.img.setImageURI(MusePlayer.instance.getCurrentItem()?.backgroundImg)
        mViewBinding.floatingWindow.pause.setImageResource(if (MusePlayer.instance.state == 100 || MusePlayer.instance.state == 400) DrawableIds.muse_floating_window_play_icon else DrawableIds.muse_floating_window_pause_icon)
        mViewBinding.floatingWindow.pause.setOnClickListener{ view -> togglePlayback(view) }
        mViewBinding.floatingWindow.img.setOnClickListener{ view -> openPlayerPage(view) }
        mViewBinding.floatingWindow.closeWindows.setOnClickListener { view -> closeFloatingWindow(view) }
        // These observers are tied to this activity's lifecycle, so updates stop when it is
        // destroyed.
        MusePlayer.instance.liveData.playingItem.observe(this) { currentItem ->
            refreshFloatingWindow(currentItem)
        }
        MusePlayer.instance.liveData.playState.observe(this) { state ->
            refreshFloatingWindowOnId(state)
        }
    }

    /**
     * 返回点击
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 播放与暂停
     */
    private fun togglePlayback(view: View) {
        MusePlayer.instance.togglePlayPause()
    }

    /**
     * 打开播放页
     */
    private fun openPlayerPage(view: View) {
        // This cast requires the player's list to be an ArrayList of MuseDetailList.
        val playListItems = MusePlayer.instance.getPlayListItems() as ArrayList<MuseDetailList>
        // With no current item, the player page is opened with id 0.
        val courseDetailId = MusePlayer.instance.getCurrentItem()?.courseDetailId ?: 0
        startActivity(AudioPlayerActivity.newIntent(this, playListItems, courseDetailId))
    }

    /**
     * 关闭播放面板
     */
    private fun closeFloatingWindow(view : View) {
        floatingWindowClosed = true
        // In any state other than 100 or 400, playback is toggled before hiding, so the resulting
        // playState update reaches refreshFloatingWindowOnId with the flag already set.
        if (MusePlayer.instance.state != 100 && MusePlayer.instance.state != 400) {
            MusePlayer.instance.togglePlayPause()
            mViewBinding.floatingWindow.root.visibility = View.GONE
        } else {
            mViewBinding.floatingWindow.root.visibility = View.GONE
        }
    }

    /**
     * 播放内容变化后刷新悬浮窗状态
     */
    private fun refreshFloatingWindow(detailList: MuseDetailList?) {
        // Ignores detailList and reads the current item from the player, then shows the window
        // even if the user closed it.
        mViewBinding.floatingWindow.img.setImageURI(MusePlayer.instance.getCurrentItem()?.backgroundImg)
        mViewBinding.floatingWindow.pause.setImageResource(if (MusePlayer.instance.state == 100 || MusePlayer.instance.state == 400) DrawableIds.muse_floating_window_play_icon else DrawableIds.muse_floating_window_pause_icon)
        mViewBinding.floatingWindow.root.visibility = View.VISIBLE
    }

    /**
     * 暂停与继续播放后刷新悬浮窗状态
     */
    private fun refreshFloatingWindowOnId(state: Int?) {
        mViewBinding.floatingWindow.img.setImageURI(MusePlayer.instance.getCurrentItem()?.backgroundImg)
        mViewBinding.floatingWindow.pause.setImageResource(if (MusePlayer.instance.state == 100 || MusePlayer.instance.state == 400) DrawableIds.muse_floating_window_play_icon else DrawableIds.muse_floating_window_pause_icon)
        // The window stays hidden only while closed and in state 100 or 400; for example, resuming
        // playback clears the flag and shows it again.
        if (floatingWindowClosed && (MusePlayer.instance.state == 100 || MusePlayer.instance.state == 400)) return
        floatingWindowClosed = false
        mViewBinding.floatingWindow.root.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding
        initView()
        setupFloatingWindow()
    }

    override fun onResume() {
        super.onResume()
        if (!NetworkUtils.isConnected(this)) {
            // Only hides the window: reconnecting does not show it until an observer fires.
            mViewBinding.floatingWindow.root.visibility = View.GONE
        }
    }
}
