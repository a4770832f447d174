package com.zenvetia.bf.utils

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import androidx.lifecycle.MutableLiveData

/**
 * The course video player, in place of the live SDK's player that can't run here: plays a room's
 * video with Android's MediaPlayer. One video plays at a time. While playing it reports the
 * position each second; [available] turns false when the video can't be opened.
 */
object BFPlayerHelper {
    private var player: MediaPlayer? = null
    private var display: SurfaceHolder? = null
    private val handler = Handler(Looper.getMainLooper())
    private var state = PlayerState()
    var onProgress: ((Long) -> Unit)? = null
    var onPlayingChanged: ((Boolean) -> Unit)? = null
    val available = MutableLiveData<Boolean>()

    class PlayerState {
        private val resume = MutableLiveData<Boolean>()
        private val position = MutableLiveData<Long>()

        fun resumeState(): MutableLiveData<Boolean> = resume

        fun playPosition(): MutableLiveData<Long> = position
    }

    private val tick = object : Runnable {
        override fun run() {
            val p = player ?: return
            if (p.isPlaying) {
                val position = p.currentPosition.toLong()
                state.playPosition().value = position
                onProgress?.invoke(position)
            }
            handler.postDelayed(this, 1000)
        }
    }

    fun playerState(): PlayerState = state

    /** A new screen starts with a fresh state. */
    fun open(): PlayerState {
        release()
        state = PlayerState()
        return state
    }

    fun setDisplay(holder: SurfaceHolder?) {
        display = holder
        runCatching { player?.setDisplay(holder) }
    }

    fun play(url: String) {
        release()
        val p = MediaPlayer()
        try {
            p.setDataSource(url)
            p.setDisplay(display)
            p.setOnPreparedListener {
                available.value = true
                resume()
            }
            p.setOnErrorListener { _, _, _ ->
                available.value = false
                stopTicks(false)
                true
            }
            p.setOnCompletionListener { stopTicks(false) }
            p.prepareAsync()
            player = p
        } catch (e: Exception) {
            p.release()
            available.value = false
        }
    }

    fun resume() {
        val p = player ?: return
        if (!p.isPlaying) {
            p.start()
            state.resumeState().value = true
            onPlayingChanged?.invoke(true)
            handler.removeCallbacks(tick)
            handler.postDelayed(tick, 1000)
        }
    }

    /** Also while a seek is under way, when the player may not report itself playing. */
    fun pause() {
        val p = player ?: return
        runCatching { p.pause() }
        stopTicks(true)
    }

    fun isPlaying(): Boolean = player?.isPlaying == true

    /** Play speed, 1f the normal one. */
    fun setSpeed(speed: Float) {
        val p = player ?: return
        val wasPlaying = runCatching { p.isPlaying }.getOrDefault(false)
        runCatching { p.playbackParams = p.playbackParams.setSpeed(speed) }
        if (!wasPlaying) runCatching { if (p.isPlaying) p.pause() }
    }

    fun seekTo(position: Long) {
        player?.seekTo(position.toInt())
        state.playPosition().value = position
    }

    private fun stopTicks(report: Boolean) {
        handler.removeCallbacks(tick)
        state.resumeState().value = false
        if (report) onPlayingChanged?.invoke(false)
    }

    fun release() {
        handler.removeCallbacks(tick)
        player?.release()
        player = null
    }
}
