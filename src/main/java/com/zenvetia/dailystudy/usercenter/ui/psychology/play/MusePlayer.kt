/*
 * Drives audio playback for a shared list of MuseDetailList items through one lazily created
 * instance, and init must run before any method that touches the player. Commands such as
 * togglePlayPause, playNext and playItem pick an item from PlayList and hand its audioUrl to the
 * player helper. The helper reports back through the PlayerListener methods on prepare, buffering,
 * error and completion. State, item, progress and list count are pushed through postValue on the
 * liveData holder, so the one-second timer thread can publish too. release stops the timer and
 * resets both list and player.
 */
package com.zenvetia.dailystudy.usercenter.ui.psychology.play

import android.media.MediaPlayer
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.usercenter.ui.psychology.MuseDetailList
import audio.AudioPlayerHelper
import audio.MediaPlayerHelper
import audio.PlayerListener
import java.util.Timer
import java.util.TimerTask

class MusePlayer private constructor() : PlayerListener {

    // region property
    // 播放状态：100 出错，200 准备中，300 播放中，400 已暂停
    var state = 200
        private set
    private lateinit var playerHelper: AudioPlayerHelper
    private lateinit var playList: PlayList
    /**
     * Created in init and cancelled and cleared in release.
     */
    private var progressTimer: Timer? = null
    // endregion

    // region LiveData集合，可对外观察
    val liveData = PlayerLiveData()
    // endregion

    fun init() {
        playerHelper = MediaPlayerHelper()
        playList = PlayList.getInstance()
        playerHelper.setPlayerListener(this)
        startProgressTimer()
    }

    /**
     * Both properties read playerHelper, which is lateinit, so they throw if read before init.
     */
    val isPlaying: Boolean
        get() = playerHelper.isPlaying()

    val isPrepared: Boolean
        get() = playerHelper.isPrepared()

    fun getCurrentItem(): MuseDetailList? {
        return if (::playList.isInitialized) playList.currentItem else null
    }

    fun getDuration() = playerHelper.getDuration()

    fun getPlayListItems(): List<MuseDetailList> =
        if (::playList.isInitialized) playList.items else ArrayList()

    /**
     * Returns the list size rather than a position; onComplete subtracts one from it to get the
     * last index.
     */
    fun getCurrentIndex() = if (::playList.isInitialized) playList.size else 0

    /**
     * 替换播放列表
     */
    fun replaceList(list: List<MuseDetailList>) {
        playList.replaceAll(list)
    }

    /**
     * 重新获取列表索引
     */
    fun refreshListCount() {
        postListCount(playList.listCount)
    }

    fun togglePlayPause() {
        // With nothing selected yet, the first toggle starts the first item instead of resuming.
        if (playList.currentItem == null) {
            playFirst()
            return
        }
        // While the source is still preparing, neither pause nor resume is sent; only a toast is
        // shown.
        if (!isPrepared) {
            ToastUtils.show("正在准备资源")
            return
        }
        if (isPlaying) {
            pausePlayback()
        } else {
            resumePlayback()
        }
    }

    fun playNext() {
        playItem(playList.next())
    }

    fun playPrevious() {
        playItem(playList.previous())
    }

    fun seekTo(progress: Int) {
        playerHelper.seekTo(progress)
    }

    fun playItem(item: MuseDetailList?) {
        // A null item resets the player and posts a reset event instead of playing.
        if (item == null) {
            playerHelper.reset()
            resetProgress()
            return
        }
        state = 200
        playList.select(item)
        // When audioUrl is null the item is still selected and posted with state 200, but nothing
        // is handed to the player.
        item.audioUrl?.apply {
            playerHelper.play(this)
        }
        postPlayingItem(item)
        postState()
    }

    fun release() {
        progressTimer?.cancel()
        progressTimer = null
        playList.reset()
        playerHelper.reset()
        playerHelper.release()
    }

    override fun onPrepared(player: MediaPlayer) {
        liveData.duration.postValue(getDuration())
    }

    override fun onProgress(progress: Int) {
        // progress is taken as a percentage of the duration: duration 200000 with progress 25
        // gives 50000.
        val time = (getDuration() * (progress.toDouble() / 100)).toInt()
        liveData.bufferedPosition.postValue(time)
    }

    override fun onError() {
        state = 100
        playList.reset()
        postState()
    }

    override fun onComplete() {
        // The finished item is posted first, before any branch moves the list on.
        postItemChanged(getCurrentItem()!!)
        if (playList.playMode == 9) {
            // 播放完当前条目即暂停
            pausePlayback()
            postProgress(0)
        } else if (playList.playMode == 999 &&
            getCurrentIndex() - 1 == playList.currentIndex
        ) {
            // 此列表播放完毕
            val nextItem = playList.next() ?: return
            // This branch runs when currentIndex equals size minus one, e.g. index 4 of 5 items;
            // the next item is shown as playing but left paused at progress 0, and the list is
            // reset.
            postPlayingItem(nextItem)
            pausePlayback()
            postProgress(0)
            playList.reset()
        } else {
            // Any other mode moves to the next item and starts it; a null next item ends playback
            // with nothing posted.
            playList.next()?.apply {
                playItem(this)
            }
        }
    }

    private fun resetProgress() {
        liveData.resetEvent.postValue(0)
    }

    private fun playFirst() {
        playItem(playList.firstItem)
    }

    /**
     * 定时刷新播放进度
     */
    private fun startProgressTimer() {
        // The task runs on the Timer's own thread after 1000 ms and then every 1000 ms, which is
        // why publishing uses postValue; it posts only while playing, so progress stays put when
        // paused.
        progressTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    if (playerHelper.isPlaying()) {
                        postProgress(playerHelper.progress)
                    }
                }
            }, 1000, 1000)
        }
    }

    private fun pausePlayback() {
        state = 400
        playerHelper.pause()
        postState()
    }

    private fun resumePlayback() {
        state = 300
        playerHelper.resume()
        postState()
    }

    // region livedata post
    private fun postState() {
        liveData.playState.postValue(state)
    }

    private fun postProgress(progress: Int) {
        liveData.progress.postValue(progress)
    }

    private fun postPlayingItem(item: MuseDetailList) {
        liveData.playingItem.postValue(item)
    }

    private fun postItemChanged(item: MuseDetailList) {
        liveData.completedItem.postValue(item)
    }

    private fun postListCount(listCount: Int) {
        liveData.listCount.postValue(listCount)
    }
    // endregion

    companion object {
        /**
         * The private constructor and this synchronized lazy make every caller share one player
         * and one list.
         */
        val instance: MusePlayer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MusePlayer()
        }
    }
}
