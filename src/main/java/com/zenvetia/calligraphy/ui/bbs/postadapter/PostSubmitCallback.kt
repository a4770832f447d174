/*
 * Callback that receives a post's fields plus an onComplete function for finishing.
 */
package com.zenvetia.calligraphy.ui.bbs.postadapter

interface PostSubmitCallback {
    fun onSubmit(resId: Int, title: String, content: String, isAnonymous: Boolean, onComplete: () -> Unit)
}
