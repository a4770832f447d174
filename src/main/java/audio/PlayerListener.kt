package audio

import android.media.MediaPlayer

/** What an [AudioPlayerHelper] tells its owner: ready, buffered percent, failed, finished. */
interface PlayerListener {
    fun onPrepared(player: MediaPlayer)
    fun onProgress(progress: Int)
    fun onError()
    fun onComplete()
}
