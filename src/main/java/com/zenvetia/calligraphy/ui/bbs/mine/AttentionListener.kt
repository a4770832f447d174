package com.zenvetia.calligraphy.ui.bbs.mine

/** Taps on a row of the attention list. */
interface AttentionListener {
    fun onItemClick(item: AttentionBean)
    fun onAttentionClick(item: AttentionBean)
    fun onItemLongClick(item: AttentionBean)
}
