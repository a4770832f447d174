package com.zenvetia.calligraphy.base

/** Actions of the app's own broadcasts. */
object BroadcastActions {
    /** Sent once a login has finished and the user's config is loaded. */
    @JvmStatic
    fun loginAction(): String = "com.zenvetia.app.ACTION_LOGIN"
}
