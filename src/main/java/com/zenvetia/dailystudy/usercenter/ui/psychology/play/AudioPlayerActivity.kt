/*
 * Shows the shared MusePlayer's chapter and controls it. On create it hands the player the chapter
 * list from the intent and starts the requested chapter unless that chapter is already current. It
 * then mirrors the player's LiveData for title, play state and position into the views. The
 * buttons call the player directly.
 */
package com.zenvetia.dailystudy.usercenter.ui.psychology.play

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.usercenter.ui.psychology.MuseDetailList
import app.common.DateUtils2

/** The muse player's screen: plays the chapter asked for from the list handed in; play/pause, previous, next. */
class AudioPlayerActivity : BaseActivity() {
    /**
     * A getter rather than a stored field, so each use reads MusePlayer.instance again.
     */
    private val player get() = MusePlayer.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_player)
        // initialized lives in the companion object, so init runs once per process, and later
        // openings of this screen skip it.
        if (!initialized) {
            player.init()
            initialized = true
        }
        val list = intent.getParcelableArrayListExtra<MuseDetailList>(EXTRA_LIST).orEmpty()
        val id = intent.getIntExtra(EXTRA_ID, 0)
        player.replaceList(list)
        // If no chapter matches the id, the first chapter is used; an empty list leaves item null,
        // and nothing starts.
        val item = list.firstOrNull { it.courseDetailId == id } ?: list.firstOrNull()
        // Data-class equality compares every field, so reopening on the current chapter does not
        // restart it.
        if (item != null && item != player.getCurrentItem()) player.playItem(item)

        val title = findViewById<TextView>(R.id.tv_title)
        val time = findViewById<TextView>(R.id.tv_time)
        val play = findViewById<TextView>(R.id.btn_play)
        title.text = player.getCurrentItem()?.title
        play.text = stateText(player.state)
        player.liveData.playingItem.observe(this) { title.text = it.title }
        player.liveData.playState.observe(this) { play.text = stateText(it) }
        player.liveData.progress.observe(this) {
            // The total is read from the player on every progress update, and both times are
            // formatted by DateUtils2.formatDuration.
            time.text = "${DateUtils2.formatDuration(it.toLong())} / ${DateUtils2.formatDuration(player.getDuration().toLong())}"
        }
        play.setOnClickListener { player.togglePlayPause() }
        findViewById<TextView>(R.id.btn_prev).setOnClickListener { player.playPrevious() }
        findViewById<TextView>(R.id.btn_next).setOnClickListener { player.playNext() }
        findViewById<TextView>(R.id.btn_back).setOnClickListener { finish() }
    }

    /**
     * Only states 100 and 400 show 播放; every other state, null included, shows 暂停.
     */
    private fun stateText(state: Int?) = if (state == 100 || state == 400) "播放" else "暂停"

    companion object {
        private const val EXTRA_LIST = "bundleData"
        private const val EXTRA_ID = "bundleDataExt1"
        private var initialized = false

        /**
         * courseDetailId picks which chapter in the list to start.
         */
        fun newIntent(context: Context, list: ArrayList<MuseDetailList>, courseDetailId: Int): Intent =
            Intent(context, AudioPlayerActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_LIST, list)
                .putExtra(EXTRA_ID, courseDetailId)
    }
}
