package router

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.net.Uri
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's routes over ARouter. With no dex to scan (and no Gradle plugin), init hands ARouter the
 * route tables of the app's modules itself, then starts it.
 */
object Router {
    /** The app's Root and Providers tables, plus arouter-api's own two (interceptor and autowired services). */
    private val ROUTE_TABLES = listOf(
        "ARouter\$\$Root\$\$appfbpaintings", "ARouter\$\$Providers\$\$appfbpaintings", "ARouter\$\$Providers\$\$applogic",
        "ARouter\$\$Root\$\$app", "ARouter\$\$Root\$\$applogic", "ARouter\$\$Root\$\$dailylogic",
        "ARouter\$\$Root\$\$arouterapi", "ARouter\$\$Providers\$\$arouterapi",
        "ARouter\$\$Root\$\$integral",
        "ARouter\$\$Root\$\$bf",
        "ARouter\$\$Root\$\$message", "ARouter\$\$Root\$\$newbbs",
        "ARouter\$\$Root\$\$healthy",
        "ARouter\$\$Root\$\$home",
        "ARouter\$\$Root\$\$learn",
        "ARouter\$\$Root\$\$mall",
    )
    private var initializedWith: Application? = null

    @JvmStatic
    fun openLog() = ARouter.openLog()

    @JvmStatic
    fun openDebug() = ARouter.openDebug()

    @JvmStatic
    fun init(app: Application) {
        // A JVM test makes a new Application each time while ARouter's statics stay: drop the old state.
        if (initializedWith != null) {
            ARouter.getInstance().destroy()
            LogisticsCenter.suspend()
        }
        initializedWith = app
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        // A table whose module is not built yet is skipped (register would log through a logger that init has not set).
        ROUTE_TABLES.map { "com.alibaba.android.arouter.routes.$it" }
            .filter { runCatching { Class.forName(it) }.isSuccess }
            .forEach { register.invoke(null, it) }
        ARouter.init(app)
        // What the screens' @Autowired fields rest on: each activity gets its extras injected as it is created.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = ARouter.getInstance().inject(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    @JvmStatic
    fun getInstance(): Router = this

    @JvmStatic
    fun instance(): Router = this

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    fun build(uri: Uri): Postcard = ARouter.getInstance().build(uri)

    fun <T> navigation(service: Class<out T>): T? = ARouter.getInstance().navigation(service)

    fun <T> getService(service: Class<out T>): T? = navigation(service)

    fun inject(target: Any) = ARouter.getInstance().inject(target)
}
