/*
 * Sets up the app process at startup in two stages. onCreate first gives secondary processes their
 * own WebView data directory, then in the main process starts routing, config, key-value storage,
 * image loading, the debug inspector and the shared OkHttp client. Analytics, login, crash
 * reporting, verification, ads and IM wait in initDeferredSdks, which onCreate runs only when
 * LoginManager reports agreement. initDeferredSdks is public, so it can run later, once agreement
 * is given. The timing section opened in attachBaseContext is closed in initDeferredSdks, so its
 * log entry appears only after that stage runs.
 */
package com.zenvetia.dailystudy

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import android.webkit.WebView
import app.common.AppManager
import common.AppUtils
import app.common.NetworkUtils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.stetho.Stetho
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.calligraphy.base.AppSingleton
import com.zenvetia.calligraphy.utils.ActionLogWriter
import com.zenvetia.calligraphy.utils.ToastUtil
import com.zenvetia.dailystudy.im.ImLoginHelper
import com.sunlands.sunlands_live_sdk.utils.blankjUtils.Utils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import startup.StartupInitializer
import network.RequestInterceptor
import network.ResponseInterceptor
import cn.jiguang.verifysdk.api.JVerificationInterface
import http.HeaderInterceptor
import http.LogInterceptor
import router.Router
import thirdsdk.ThirdSdk
import thirdsdk.ThirdSdkCallback
import thirdsdk.ThirdSdkDebug
import account.ImAccount
import account.LoginManager
import http.HttpClient
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Full setup runs only in the main process. Other processes get only the timing start in
 * attachBaseContext and the WebView data directory suffix, and then return early from onCreate.
 */
