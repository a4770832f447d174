package com.zenvetia.calligraphy.ui.bbs.painting.frame

/** Told which frame or scene the user picked on the frame screen's tabs. */
interface PicSelectListener {
    fun select(entity: PicBeanList)
}
