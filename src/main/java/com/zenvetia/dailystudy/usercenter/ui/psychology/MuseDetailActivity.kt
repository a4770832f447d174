/*
 * Shows a meditation course's detail screen: a header with title, introduction, cover and counts,
 * a chapter list, a VIP purchase bar, and a floating mini-player tied to the shared MusePlayer.
 * onCreate runs initView, setupRecycler, loadCourseDetail and bindFloatingWindow in that order, so
 * the adapter exists before the view model's list observer and the player observers use it. When
 * the chapter list arrives, the row whose courseId plus courseDetailId equals the cached
 * "muse_last_play" key is selected and scrolled to. The player observers rewrite that key and move
 * the highlight as playback changes, and onRestart re-checks VIP status when the user returns.
 */
package com.zenvetia.dailystudy.usercenter.ui.psychology

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import viewbinding.ViewBindingProperty
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.google.android.material.appbar.AppBarLayout
import com.zenvetia.appblogic.databinding.ActivityMuseCourseBinding
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.ui.psychology.play.AudioPlayerActivity
import com.zenvetia.dailystudy.usercenter.ui.psychology.play.MusePlayer
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity
import kotlin.math.abs
import app.res.DrawableIds
import cache.CacheManager
import user.UserManager
import app.common.NetworkUtils
import app.common.NumberFormatter
import app.common.StatisticsReporter

class MuseDetailActivity : BaseActivity() {

    val mViewBinding: ActivityMuseCourseBinding by ViewBindingProperty(ActivityMuseCourseBinding::class.java, this)

    // 列表适配器
    private var adapter: MuseDetailRvAdapter? = null

    // 将三个“数据入口”全部懒加载
    private val voiceList: VoiceList by lazy {
        // A missing extra falls back to a default-constructed VoiceList instead of null, so later
        // property reads need no null check on the object itself.
        intent?.getParcelableExtra<VoiceList>(BUNDLE_DATA) ?: VoiceList()
    }
    private val skuId: Int by lazy {
        // Reads 0 when the extra is absent; this value is passed to every VIP check and to the
        // purchase screen.
        intent?.getIntExtra(BUNDLE_DATA_EXT1, 0) ?: 0
    }
    private val viewModel: VoiceMuseViewModel by lazy {
        ViewModelProvider(this).get(VoiceMuseViewModel::class.java)
    }

    /**
     * Negative input, such as -1 from findLastPlayedIndex, selects and scrolls nothing.
     */
    private fun scrollToChapter(index: Int) {
        if (index < 0) {
            return
        }

        // Indices 0 to 3 keep the header expanded and skip the size check. From 4 on, the index
        // must be below the adapter's item count and the header collapses; e.g. with 10 items,
        // index 6 collapses it and selects row 6, while index 12 does nothing.
        if (index < 4) {
            mViewBinding.appBarLayout.setExpanded(true)
            adapter?.setSelectedPosition(index)
            mViewBinding.recyclerView.scrollToPosition(index)
        } else {
            val listSize = adapter?.itemCount ?: 0
            if (index < listSize) {
                mViewBinding.appBarLayout.setExpanded(false)
                adapter?.setSelectedPosition(index)
                mViewBinding.recyclerView.scrollToPosition(index)
            }
        }
    }


    companion object {
        private const val BUNDLE_DATA = "bundleData"
        private const val BUNDLE_DATA_EXT1 = "bundleDataExt1"

        /**
         * Both extras are read back lazily under these same keys when the activity first uses
         * them.
         */
        fun start(context: Context, voiceList: VoiceList, skuId: Int) {
            context.startActivity(Intent(context, MuseDetailActivity::class.java).apply {
                putExtra(BUNDLE_DATA, voiceList)
                putExtra(BUNDLE_DATA_EXT1, skuId)
            })
        }
    }

