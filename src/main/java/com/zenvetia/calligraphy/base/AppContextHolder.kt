/*
 * Hands out the Application held by AppInfo, through a top-level function and a Java-static
 * object.
 */
package com.zenvetia.calligraphy.base

import android.app.Application

/**
 * This is read once, when the file's class loads, so AppInfo.init must already have run or the
 * lateinit access throws.
 */
private val application: Application = AppInfo.getInstance().getApplication()

fun getApplication(): Application =
    application

object AppContextHolder {
    @JvmStatic
    fun getApplication(): Application = com.zenvetia.calligraphy.base.getApplication()

    @JvmStatic
    fun getContext(): android.content.Context = getApplication()
}
