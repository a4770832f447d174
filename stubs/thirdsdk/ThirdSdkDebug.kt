// Stand-in for the third-party device-token SDK (not served): it starts and issues no token.
package thirdsdk

/** Debug logging of the device-token SDK. */
object ThirdSdkDebug {
    @JvmStatic
    var enabled = false
        private set

    @JvmStatic
    fun enable() {
        enabled = true
    }
}