    private fun initView() {
        mViewBinding.tvTitle.text = voiceList.title
        mViewBinding.tvIntroduction.text = voiceList.briefIntroduction

        mViewBinding.ivBackground.setImageURI(voiceList.backgroundImg)
        // Replaces the controller set by setImageURI with a request decoded at loadCover's default
        // 30×20 size.
        loadCover(mViewBinding.ivBackground, voiceList.backgroundImg)

        // A null viewTotal counts as 0. For example, 12 lessons and 8500 views give "12节课 ·
        // 8500人练习". For 23456 views, 2.3456 is passed to formatOneDecimal and followed by "万人练习".
        mViewBinding.tvCourseInfo.text = StringBuilder().apply {
            append(voiceList.courseAmount).append("节课 · ").apply {
                if ((voiceList.viewTotal ?: 0) < 10000) {
                    append((voiceList.viewTotal ?: 0)).append("人练习")
                } else {
                    val range: Double = (voiceList.viewTotal ?: 0) / 10000.0
                    append(NumberFormatter.formatOneDecimal(range)).append("万人练习")
                }
            }
        }.toString()


        // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), so alpha fades
        // from 1 to 0; with a range of 300 and an offset of -150, alpha is 0.5.
        mViewBinding.appBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
                mViewBinding.tvCourseInfo.alpha = 1 - abs(verticalOffset * 1.0f) / mViewBinding.appBarLayout.totalScrollRange
            })

        // Only logged; the visibility check below queries UserManager again.
        val isVip = UserManager.isVip(skuId).also {
            Log.d("MuseDetailActivity", "skuId = $skuId ======== isVip = $it")
        }
        // The purchase bar is hidden for type 0 courses or for VIP users of this skuId, and shown
        // otherwise.
        if ((voiceList.type == 0 || UserManager.isVip(skuId))) {
            mViewBinding.vipLayout.root.isVisible = false
        } else {
            mViewBinding.vipLayout.root.isVisible = true
        }
        mViewBinding.vipLayout.btnOpenVip.setOnClickListener {
            StatisticsReporter.report(
                "click_psy_vip_btn",
                "psy_meditationdetail_page",
                voiceList.courseId.toString()
            )
            startActivity(BuyVipActivity.createIntent(this, skuId, true))
        }
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Builds the same key format the player observers store, courseId immediately followed by
     * courseDetailId, and returns the first match's index. With no match, indexOf searches for
     * null, which gives -1 unless the list holds a null entry; a null list also gives -1.
     */
    private fun findLastPlayedIndex(list: List<MuseDetailList?>?): Int {
        val lastPlayItem: MuseDetailList? = list?.firstOrNull { item ->
            "${item?.courseId}${item?.courseDetailId}" ==
                    CacheManager.getString("muse_last_play", "")
        }
        Log.e("MuseDetailActivity", "最后一次播放 == ${lastPlayItem?.title}")
        return list?.indexOf(lastPlayItem) ?: -1
    }

    private fun bindFloatingWindow() {
        val player = MusePlayer.instance
        // Visible only when the player already has a current item when the screen opens.
        mViewBinding.floatingWindow.root.isVisible = player.getCurrentItem() != null
        mViewBinding.floatingWindow.ivCover.setImageURI(player.getCurrentItem()?.backgroundImg)
        // States 100 and 400 show the play icon; every other state shows the pause icon.
        mViewBinding.floatingWindow.ivPlayState.setImageResource(
            if (player.state == 100 || player.state == 400) DrawableIds.muse_floating_window_play_icon
            else DrawableIds.muse_floating_window_pause_icon)

        mViewBinding.floatingWindow.ivPlayState.setOnClickListener {
            MusePlayer.instance.togglePlayPause()
        }

        // Opens the player screen with the player's own playlist, positioned on the current item's
        // courseDetailId, or 0 when there is none.
        mViewBinding.floatingWindow.ivCover.setOnClickListener {
            val player = MusePlayer.instance
            startActivity(
                AudioPlayerActivity.newIntent(
                    this,
                    player.getPlayListItems() as ArrayList<MuseDetailList>,
                    player.getCurrentItem()?.courseDetailId ?: 0
                )
            )
        }

        mViewBinding.floatingWindow.ivClose.setOnClickListener {
            val player = MusePlayer.instance
            // In states 100 and 400 the window is just hidden; in any other state playback is
            // toggled first, then the window is hidden.
            if (player.state == 100 || player.state == 400) {
                mViewBinding.floatingWindow.root.isVisible = false
            } else {
                player.togglePlayPause()
                mViewBinding.floatingWindow.root.isVisible = false
            }
        }

        // Each new playing item is saved as the last-played key. oldIndex holds that item's
        // position in the loaded list, and newIndex holds the adapter's previous selection. The
        // selection moves to oldIndex, and both rows are refreshed so the old highlight clears.
        player.liveData.playingItem.observe(this) { playlist ->
            CacheManager.putString("muse_last_play", "${playlist.courseId}${playlist.courseDetailId}")
            // 记住：这里拿到的 playlist 永远不会是 null
            val oldIndex = viewModel.detailList.value?.indexOf(playlist) ?: -1
            val newIndex = adapter?.getSelectedPosition() ?: -1
            adapter?.setSelectedPosition(oldIndex)
            adapter?.notifyItemChanged(newIndex)
            adapter?.notifyItemChanged(oldIndex)

            val player = MusePlayer.instance
            mViewBinding.floatingWindow.ivCover.setImageURI(player.getCurrentItem()?.backgroundImg)
            mViewBinding.floatingWindow.ivPlayState.setImageResource(
                if (player.state == 100 || player.state == 400) DrawableIds.muse_floating_window_play_icon
                else DrawableIds.muse_floating_window_pause_icon
            )
            mViewBinding.floatingWindow.root.isVisible = true
        }

        // Repeats the playingItem handling for every state change, using the player's current
        // item, then forces the window visible.
        player.liveData.playState.observe(this) {
            val player = MusePlayer.instance
            val currentItem = player.getCurrentItem()
            CacheManager.putString("muse_last_play", "${currentItem?.courseId}${currentItem?.courseDetailId}")
            val oldIndex = viewModel.detailList.value?.indexOf(currentItem) ?: -1
            val newIndex = adapter?.getSelectedPosition() ?: -1
            adapter?.setSelectedPosition(oldIndex)
            adapter?.notifyItemChanged(newIndex)
            adapter?.notifyItemChanged(oldIndex)
            mViewBinding.floatingWindow.ivCover.setImageURI(player.getCurrentItem()?.backgroundImg)
            mViewBinding.floatingWindow.ivPlayState.setImageResource(
                if (player.state == 100 || player.state == 400) DrawableIds.muse_floating_window_play_icon
                else DrawableIds.muse_floating_window_pause_icon
            )
            mViewBinding.floatingWindow.root.isVisible = true
        }
    }

    private fun loadCourseDetail() {
        // A null courseId requests id 0; results arrive through the detailList observer.
        viewModel.loadDetailList(voiceList.courseId ?: 0)
    }

    private fun setupRecycler() {
        val lm = LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL }
        // The adapter gets the skuId and whether the course is free (type 0).
        adapter = MuseDetailRvAdapter(skuId, voiceList.type == 0).apply {
            setHost(object : OnItemActionListener {
                override fun onItemClick(view: View, position: Int) {
                    // A type 1 course for a non-VIP user opens the purchase screen instead of
                    // playing.
                    if (voiceList.type == 1 && UserManager.isVip(skuId).not()) {
                        startActivity(BuyVipActivity.createIntent(this@MuseDetailActivity, skuId, true))
                        return
                    }
                    // Stops taps before the list is loaded, so the get below is not reached on an
                    // empty list.
                    if (viewModel.detailList.value.isNullOrEmpty()) return
                    val bean = viewModel.detailList.value?.get(position) ?: return

                    StatisticsReporter.report(
                        "click_meditation_course_chapter_play",
                        "psy_meditationdetail_page",
                        voiceList.courseId.toString()
                    )
                    // Passes the whole chapter list and the tapped chapter's courseDetailId, so
                    // the player can start there.
                    startActivity(AudioPlayerActivity.newIntent(
                        this@MuseDetailActivity,
                        viewModel.detailList.value as ArrayList<MuseDetailList>,
                        bean.courseDetailId ?: 0
                    ))
                }

                override fun onItemLongClick(view: View, position: Int): Boolean {
                    // Long presses are consumed with no action.
                    return true
                }
            })
        }
        mViewBinding.recyclerView.run {
            layoutManager = lm
            adapter = this@MuseDetailActivity.adapter
        }

        // Each emission replaces the items, redraws every row, then restores the last-played
        // selection and scroll position.
        viewModel.detailList.observe(this@MuseDetailActivity) { data ->
            adapter?.setItems(data)
            adapter?.notifyDataSetChanged()
            val index = findLastPlayedIndex(data)
            Log.e("MuseDetailActivity", "最后一次播放index == $index")
            scrollToChapter(index)
        }
    }

    // 按指定尺寸缩放后加载图片
    fun loadCover(view: SimpleDraweeView?, url: String?, width: Int = 30, height: Int = 20) {
        // A null view or url loads nothing. Otherwise Fresco decodes the image downsampled to
        // width × height, and passing the old controller lets it be reused.
        if (view != null && url != null) {
            val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(ResizeOptions(width, height))
                .build()
            view.controller = Fresco.newDraweeControllerBuilder()
                .setOldController(view.controller)
                .setImageRequest(request)
                .build()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Evaluates the binding property before reporting and setup begin.
        mViewBinding
        StatisticsReporter.reportMulti(
            "psy_meditation_detail_page_show",
            "psy_meditationdetail_page",
            arrayOf()
        )
        // The order matters: the adapter must exist before loadCourseDetail and the player
        // observers call into it.
        initView()
        setupRecycler()
        loadCourseDetail()
        bindFloatingWindow()
    }


    override fun onRestart() {
        super.onRestart()
        // Only acts when the purchase bar was showing. If the user is now VIP, it hides the bar
        // and rebinds every row under the new status.
        if (mViewBinding.vipLayout.root.isVisible) {
            Log.e("MuseDetailActivity", "onRestart skuId == $skuId")
            if (!UserManager.isVip(skuId)) {
                mViewBinding.vipLayout.root.isVisible = true
            } else {
                mViewBinding.vipLayout.root.isVisible = false
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the floating window when offline; nothing here shows it again, but the next player
        // observer callback does.
        if (NetworkUtils.isNetworkAvailable(this).not()) {
            mViewBinding.floatingWindow.root.isVisible = false
        }
    }
}
