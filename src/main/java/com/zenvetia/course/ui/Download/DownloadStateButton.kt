package com.zenvetia.course.ui.Download

/** A download button's states; the stored nStatus 1..5 are WAIT, STOP, START, DONE, ERROR. */
class DownloadStateButton {
    enum class ButtonState { INITIAL, WAIT, START, STOP, DONE, ERROR }
}
