package com.zenvetia.calligraphy.ui.bbs.send

/**
 * One entry of the publish menu: what it publishes, its name and icon.
 */
data class SendTypeBean(val type: SendType, val name: String, val iconRes: Int = 0)

/** What the publish menu reports: the entry tapped. */
fun interface OnSendTypeSelectListener {
    fun onSendTypeSelect(bean: SendTypeBean)
}
