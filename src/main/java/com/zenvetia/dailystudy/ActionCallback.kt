package com.zenvetia.dailystudy

/**
 * Reports whether an action succeeded; neither method carries a result or error.
 */
interface ActionCallback {
    fun onSuccess()
    fun onFailure()
}
