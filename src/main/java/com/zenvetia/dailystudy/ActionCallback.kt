package com.zenvetia.dailystudy

/**
 * Opens the learn tab's trial or formal courses for a screen that can't open them itself.
 */
interface ActionCallback {
    fun openTrialCourses()
    fun openFormalCourses()
}
