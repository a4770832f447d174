// Stand-in for the third-party device-token SDK (not served): it starts and issues no token.
package thirdsdk

import android.app.Application
import android.util.Log

/**
 * Start-up of the third-party device-token SDK, whose token the app stores as its login token. The SDK
 * isn't part of this build: it starts, but no token is issued, so the stored token stays as it is.
 */
object ThirdSdk {
    private var prepared = false

    @JvmStatic
    fun preInit(app: Application) {
        prepared = true
    }

    @JvmStatic
    fun init(app: Application, callback: ThirdSdkCallback) {
        if (!prepared) callback.onError(IllegalStateException("ThirdSdk.init before preInit"))
        else if (ThirdSdkDebug.enabled) Log.d("ThirdSdk", "started, no token issued")
    }
}
