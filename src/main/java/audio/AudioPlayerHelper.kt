package audio

/** Plays one audio url at a time and reports to its [PlayerListener]. */
interface AudioPlayerHelper {
    /** The position played so far, in milliseconds. */
    val progress: Int

    fun setPlayerListener(listener: PlayerListener)
    fun isPlaying(): Boolean
    fun isPrepared(): Boolean
    fun getDuration(): Int
    fun play(url: String)
    fun pause()
    fun resume()
    fun seekTo(position: Int)
    fun reset()
    fun release()
}