open class BaseApplication : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Opens timing section 1. The matching end(1) is in initDeferredSdks, so without agreement
        // this section is not closed during onCreate.
        ActionLogWriter.getInstance().start(1)
    }

    override fun onCreate() {
        super.onCreate()
        // This runs before the process check because only secondary processes need the suffix, and
        // they return on the next line.
        setWebViewDataDirectorySuffix()
        if (!isMainProcess()) return
        initAppServices()

        // Init AppConfig
        AppConfig.init(this)
        // Init App SingleTone
        AppInfo.init(this, AppUtils.isDebug(this))
        AppSingleton.getOrCreate(this)
        initMmkv()
        Fresco.initialize(this)
        // Analytics is only pre-initialised here, and its full init waits for agreement. A null or
        // empty key skips both steps.
        if (AppConfig.getUmengKey().isNullOrEmpty().not()) {
            UMConfigure.preInit(this, AppConfig.getUmengKey(), "default")
        }
        initStetho()
        initOkHttp()
        val loginManager = LoginManager.getInstance()
        // Without agreement, the deferred SDKs, IM login and the startup timing log start only if
        // initDeferredSdks is called later.
        if (loginManager.isAgreed()) {
            initDeferredSdks()
        }

        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks())
    }

    @SuppressLint("CheckResult")
    fun initDeferredSdks() {
        if (AppConfig.getUmengKey().isNullOrEmpty().not()) {
            UMConfigure.setLogEnabled(AppUtils.isDebug(this))
            UMConfigure.init(this, AppConfig.getUmengKey(), "default", UMConfigure.DEVICE_TYPE_PHONE, "")
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        }

        ThirdSdk.preInit(this)
        if (AppUtils.isDebug(this)) {
            ThirdSdkDebug.enable()
        }
        // Login results arrive in SdkLogCallback, which saves the token.
        ThirdSdk.init(this, SdkLogCallback())

        // In the main process this step does nothing, because the process name equals the package
        // name.
        setWebViewDataDirectorySuffix()

        Utils.init(this)
        initRouter()
        initThirdPartySdks()

        // Closes timing section 1 from attachBaseContext and logs it under this label.
        ActionLogWriter.getInstance().end(1).log("Application-onCreate")

        ImAccount.init()
        initImSdk()
    }

    private fun initAppServices() {
        if (AppUtils.isDebug(this)) {
            Router.openLog()
            Router.openDebug()
        }
        Router.init(this)
    }

    private fun initThirdPartySdks() {
        initCrashReport()
        initJVerification()
        initTTAdSdk()
    }

    private fun initCrashReport() {
        val strategy = CrashReport.UserStrategy(this)
        strategy.setAppChannel(AppUtils.getChannel(this))
        strategy.setAppPackageName(packageName)
        strategy.setAppVersion(AppUtils.getVersionName())

        // Debug builds report under the debug Bugly id and all other builds under the release id.
        // The user id is attached right after init.
        CrashReport.initCrashReport(applicationContext, if (AppUtils.isDebug(this)) AppConfig.getBuglyDebugId() else AppConfig.getBuglyReleaseId(), false, strategy)
        CrashReport.setUserId(NetworkUtils.getUserId(this))
    }

    private fun initTTAdSdk() {
        // Initialised asynchronously. The callback only logs success, or the failure code and
        // message.
        TTAdSdk.init(this, TTAdConfig.Builder()
                .appId("your_tt_ad_app_id")
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("历代名画集_android")
                .titleBarTheme(1)
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .debug(AppUtils.isDebug(this))
                .directDownloadNetworkType(4) //允许直接下载的网络状态集合
                .supportMultiProcess(false) //是否支持多进程，true支持
                .asyncInit(true)
                .build(), object : TTAdSdk.InitCallback {
            override fun success() {
                Log.e("BaseApplication", "BaseApplication success")
            }

            override fun fail(code: Int, msg: String?) {
                Log.e("BaseApplication", "BaseApplication fail=$code, $msg")
            }
        })
    }

    private fun initJVerification() {
        JVerificationInterface.setDebugMode(AppUtils.isDebug(this))
        JVerificationInterface.init(this) { code, msg -> onVerifyResult(code, msg) }
    }

    private fun onVerifyResult(code: Int, msg: String) {
        val canGetToken = JVerificationInterface.checkVerifyEnable(this)
        val desc = "code:" + code + " msg:" + msg + " can:" + canGetToken

        // sdk初始化成功且手机网络环境支持发起认证请求时执行预登录
        if (code == 8000 && JVerificationInterface.checkVerifyEnable(this)) {
            JVerificationInterface.preLogin(this, 5000) { i, s -> onPreLoginResult(i, s) }
        }
    }

    private fun onPreLoginResult(i: Int, s: String) {
        val preLoginDesc = "preLogin  i:$i s:$s"
        // Pre-login counts as available only when the result code is 7000. Any other code stores
        // false.
        NetworkUtils.setPreLoginAvailable(applicationContext, i == 7000)
    }

    private fun initMmkv() {
        MMKV.initialize(this)
    }

    private fun initRouter() {
        // Exceptions are caught and logged, so initDeferredSdks still goes on to the crash,
        // verification and ad SDKs. If StartupInitializer throws, all the AppManager calls are
        // skipped.
        try {
            StartupInitializer.init(this)
            AppManager.getInstance().init(this)
            AppManager.getInstance().setEnv(if (AppUtils.isDebug(this)) "debug" else "release")
            AppManager.getInstance().setAppCode(21)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("iii", e.toString())
        }
    }

    private fun initOkHttp() {
        // OkHttp runs network interceptors in the order they were added for requests and in
        // reverse for responses. So RequestInterceptor sees each request first and LogInterceptor
        // last. Failed connections are not retried.
        val builder = OkHttpClient.Builder()
                .connectTimeout(20_000, TimeUnit.MILLISECONDS)
                .readTimeout(30_000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .addNetworkInterceptor(RequestInterceptor())
                .addNetworkInterceptor(StethoInterceptor())
                .addNetworkInterceptor(HeaderInterceptor())
                .addNetworkInterceptor(ResponseInterceptor())
                .addNetworkInterceptor(LogInterceptor())

        HttpClient.init(builder.build())
    }

    private fun initStetho() {
        // The inspector and dumpapp are enabled only in debug builds.
        if (AppUtils.isDebug(this)) {
            Stetho.initialize(
                    Stetho.newInitializerBuilder(this)
                            .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                            .enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this))
                            .build())
        }
    }

    /**
     * Handles results from ThirdSdk.init. A non-null result string is saved as the token on
     * LoginManager's default instance, and a null one is ignored. Errors are only printed and
     * logged.
     */
    private class SdkLogCallback : ThirdSdkCallback {

        override fun onResult(data: String?) {
            data?.let { LoginManager.getDefault().setToken(data) }
        }

        override fun onError(e: Exception?) {
            e?.printStackTrace()
            e?.let { Log.e("BaseApplication", e.toString())}
        }
    }

    private fun initImSdk() {
        // The listener reacts to two events only, being kicked offline and user signature expiry,
        // and shows a toast for each.
        ImLoginHelper.init(this, 1400646637, null, object : V2TIMSDKListener() {

            override fun onKickedOffline() {
                super.onKickedOffline()
                ToastUtil.show("您已被踢下线，请重新登录")
            }

            override fun onUserSigExpired() {
                super.onUserSigExpired()
                ToastUtil.show("您的用户签名信息已过期")
            }
        })
    }

    /**
     * 判断是不是UI主进程
     */
    private fun isMainProcess(): Boolean {
        // Finds this process's name by matching its pid among the running processes. If no entry
        // matches, the name stays empty and the method returns false.
        val pid = Process.myPid()
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var processName = ""
        val processInfoList = manager.runningAppProcesses
        for (i in processInfoList) {
            if (i.pid == pid) {
                processName = i.processName
                break
            }
        }
        val packageName = this.packageName
        val desc = "processname $processName  packagename $packageName"
        return processName == this.packageName
    }

    /**
     * Android 9+ 非主进程为WebView数据目录设置不同的后缀
     */
    private fun setWebViewDataDirectorySuffix() {
        // Application.getProcessName exists only from API 28, so older versions skip this step.
        // Each secondary process gets a suffix named after that process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (processName != packageName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }

    }

}
