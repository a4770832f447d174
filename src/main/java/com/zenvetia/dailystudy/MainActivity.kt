/*
 * Launch screen that first makes sure the privacy agreement is accepted and then starts app setup:
 * analytics, auth extension, device registration, config refresh and the splash ad. A splash
 * countdown, or a tap on the skip label, leads to initMobAndProceed, which picks Home, one-click
 * login or free login by login state. The proceeded flag ensures the timer finish and the skip tap
 * together navigate only once. The splash ad shown is the image URL saved in
 * LoginManager.launchAdImage, which showAdvertise updates whenever a fresh ad list arrives.
 */
package com.zenvetia.dailystudy

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zenvetia.appblogic.databinding.ActivityMainBinding
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.test.OnlyForTestActivity
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseViewModel
import com.zenvetia.calligraphy.utils.ActionLogWriter
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.utils.LoginRouter
import com.zenvetia.core.net.DeviceInfo
import com.zenvetia.core.net.ErrorReporter
import com.zenvetia.dailystudy.router.mipushservice.MobInitService
import com.zenvetia.dailystudy.usercenter.launching.FreeLoginActivity
import com.zenvetia.dailystudy.usercenter.launching.LoginEvent
import com.zenvetia.dailystudy.usercenter.launching.OneClickLoginActivity
import com.zenvetia.dailystudy.usercenter.ui.userinfo.AccountInfoViewModel
import com.umeng.commonsdk.UMConfigure
import res.ResAnim
import app.res.ResStrings
import app.res2.ViewIds
import app.common.DensityUtils
import common.DeviceUtils
import app.common.LocationHelper
import app.common.NetworkUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import fa.DebugEvent
import http.HttpClient
import callback.ExtendAuthCallback
import callback.JsonCallback
import cache.CacheManager
import account.LoginManager
import cache.ParamCache
import oaid.OaidHelper
import startup.IdleTaskRunner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import okhttp3.Call
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/MainActivity")
class MainActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMainBinding

    /**
     * Splash countdown timer; cancelled in [onDestroy].
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Set by the first call to initMobAndProceed; later calls from the timer or skip label return
     * at once.
     */
    private var proceeded = false

    private val accountInfoViewModel: AccountInfoViewModel by viewModels()
    private val advertiseViewModel: AdvertiseViewModel by viewModels()

    private val launchDelay = 11

    /**
     * MobInitService is looked up lazily through ARouter.
     */
    val mobInitService: MobInitService? by lazy {
        // Resolved on first access; the cast allows null, so every use goes through a safe call.
        ARouter.getInstance().build("/lapp/mobinit").navigation(this) as MobInitService?
    }

    override fun onClick(view: View) {
        when (view.id) {
            // The skip label ends the countdown early through the same guarded path as the timer's
            // onFinish.
            ViewIds.tv_timer_launching_act -> initMobAndProceed()
            ViewIds.toggle_encrypt -> {
                // Flips the stored encryption flag and toasts the new value; initView keeps this
                // view hidden.
                val current = NetworkUtils.isEncryptionEnabled(this)
                NetworkUtils.setEncryptionEnabled(this, !current)
                ToastUtils.showToast(this, getString(ResStrings.usercenter_encryption_switch) + !current)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonConfigManager.syncApiTime()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // App setup waits until the privacy agreement has been accepted, either earlier or through
        // the dialog.
        checkPrivacyAgreement()
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        // Registration happens only in startAppInit, so this is reached even when the privacy
        // dialog was cancelled.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OneClickLoginEventMakeFinish(loginEvent: LoginEvent?) {
        // The event can arrive after this activity has already started finishing by its own
        // navigation.
        if (isFinishing || isDestroyed) {
            return
        }
        finish()
        overridePendingTransition(0, ResAnim.anim_out)
    }


    fun checkPrivacyAgreement() {
        // Accepted on an earlier launch: skip the dialog and set up right away.
        if (LoginManager.privacyAgreed().get()) {
            startAppInit()
            return
        }
        val privacyDialog = PrivacyAgreementDialog()
        privacyDialog.setDialogCallback(object : DialogCallback {
            // Accepting stores the flag before setup, so the next launch and onStart both see it
            // as agreed.
            override fun onDialogAttached(dialogFragment: DialogFragment) {
                LoginManager.privacyAgreed().set(true)

                (application as BaseApplication).initDeferredSdks()

                // UMeng privacy policy grant result
                UMConfigure.submitPolicyGrantResult(this@MainActivity, true)

                startAppInit()
            }

            override fun onDialogCancel() {
                // Declining closes the launch screen without any app setup.
                finish()
            }

        })
        // Commits synchronously, so the dialog is attached before onCreate returns, even after
        // state was saved.
        supportFragmentManager.beginTransaction()
            .add(privacyDialog, "privacyAgree")
            .commitNowAllowingStateLoss()
    }

    fun startAppInit() {
        if (AppConfig.isStatisticsEnabled()) {
            EventTracker.track("launch", "app")
        }
        // Timing mark in ActionLogWriter slot 1; onStart reports this slot and then clears it.
        ActionLogWriter.getInstance().get(1)
            .mark("MainActivity-onCreate", "Application-onCreate")

        // test-only server switch
        val tools = OnlyForTestActivity
        // Switches to the production server only when a recent MODIFY_USE_HTTP change is reported.
        tools.isRecentlyModified(DebugEvent.MODIFY_USE_HTTP).takeIf { it }?.also {
            tools.switchToProdServer()
        }

        extendUserAuthIfLoggedIn()

        registerDeviceUuid()


        initView()

        renderAd()

        accountInfoViewModel.refreshUserInfo()

        // Config refresh and the promotion upload run in this order in one background coroutine,
        // off the main thread.
        lifecycleScope.launch(KotlinExt.backgroundDispatcher()) {
            if (LoginManager.hasUserId().get()) {
                CommonConfigManager.refreshAllConfig(true)
            } else {
                CommonConfigManager.getConfigNoUserId()
            }
            CommonConfigManager.uploadInfoForPromoted(this@MainActivity)
        }

        // Registered here rather than in onCreate, so LoginEvent finishes this screen only once
        // setup has begun.
        EventBus.getDefault().register(this)

        // add idle handler for post init
        Looper.myQueue().addIdleHandler {
            IdleTaskRunner.runOnIdle(this)
            // Returning false removes the idle handler after a single run.
            false
        }
        ActionLogWriter.getInstance().get(1)
            .mark("MainActivity-onCreate-Over", "Application-onCreate")
    }

    private fun extendUserAuthIfLoggedIn() {
        if (!NetworkUtils.isLoggedIn(this)) {
            return
        }
        extendUserAuth()
    }

    private fun clearCache() {
        LocationHelper.obtain(applicationContext).start()
    }

    /**
     * Starts the skip countdown and updates the skip label when the second changes.
     */
    private fun startCountdown(millis: Long) {
        // Starts at the whole seconds of millis, so the label is not rewritten until the second
        // drops.
        var currentSecond = (millis / 1000).toInt()
        // Ticks every 200 ms but changes the label only on a second boundary. For 3000 ms the
        // label shows 3 (set by renderAd), then 3, 2 and 1 as the remaining time falls below 3000,
        // 2000 and 1000 ms, and onFinish proceeds.
        val timer = object : CountDownTimer(millis, 200) {
            override fun onFinish() {
                initMobAndProceed()
            }

            override fun onTick(millisUntilFinished: Long) {
                val second = (millisUntilFinished / 1000).toInt()
                if (second != currentSecond) {
                    currentSecond = second
                    // Adds one so the label never shows 0. At 800 ms remaining, second is 0 and
                    // the label reads 1.
                    binding.tvTimerLaunchingAct.text = getString(ResStrings.launch_page_skip, second + 1)
                }
            }
        }
        timer.start()
        // Kept so initMobAndProceed and onDestroy can cancel it.
        countDownTimer = timer
    }

    /**
     * Loads the current ad list and starts the splash countdown.
     */
    private fun renderAd() {
        // Runs on the main dispatcher, so delay suspends without blocking and views can be changed
        // directly.
        lifecycleScope.launch {
            // The fresh list only updates the saved image and click action for the splash. It does
            // not replace what this launch shows.
            advertiseViewModel.getAdvertiseList(AdPosition.AD_APP_FLASH_OPEN_SCREEN, "-1").observe(this@MainActivity) {
                showAdvertise(it)
            }
            val cachedAdImage = LoginManager.launchAdImage().get()
            // No saved image: the ad and skip label stay hidden, and the app proceeds after a 1.5
            // s countdown.
            if (cachedAdImage.isEmpty()) {
                binding.ivLaunchAd.visibility = View.GONE
                binding.tvTimerLaunchingAct.visibility = View.GONE
                startCountdown(1500L)
            } else {
                // With a saved image, the ad appears after 1.5 s and stays for a 3 s countdown, so
                // it proceeds about 4.5 s after setup.
                delay(1500)
                // Hides every child of the root layout, then re-shows only the ad image and the
                // skip label below.
                repeat(binding.root.childCount) {
                    binding.root.getChildAt(it)?.also { view ->
                        view.visibility = View.GONE
                    }
                }
                binding.ivLaunchAd.visibility = View.VISIBLE
                Glide.with(this@MainActivity)
                    .load(cachedAdImage)
                    .dontAnimate()
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(binding.ivLaunchAd)

                binding.tvTimerLaunchingAct.visibility = View.VISIBLE
                binding.tvTimerLaunchingAct.text = getString(ResStrings.launch_page_skip, 3)
                startCountdown(3000L)
            }
        }
    }

    /**
     * Extends the user's auth, retrying up to five times on error.
     */
    private fun extendUserAuth() {
        // Handler() with no argument binds to this thread's looper, which here is the main thread.
        val handler = Handler()
        // A one-element array so the anonymous callback and the posted lambdas share one counter.
        val callCount = intArrayOf(0)
        postExtendUserAuth(object : ExtendAuthCallback() {
            override fun onError(call: Call?, e: Exception, id: Int) {
                Log.e("MainActivity", "{extendUserAuth} onError: " + e.message)

                ErrorReporter.report(this@MainActivity, "-30", "extendUserAuth onResponse onerror " + e.message)

                // The delay is computed before the increment, so retries run after 0, 5, 10, 15
                // and 20 s. That is five retries; the sixth error stops.
                if (callCount[0] < 5) {
                    handler.postDelayed({
                        ++callCount[0]
                        // Inside the lambda, this is still the callback object, so each retry
                        // reuses the same callback and counter.
                        postExtendUserAuth(this)
                    }, 5000L * callCount[0])
                }
            }

            override fun onResponse(jsonObject: JSONObject, id: Int) {
            }
        })
    }

    private fun postExtendUserAuth(callback: ExtendAuthCallback) {
        HttpClient.getInstance().post("mobile_um/userManage/extendUserAuth.action")
            .addParam("userId", NetworkUtils.getUserId(this))
            .addParam("userAuth", NetworkUtils.getUserAuth(this))
            .context(this)
            .build()
            .execute(callback)
    }

    /**
     * Registers the device; the uuid from the response is saved.
     */
    private fun registerDeviceUuid() {
        val handler = Handler()
        val callCount = intArrayOf(0)
        postRegisterDevice(object : JsonCallback() {
            override fun onError(call: Call?, e: Exception, id: Int) {
                Log.e("MainActivity", "{registerDeviceUUID} onError: " + e.message)
                // Same retry schedule as extendUserAuth: up to five retries after 0, 5, 10, 15 and
                // 20 s.
                if (callCount[0] < 5) {
                    handler.postDelayed({
                        ++callCount[0]
                        postRegisterDevice(this)
                    }, 5000L * callCount[0])
                }
            }

            override fun onResponse(jsonObject: JSONObject?, id: Int) {
                jsonObject?.also { response ->
                    val data = response.optJSONObject("data")
                    data?.also {
                        // A missing uuid is saved as -1. Nothing is saved when the response or its
                        // data object is null.
                        val uuid = it.optLong("uuid", -1)
                        NetworkUtils.saveDeviceUuid(this@MainActivity, uuid)
                    }
                }
            }
        })
    }

    private fun postRegisterDevice(callback: JsonCallback) {
        HttpClient.getInstance().post("login/util/registeredDevice.action")
            .addParam("imei", DeviceInfo.getImei(this))
            .addParam("oaid", OaidHelper.getOaid())
            .addParam("androidId", DeviceInfo.getAndroidId(this))
            .addParam("macAddress", DeviceUtils.getMacAddress())
            .addParam("serialNumber", DeviceInfo.getSerialNumber(this))
            .addParam("deviceModel", DeviceInfo.getDeviceModel())
            .addParam("os", "android")
            .addParam("regId", LoginManager.pushRegId().get())
            .addParam("appSiteId", DensityUtils.getAppSiteId(this))
            .context(this)
            .tag(this)
            .build()
            .execute(callback)
    }


    private fun initView() {
        binding.tvTimerLaunchingAct.setOnClickListener(this)

        // Attaches the handler to the encryption toggle, but it starts hidden.
        findViewById<TextView>(ViewIds.toggle_encrypt).apply {
            setOnClickListener(this@MainActivity)
            visibility = View.GONE
        }
    }

    /**
     * Submits the Mob privacy grant if not yet submitted, initialises the Mob service,
     * then navigates to the next screen.
     */
    fun initMobAndProceed() {
        if (proceeded) {
            return
        }
        proceeded = true
        // Stops the timer when the skip label is tapped first, so onFinish does not call in again.
        countDownTimer?.cancel()
        // The privacy grant is sent only while the mobPrivacySubmit cache flag is false.
        // Initialisation follows every time.
        if (!CacheManager.getBoolean("mobPrivacySubmit", false)) {
            mobInitService?.submitPrivacyGrant()
        }
        mobInitService?.initialize(null)
        proceedToNextScreen()
    }

    /**
     * Resets the login router, runs [clearCache] and navigates to the next screen.
     */
    fun proceedToNextScreen() {
        // Clears any pending next action before navigation builds its intent from LoginRouter.
        LoginRouter.setNextAction(null)
        clearCache()
        navigateNext()
    }

    private fun navigateNext() {
        // Login state picks the target: logged in goes to Home, else one-click login if available,
        // else free login.
        val intent = LoginRouter.createIntent(2)
        when {
            NetworkUtils.isLoggedIn(this) -> intent.setClass(this, HomeActivity::class.java)
            NetworkUtils.isOneClickLoginAvailable(this) -> intent.setClass(this, OneClickLoginActivity::class.java)
            else -> intent.setClass(this, FreeLoginActivity::class.java)
        }
        startActivity(intent)
        overridePendingTransition(ResAnim.anim_in, ResAnim.anim_out)
        // Finishing removes the launch screen from the back stack.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Reported only once privacy is agreed. Clearing slot 1 afterwards means each recorded
        // start time is sent at most once.
        if (LoginManager.privacyAgreed().get()) {
            val report =
                ActionLogWriter.getInstance().get(1)
                    .report("MainActivity-onStart", "Application-onCreate")
            report?.also {
                Log.e("launchtrace", "onStart: report=$it")
                ActionLogWriter.getInstance().clear(1)
                EventTracker.track(
                    "app_start_time_report",
                    "main_activity",
                    it
                )
            }
        }
    }

    private fun showAdvertise(itemList: List<AdvertiseDataObject>?) {
        // An empty list, or a first item without a picture, clears the saved image, so the next
        // launch takes the no-ad path.
        if (itemList.isNullOrEmpty() || itemList[0].positionPic == null) {
            LoginManager.launchAdImage().clear()
            // Sets a click listener that does nothing.
            binding.ivLaunchAd.setOnClickListener {  }
        } else {
            LoginManager.launchAdImage().set(itemList[0].positionPic ?: "")

            binding.ivLaunchAd.setOnClickListener {
                // A tap on the ad stores the first item under OPEN_SCREEN_JUMP_PARAMETER in
                // ParamCache; it does not navigate itself.
                ParamCache.getInstance().put("OPEN_SCREEN_JUMP_PARAMETER", itemList[0])
            }
        }
    }

    companion object
}
