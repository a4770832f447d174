package com.zenvetia.core.net

/** The server environments [ApiUrls.getEnv] can name. */
object BuildVersion {
    const val RELEASE = 0
    const val TEST = 1
}
