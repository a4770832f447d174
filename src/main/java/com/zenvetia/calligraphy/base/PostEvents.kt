package com.zenvetia.calligraphy.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Community events other screens follow: a post was published (the time it was).
 */
object PostEvents {
    private val published = MutableLiveData<Long>()

    val postPublished: LiveData<Long> get() = published

    @JvmStatic
    fun postPublished() {
        published.postValue(System.currentTimeMillis())
    }
}
