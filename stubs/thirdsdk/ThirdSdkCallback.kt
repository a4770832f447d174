// Stand-in for the third-party device-token SDK (not served): it starts and issues no token.
package thirdsdk

/** Result of the device-token SDK's start: the token, or the error. */
interface ThirdSdkCallback {
    fun onResult(data: String?)
    fun onError(e: Exception?)
}
