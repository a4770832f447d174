package com.zenvetia.calligraphy.ui.bbs.postadapter

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

/**
 * The video player of a post: it plays without sound in lists, and goes full screen in the
 * orientation set for the post.
 */
class MuteJzvd(context: Context, attrs: AttributeSet?) : JzvdStd(context, attrs) {

    /** The page the player is shown on, for the play events. */
    private var pageKey: String = ""

    fun setPageKey(key: String) {
        pageKey = key
    }

    /** The cover shown before the video plays. */
    val thumbImageView: ImageView
        get() = posterImageView

    fun setFullScreenOrientation(orientation: Int) {
        Jzvd.FULLSCREEN_ORIENTATION = orientation
    }

    override fun onPrepared() {
        super.onPrepared()
        mediaInterface?.setVolume(0f, 0f)
    }
}
