/*
 * Wraps one MediaPlayer for the helper's whole life. play resets it, sets the url and prepares in
 * the background, and the prepared callback starts playback. A prepared flag, set there and
 * cleared on reset, error and release, gates each call that needs a prepared player, which returns
 * 0 or does nothing otherwise.
 */
package audio

import android.media.AudioAttributes
import android.media.MediaPlayer

/** [AudioPlayerHelper] on Android's MediaPlayer: prepares each url asynchronously and starts it when ready. */
class MediaPlayerHelper : AudioPlayerHelper {
    private val player = MediaPlayer()
    private var listener: PlayerListener? = null
    private var prepared = false

    init {
        player.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
        // The flag is set before start, so the listener called after it sees a started player.
        player.setOnPreparedListener {
            prepared = true
            it.start()
            listener?.onPrepared(it)
        }
        // percent is how much is buffered, 0 to 100, not the play position.
        player.setOnBufferingUpdateListener { _, percent -> listener?.onProgress(percent) }
        player.setOnCompletionListener { listener?.onComplete() }
        // Returning true marks the error handled, so the completion listener is not also called.
        player.setOnErrorListener { _, _, _ ->
            prepared = false
            listener?.onError()
            true
        }
    }

    override val progress: Int
        get() = if (prepared) player.currentPosition else 0

    override fun setPlayerListener(listener: PlayerListener) {
        this.listener = listener
    }

    override fun isPlaying() = prepared && player.isPlaying

    override fun isPrepared() = prepared

    override fun getDuration() = if (prepared) player.duration else 0

    override fun play(url: String) {
        // reset returns the player to idle, where setDataSource is allowed.
        reset()
        try {
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            listener?.onError()
        }
    }

    override fun pause() {
        if (isPlaying()) player.pause()
    }

    override fun resume() {
        // After playback completes the flag stays set, so start plays again from the beginning.
        if (prepared) player.start()
    }

    override fun seekTo(position: Int) {
        if (prepared) player.seekTo(position)
    }

    override fun reset() {
        prepared = false
        player.reset()
    }

    override fun release() {
        prepared = false
        player.release()
    }
}
