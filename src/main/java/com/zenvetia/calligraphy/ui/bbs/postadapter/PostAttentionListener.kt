/*
 * Receives follow-state toggles for a list position, with a completion callback.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

interface PostAttentionListener {
    fun onAttentionChanged(position: Int, isAttention: Boolean, onResult: () -> Unit)
}
