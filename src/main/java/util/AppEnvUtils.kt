package util

import android.content.Context
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.net.BuildVersion

/** The server environment the app talks to. */
object AppEnvUtils {
    /** True on a pre-release (test) server: WeChat mini programs then open their trial build. */
    @JvmStatic
    fun isPreviewEnv(context: Context?): Boolean = ApiUrls.getEnv() != BuildVersion.RELEASE
}
