package com.zenvetia.course.ui.video.newVideo.dialog

/** What the video's "more" dialogs hand back to the screen. */
interface VideoMoreListener {
    /** The quiz entry, where the screen takes it over (B mode). */
    fun onLayoutClicked()

    /** A play speed chosen: 0 is 1.0X, 1 is 1.25X, 2 is 1.5X, 3 is 2.0X. */
    fun onSpeedSelected(index: Int)
}
