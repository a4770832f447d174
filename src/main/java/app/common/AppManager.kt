package app.common

import android.app.Application
import android.content.Context
import com.zenvetia.calligraphy.base.AppInfo

/** The running application, its environment name and app code, set once at start. */
class AppManager private constructor() {
    private var app: Application? = null

    var env: String = "release"
        private set
    var appCode: Int = 0
        private set

    val application: Application
        get() = app ?: AppInfo.getInstance().getApplication()

    fun init(application: Application) {
        app = application
    }

    fun getContext(): Context = application

    fun getString(resId: Int): String = application.getString(resId)

    fun setEnv(env: String) {
        this.env = env
    }

    fun setAppCode(code: Int) {
        appCode = code
    }

    companion object {
        private val INSTANCE = AppManager()

        @JvmStatic
        fun getInstance(): AppManager = INSTANCE
    }
}
