/*
 * Hosts the app's main screen: a bottom tab bar over a view pager, plus startup work that runs
 * once the user is signed in. onCreate builds the mutable tabs list, and that list then drives the
 * pager adapter, each tab's custom view, tab styling and every index lookup, so the list must be
 * settled before initView runs. Login changes arrive through onUserChanged, which swaps tab types
 * in place and rebinds the existing tab views. Side flows run beside the tabs: the IM login and
 * stored offline push, app updates, signed-agreement checks, a live-course banner, a coupon popup,
 * the free-course guide dialogs and open-screen ads.
 */
package com.zenvetia.dailystudy

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.zenvetia.appblogic.databinding.HomeActivityBinding
import com.zenvetia.appblogic.databinding.ItemMainTabBinding
import com.zenvetia.appblogic.databinding.PopupHomeMaxCouponBinding
import com.zenvetia.calligraphy.base.BaseNeedLoginActivity
import com.zenvetia.calligraphy.base.KeyConfig
import com.zenvetia.calligraphy.base.ad.AdDialogFragment
import com.zenvetia.calligraphy.base.ad.AdDialogItem
import com.zenvetia.calligraphy.base.ad.AdManager
import com.zenvetia.calligraphy.base.ad.AdProvider
import com.zenvetia.calligraphy.ui.HomeUnuseCouponDataObject
import com.zenvetia.calligraphy.ui.bbs.advertise.ADView
import com.zenvetia.calligraphy.ui.bbs.advertise.AdPosition
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.painting.HomeFragment
import com.zenvetia.calligraphy.ui.bbs.painting.MainPaintingCategoryFragment
import com.zenvetia.calligraphy.utils.ClickHelper
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.DisplayUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.utils.TimeUtils
import com.zenvetia.dailystudy.im.ImLoginHelper
import com.zenvetia.dailystudy.learn.ui.LearnFragment
import com.zenvetia.dailystudy.paintinglearn.PLearnFragment
import com.zenvetia.dailystudy.usercenter.entity.CourseTipEntry
import com.zenvetia.dailystudy.usercenter.homepage.ZenvetiaProtocolActivity
import com.zenvetia.dailystudy.usercenter.ui.main.MainPagerAdapter
import com.zenvetia.dailystudy.usercenter.ui.main.find.FindFragment
import com.zenvetia.dailystudy.usercenter.ui.main.mine.IntegralMallActivity
import com.zenvetia.dailystudy.usercenter.ui.main.mine.MineViewModel
import com.zenvetia.dailystudy.usercenter.ui.userinfo.AccountInfoViewModel
import com.zenvetia.dailystudy.usercenter.utils.JumpLiveRoom
import com.zenvetia.mall.wdcloud.WDCloudMallActivity
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.util.ToastUtil
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean
import com.tencent.imsdk.base.ThreadUtils
import com.tencent.imsdk.v2.V2TIMCallback
import kotlinx.coroutines.launch
import okhttp3.Call
import org.json.JSONObject
import update.UpdateChecker
import chat.PushNotifier
import account.ImAccount
import account.LoginManager
import prefs.PreferenceHelper
import user.UserManager
import callback.JsonCallback
import http.HttpClient
import config.ApiConfig
import app.push.PushManager
import navigation.AppLiveEvents
import navigation.SchemeRouter
import app.common.NetworkUtils
import home.TabType
import cache.ParamCache as DataHolder

/**
 * Acts as the ad provider for its own screen. When no ad dialog is available, it hands ad handling
 * to the current page's provider.
 */
@Route(path = "/app/HomeActivity")
class HomeActivity : BaseNeedLoginActivity(), ActionCallback, AdProvider {
    private lateinit var binding: HomeActivityBinding
    private lateinit var pagerAdapter: MainPagerAdapter
    /**
     * Owns the ad queue for this screen. It is started from showFreeCourseGuide only when the
     * free-course guide is not shown.
     */
    private val adManager = AdManager(this, lifecycleScope)
    /**
     * Order matters because pager position N maps to tabs[N]. Entries can be swapped between LEARN
     * and LEARN_ANIMATION, and MALL is removed if present, so positions are always resolved
     * through this list.
     */
    private val tabs =
        arrayListOf(TabType.PAINTING, TabType.CATEGORY, TabType.BBS, TabType.LEARN, TabType.MINE)
    /**
     * One popup instance is reused. Each showUnusedCoupon call replaces its content view, and a
     * null coupon value dismisses it.
     */
    private val couponPopup = PopupWindow()
    private val homeViewModel:HomeViewModel by viewModels()
    private val accountInfoViewModel: AccountInfoViewModel by viewModels()
    /**
     * Guards against adding a second jumpUrl observer, because observeAccountInfo runs on every
     * onStart.
     */
    private var accountInfoObserved = false


    override fun getDefaults(): AdManager
        {
            return adManager
        }

    /**
     * Runs only for signed-in users. The observer is registered once, but loadJumpUrl is requested
     * on every call, so each return to the screen can route to a fresh jump target.
     */
    private fun observeAccountInfo(){
        if (LoginManager.loginFlag().get()){
            if (!accountInfoObserved) {
                accountInfoViewModel.jumpUrl().observe(this){
                    SchemeRouter.route(it, this, true)
                }
                accountInfoObserved = true
            }
            accountInfoViewModel.loadJumpUrl()
        }

    }


    private fun initTabs() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Opening the learn position swaps LEARN_ANIMATION back to LEARN before
                // updateTabStyle reads tabs[position]. The style is therefore applied for the
                // swapped type.
                if (tab?.position == 3) {
                    tabs.replaceAll { if (it == TabType.LEARN_ANIMATION) TabType.LEARN else it }
                } else if (tab?.position == 4) {
                    // Clearing homeCoupon makes the observer in onCreate dismiss the coupon popup
                    // that is anchored to this tab.
                    MineViewModel.homeCoupon.value=null
                }
                updateTabStyle(tab)
                refreshLivestreamWarn()
                // Falls back to the first tab's event name when the tab is null.
                EventTracker.track(
                    tabs[tab?.position ?: 0].eventName,
                    "APP"
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // setupWithViewPager must already have created the tabs. getTabAt returns null for indexes
        // it does not have, so those are skipped.
        val length = tabs.size
        (0..length).forEach { index ->
            binding.tabLayout.getTabAt(index)?.let { tab ->
                val tabBinding = ItemMainTabBinding.inflate(LayoutInflater.from(this))
                // The binding is stored as the view's tag so that onUserChanged can find and
                // rebind the same views later.
                tabBinding.root.tag = tabBinding
                val type = tabs[index]
                bindTabView(tabBinding, type, index)
                updateTabStyle(tab)
                tab.customView = tabBinding.root
                val className = KeyConfig.WD_CLOUD_MALL_APP_KEY
                // The tab click is replaced with launching WDCloudMallActivity only when the key
                // is non-empty and this index holds MALL. Otherwise the normal pager switch
                // applies.
                if (className.isNotEmpty() && index==tabs.indexOf(TabType.MALL)){
                    tabBinding.root.setOnClickListener {
                        startActivity(
                            Intent(
                                this,
                                WDCloudMallActivity::class.java
                            )
                        )
                    }
                }

            }
        }
    }
    /**
     * Chooses between an animated icon and a static icon. A non-empty lottieAsset hides the text
     * and image and plays the animation. Otherwise index 0 gets selectedIcon because the first tab
     * starts selected, and the other tabs get normalIcon, or 0 when it is null.
     */
    private fun bindTabView(tabBinding: ItemMainTabBinding,type:TabType,index:Int){

        tabBinding.itemTabText.text = type.title
        val drawableId = type.lottieAsset
        drawableId?.takeUnless { it.isEmpty() }?.let {
            tabBinding.itemTabText.visibility = View.GONE
            tabBinding.itemTabImg.visibility = View.GONE
            tabBinding.lottie.run {
                visibility = View.VISIBLE
                setAnimation(type.lottieAsset)
                playAnimation()
            }
        } ?: kotlin.run {
            tabBinding.itemTabImg.setImageResource(
                when (index) {
                    0-> type.selectedIcon
                    else -> type.normalIcon ?: 0
                }
            )

            if (KeyConfig.isSpecialTheme()){
                tabBinding.itemTabText.setTextColor(Color.parseColor(if (index==0) "#B65247" else "#FFA0A6B0"))
            }
            tabBinding.lottie.visibility = View.GONE
        }
    }


    /**
     * Update-check failures are only printed, so a thrown error never stops onCreate.
     */
    private fun initAppUpdate() {
        try {
            UpdateChecker.checkUpdate(this) {
                UpdateChecker.showUpdate(this, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shared by onCreate and onUserChanged. The config fetch runs on the IO dispatcher and picks
     * the user-id variant by login state at the moment it runs.
     */
    private fun initStartup() {
        PushManager.syncPushDevice(this)
        checkSignedAgreement()
        lifecycleScope.launch(KotlinExt.ioDispatcher()) {
            if (LoginManager.loginFlag().get()) {
                CommonConfigManager.getConfigNeedUserId(false)
            } else {
                CommonConfigManager.getConfigNoUserId()
            }
        }
    }

    /**
     * Asks the server whether the user must sign an agreement, with a 3000 ms timeout. optInt
     * gives 0 when the field is absent, so only an explicit 1 opens the protocol screen. Errors
     * are ignored and the home screen stays usable.
     */
    private fun checkSignedAgreement() {
        HttpClient.newRequest()
            .url(ApiConfig.baseUrl() + "/mobile_uc/my_protocol/queryNeedSignedAgreementByUserId.action")
            .addParam("userId", NetworkUtils.getUserId(this))
            .addParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
            .addParam("appVersion", "4.3.0")
            .addParam("channelCode", "CS_APP_ANDROID")
            .addHeader("specifyVersion", "4.3.0")
            .build()
            .timeout(3000L)
            .execute(object : JsonCallback() {
                override fun onResponse(response: JSONObject, id: Int) {
                    if (response.optInt("needSignedAgreement") == 1) {
                        startActivity(ZenvetiaProtocolActivity.newIntent(this@HomeActivity))
                    }
                }

                override fun onError(call: Call, e: Exception, id: Int) {
                }
            })
    }


    private fun initView() {
        // The adapter is built from the tabs list as it stands now, so tab swaps or removals must
        // happen before this call.
        pagerAdapter = MainPagerAdapter(supportFragmentManager, tabs)
        binding.run {
            viewPager.adapter = pagerAdapter
            tabLayout.setupWithViewPager(viewPager)
            // Setting the limit to the tab count keeps every page retained instead of recreated
            // when the user switches tabs.
            viewPager.offscreenPageLimit = tabs.size
        }
        // Must follow setupWithViewPager, because initTabs attaches custom views to the tabs that
        // call created.
        initTabs()
        homeViewModel.courseWarn.observe(this) {
            showCourseWarn(it)
        }
        // The event carries a tab type and an optional id, which are passed straight to selectTab.
        AppLiveEvents.switchTabEvent().observe(this
        ) {
            selectTab(it.first, it.second)
        }
    }







    /**
     * Jumps by the LEARN ordinal, then casts the page that is current afterwards. Sub-tab 1 is
     * chosen only if that page is a LearnFragment.
     */
    override fun openTrialCourses() {
        binding.viewPager.currentItem = TabType.LEARN.ordinal
        (pagerAdapter.getCurrentFragment() as? LearnFragment)?.selectTab(1)
    }

    /**
     * Re-runs the startup requests and the pending-push check for the new user. It then recomputes
     * the learn tab type: only a signed-in user whose guide flag is set gets LEARN_ANIMATION, and
     * every other case gets LEARN.
     */
    override fun onUserChanged() {
        super.onUserChanged()
        initStartup()
        handleOfflinePush()
        if (!LoginManager.loginFlag().get()) {
            tabs.replaceAll { if (it == TabType.LEARN_ANIMATION) TabType.LEARN else it }
        } else if (UserManager.guideShownFlag().get()) {
            tabs.replaceAll { if (it == TabType.LEARN) TabType.LEARN_ANIMATION else it }
        } else {
            tabs.replaceAll { if (it == TabType.LEARN_ANIMATION) TabType.LEARN else it }
        }
        val length = tabs.size
        (0..length).forEach { index ->
            binding.tabLayout.getTabAt(index)?.let { tab ->
                val tabBinding: ItemMainTabBinding =
                    tab.customView?.tag as? ItemMainTabBinding ?: return
                tabBinding.root.tag = tabBinding
                val type = tabs[index]
                tabBinding.itemTabText.text = type.title
                val drawableId = type.lottieAsset
                drawableId?.takeUnless { it.isEmpty() }?.let {
                    tabBinding.itemTabText.visibility = View.GONE
                    tabBinding.itemTabImg.visibility = View.GONE
                    tabBinding.lottie.run {
                        visibility = View.VISIBLE
                        setAnimation(type.lottieAsset)
                        playAnimation()
                    }
                } ?: kotlin.run {
                    tabBinding.itemTabImg.setImageResource(
                        when (index){
                            0-> type.selectedIcon
                            else -> type.normalIcon ?: 0
                        }
                    )
                    if (KeyConfig.isSpecialTheme()){
                        tabBinding.itemTabText.setTextColor(Color.parseColor(if (index==0) "#B65247" else "#FFA0A6B0"))
                    }
                    // Unlike bindTabView, this branch restores the text and image visibility,
                    // because a previous binding may have hidden them for an animation.
                    tabBinding.itemTabText.visibility = View.VISIBLE
                    tabBinding.itemTabImg.visibility = View.VISIBLE
                    tabBinding.lottie.visibility = View.GONE
                }
                // Applied last, so a selected tab shows its static selected state even after the
                // animation branch above has run.
                updateTabStyle(tab)
            }
        }
    }

    /**
     * A present dialog is shown through DialogUtils.showSafely. Otherwise the current page, if it
     * is an AdProvider, starts its own ad handling.
     */
    override fun showAd(dialogItem: AdDialogItem) {
        if (dialogItem != null) {
            DialogUtils.showSafely(
                dialogItem.dialog,
                supportFragmentManager
            )
        } else {
            (pagerAdapter.getCurrentFragment() as? AdProvider)?.getDefaults()?.startAdHandling()
        }
    }

    /**
     * Produces an empty list or a single open-screen ad item. The dialog's close callback is
     * routed back to adManager so it can continue its queue.
     */
    override suspend fun loadAds(): List<AdDialogItem> {
        return mutableListOf<AdDialogItem>().also {
            val ad =
                adManager.fetchAd(AdPosition.AD_APP_OPEN_SCREEN, "-1")
            if (ad != null) {
                val dialog = AdDialogFragment.newInstance(ad) { dialogFragment ->
                    adManager.onDialogClosed(dialogFragment)
                }
                val dialogItem = AdDialogItem(dialog, 1)
                it.add(dialogItem)
            }
        }
    }

    /**
     * Sends the user to the launcher instead of finishing, so this activity and its tabs stay
     * alive in the background.
     */
    override fun onBackPressed() {
        val intentHome = Intent(Intent.ACTION_MAIN)
        intentHome.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intentHome.addCategory(Intent.CATEGORY_HOME)
        startActivity(intentHome)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (DataHolder.getInstance()
            .get("OPEN_SCREEN_JUMP_PARAMETER") as AdvertiseDataObject?)?.let {
            ADView.clickAdListener(it, lifecycleScope, this, this)
            DataHolder.getInstance()
                .remove("OPEN_SCREEN_JUMP_PARAMETER")
        }

        setContentView((HomeActivityBinding.inflate(layoutInflater).also {
            binding = it
        }).root)
        initAppUpdate()
        initStartup()
        // Tab list edits happen here, before initView, because the adapter and tab views are built
        // from the list.
        if (!LoginManager.mallEnabled()
                .get()
        ) tabs.remove(TabType.MALL)
        // Matches the rule in onUserChanged: signed in with the guide flag set shows the animated
        // learn tab.
        if (LoginManager.loginFlag().get() && UserManager.guideShownFlag().get()) {
            tabs.replaceAll { if (it == TabType.LEARN) TabType.LEARN_ANIMATION else it }
        }
        initView()
        refreshLivestreamWarn()
        // A non-null coupon shows the popup under the fifth tab, and null hides it. Selecting
        // position 4 sets null, which drives the dismissal.
        MineViewModel.homeCoupon.observe(this){
            if (it!=null){
                showUnusedCoupon(it)
            }else{
                couponPopup.dismiss()
            }
        }
        handleOfflinePush()
        // Each resume signal from HomeFragment re-evaluates the free-course guide. When the guide
        // is not shown, this path also starts ad handling.
        HomeFragment.resumeSignal.observe(this){
            showFreeCourseGuide()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent?.getBooleanExtra("isSwitchTab", false) == true) {
            // targetIndex is a TabType ordinal, not a pager position. selectTab then maps the type
            // to its position in the tabs list.
            TabType.values()[intent.getIntExtra("targetIndex", 0)].let {tabType->
                if (tabType==TabType.MALL){
                    val className = KeyConfig.WD_CLOUD_MALL_APP_KEY
                    // With a non-empty mall key, a MALL request opens IntegralMallActivity and
                    // returns without switching tabs.
                    if (className.isNotEmpty()){
                        startActivity(
                            Intent(
                                this,
                                IntegralMallActivity::class.java
                            )
                        )
                        return
                    }

                }
                selectTab(tabType)
                when (tabType) {
                    TabType.CATEGORY -> {
                        val startType = intent.getStringExtra("tab") ?: ""
                        // Only the author value selects a dynasty, and a missing dynastyName is
                        // passed as an empty string. Any other value just shows the category tab.
                        when (startType) {
                            "author" -> {
                                val dynastyName = intent.getStringExtra("dynastyName") ?: ""
                                (pagerAdapter.getCurrentFragment() as? MainPaintingCategoryFragment)?.selectDynasty(
                                    dynastyName
                                )
                            }

                            else -> {

                            }
                        }
                    }

                    TabType.FIND -> {
                        // A missing skuId is passed as -1 to the find page.
                        val skuId = intent.getIntExtra("skuId", -1)
                        (pagerAdapter.getCurrentFragment() as? FindFragment)?.selectTabBySkuId(
                            skuId
                        )
                    }

                    else -> {

                    }
                }
            }



        }
    }

    override fun onStart() {
        super.onStart()
        // Config is refreshed on every start for signed-in users, on the IO dispatcher.
        if (LoginManager.loginFlag().get()){
            lifecycleScope.launch(KotlinExt.ioDispatcher()) {
                CommonConfigManager.refreshAllConfig(true)
            }
        }
        observeAccountInfo()

    }
    /**
     * Runs when the user is signed in and the guide flag is not set. The first dialog's callback
     * jumps to whichever learn tab variant is present. After 1000 ms the second dialog follows
     * unless the activity is finishing, destroyed or has saved state, since showing a dialog then
     * would fail. The flag is set only from the second dialog's callback.
     */
    private fun showFreeCourseGuide(){
        if (LoginManager.loginFlag().get() && !UserManager.guideShownFlag().get()) {
            HomeFreeCourseGuideDialog1 {
                binding.viewPager.currentItem =
                    tabs.indexOfFirst { it == TabType.LEARN || it == TabType.LEARN_ANIMATION }
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return@postDelayed
                    HomeFreeCourseGuideDialog2 {
                        (pagerAdapter.getCurrentFragment() as? PLearnFragment)
                            ?.refreshCurrentSubFragment()
                        UserManager.guideShownFlag().set(true)
                    }.show(
                        supportFragmentManager,
                        "HomeFreeCourseGuideDialog2"
                    )
                }, 1000L)

            }.show(
                supportFragmentManager,
                "HomeFreeCourseGuideDialog1"
            )
        } else {
            adManager.startAdHandling()
        }
    }
    /**
     * Stored push data is handled only while IM is logged in and is removed afterwards, so it is
     * delivered once. Without an IM login, checkImUser logs in and ImLoginCallback.onSuccess
     * handles the same stored data.
     */
    private fun handleOfflinePush() {
        if (!TUILogin.isUserLogined()) {
            checkImUser()
        } else {
            PreferenceHelper.getObject(
                "push_data",
                OfflineMessageBean::class.java
            )?.let {
                PushNotifier.handle(it, this)
                PreferenceHelper.remove("push_data")
            }
        }
    }

    /**
     * Skips the request while the banner is already visible, for signed-out users and in the
     * special theme. A result arrives through courseWarn and reaches showCourseWarn.
     */
    private fun refreshLivestreamWarn(){
        if (binding.livestreamWarn.root.visibility != View.VISIBLE && LoginManager.loginFlag().get() && !KeyConfig.isSpecialTheme()){
            homeViewModel.getLiveStreamCourseWarn()
        }
    }

    /**
     * A null result leaves the banner as it is. The state label uses one text for cardType 0 and
     * another for any other value.
     */
    private fun showCourseWarn(bean: CourseWarnBean?) {
        if (bean == null) return
        binding.run {
            livestreamWarn.root.visibility = View.VISIBLE
            livestreamWarn.tvWarnTitle.text = bean.courseName
            livestreamWarn.ivWarnClose.setOnClickListener {
                livestreamWarn.root.visibility = View.GONE
            }
            livestreamWarn.iv.setImageURI(bean.photoUrl)
            livestreamWarn.tvState.text =
                if (bean.cardType == 0) "即将开始" else "正在直播"
            livestreamWarn.tvTime.text = TimeUtils.formatTime(
                TimeUtils.parseTime(
                    bean.courseStartDate
                ), "MM月dd日 HH:mm"
            )
            // The join button and the whole banner share one listener. It rebuilds a course entry
            // from the bean, marked PAID, for the live-room jump.
            val onClick = View.OnClickListener { view ->
                ClickHelper.onViewClick(view)
                JumpLiveRoom.jumpToRoom(
                    CourseTipEntry.ListBean().apply {
                        liveId = bean.liveId
                        liveType = bean.liveType
                        roundId = bean.roundId
                        courseName = bean.courseName
                        brandId = bean.brandId
                        msgSubType = "PAID"
                        courseStartDate =
                            TimeUtils.parseTime(bean.courseStartDate)
                    }
                )
            }
            livestreamWarn.btJoin.setOnClickListener(onClick)
            livestreamWarn.root.setOnClickListener(onClick)
        }
    }


    // 预取用户信息
    private fun checkImUser() {
        loadImUser()
    }

    /**
     * Needs a signed-in user. Credentials are refetched only when needsImRefresh says so, and a
     * null fetch result aborts without logging in. Otherwise login uses whatever is stored, fresh
     * or cached.
     */
    private fun loadImUser() {
        if (!LoginManager.loginFlag().get()) return
        lifecycleScope.launch {
            if (needsImRefresh()) {
                val info = CommonConfigManager.getImInfo()
                    ?: return@launch
                UserManager.imUserId().set(
                    info.imUserId ?: ""
                )
                UserManager.imUserSig().set(
                    info.userSig ?: ""
                )
            }
            ImLoginHelper.login(
                    UserManager.imUserId()
                        .get(),
                    UserManager.imUserSig()
                        .get(),
                    ImLoginCallback(this@HomeActivity)
                )


        }
    }

    // IM credentials are refetched after five days or when either of them is missing
    private fun needsImRefresh(): Boolean {
        // A missing timestamp reads as 0, so the age check fails and a refresh is forced. For
        // example, 3 days is 259,200,000 ms, which is within the 432,000,000 ms limit, so there is
        // no refresh when both values exist. The new timestamp is written before the fetch, so a
        // failed fetch still postpones the next attempt.
        val lastUpdateImInfoTime =
            PreferenceHelper.getLong("lastUpdateImInfoTime", 0L)
        if (System.currentTimeMillis() - lastUpdateImInfoTime <= (DateUtils.DAY_IN_MILLIS * 5) &&
            !UserManager.imUserId().get().isNullOrEmpty() &&
            !UserManager.imUserSig().get().isNullOrEmpty()
        ) {
            return false
        }
        PreferenceHelper.putLong(
            "lastUpdateImInfoTime",
            System.currentTimeMillis()
        )
        return true
    }



    /**
     * Holds the activity so that a successful login can handle stored push data with it.
     */
    class ImLoginCallback(private val activity: HomeActivity) : V2TIMCallback {

        override fun onError(code: Int, desc: String) {
            // The callback may arrive off the main thread, so the toast is posted to the UI
            // thread.
            ThreadUtils.runOnUiThread { showImLoginError(code, desc) }
        }

        override fun onSuccess() {
            ImAccount.onImLogin(UserManager.imUserId().get())
            PreferenceHelper.getObject("push_data", OfflineMessageBean::class.java)?.let {
                PushNotifier.handle(it, activity)
                PreferenceHelper.remove("push_data")
            }
        }

        private fun showImLoginError(errCode: Int, errInfo: String) {
            ToastUtil.toastLongMessage("IM登录失败  errCode = $errCode errInfo = $errInfo")
        }
    }

    /**
     * Same jump as openTrialCourses, but it picks sub-tab 0.
     */
    override fun openFormalCourses() {
        binding.viewPager.currentItem = TabType.LEARN.ordinal
        (pagerAdapter.getCurrentFragment() as? LearnFragment)?.selectTab(0)
    }

    override fun getFragment(): Fragment? {
        return pagerAdapter.getCurrentFragment()
    }

    /**
     * Tabs without an animation, and the selected tab, show the static icon and text in selected
     * or normal style. An unselected tab with a lottieAsset shows only the animation, restarted
     * only if it is not already running.
     */
    private fun updateTabStyle(tab: TabLayout.Tab?) {
        tab?.let { t ->
            val type = tabs[t.position]
            val image = t.customView?.findViewById<ImageView>(R.id.item_tab_img)
            val title = t.customView?.findViewById<TextView>(R.id.item_tab_text)
            val lottie = t.customView?.findViewById<LottieAnimationView>(R.id.lottie)
            if (type.lottieAsset.isNullOrEmpty() || t.isSelected) {
                image?.visibility = View.VISIBLE
                title?.visibility = View.VISIBLE
                lottie?.visibility = View.GONE
                if (t.isSelected) {
                    title?.setTextColor(Color.parseColor("#BD2624"))
                    title?.setTypeface(Typeface.DEFAULT_BOLD)
                    image?.setImageResource(
                        tabs[t.position].selectedIcon
                    )
                } else {
                    title?.setTextColor(Color.parseColor("#999999"))
                    title?.setTypeface(Typeface.DEFAULT)
                    image?.setImageResource(
                        tabs[t.position].normalIcon ?: 0
                    )

                }
            } else {
                title?.visibility = View.GONE
                image?.visibility = View.GONE
                lottie?.run {
                    visibility = View.VISIBLE
                    if (!isAnimating) playAnimation()
                }
            }
        }
    }

    /**
     * Types not in tabs give -1 and leave the page unchanged. The appId is forwarded to
     * LearnFragment for LEARN when it is not -1, and to the category page only when it equals 1.
     * Each cast checks the page current after the switch.
     */
    fun selectTab(index: TabType,appId:Int=-1) {
        tabs.indexOf(index).let {
            if (it > -1) binding.viewPager.currentItem = it
        }
        if (index==TabType.LEARN&&appId!=-1){
            (pagerAdapter.getCurrentFragment() as? LearnFragment)?.selectTab(appId)
        }
        if (index==TabType.CATEGORY&&appId==1){
            (pagerAdapter.getCurrentFragment() as? MainPaintingCategoryFragment)?.selectTab(appId)
        }
    }

    /**
     * Position 4 is assumed to hold the badge views. show with a count of 0 or less shows the
     * plain marker and hides the number, and a positive count shows the number. For example, 98
     * shows 98, while 99 and above show 99+.
     */
    fun updateMessageBadge(show: Boolean, count: Int) {
        val tab = binding.tabLayout.getTabAt(4) ?: return
        tab.customView?.findViewById<View>(R.id.tv_message_count)?.visibility =
            if (show && count <= 0) View.VISIBLE else View.GONE
        tab.customView?.findViewById<TextView>(R.id.tv_message_num)?.let {
            it.visibility = if (!show || count <= 0) View.GONE else View.VISIBLE
            it.text = if (count < 99) count.toString() else "99+"
        }
    }

    /**
     * Sizes come from density, for example 160 by 25 dp. At density 3 that is 480 by 75 px, placed
     * 321 px left of and 15 px below the fifth tab. A null amount shows as 0.
     */
    private fun showUnusedCoupon(coupon:HomeUnuseCouponDataObject){
        val popBinding = PopupHomeMaxCouponBinding.inflate(layoutInflater)
        couponPopup.contentView = popBinding.root
        couponPopup.width = (DisplayUtils.density()*160).toInt()
        couponPopup.height = (DisplayUtils.density()*25).toInt()
        popBinding.root.text="您有${coupon.couponAmount?:0}元优惠券待使用"
        couponPopup.showAsDropDown(binding.tabLayout.getTabAt(4)?.view,(DisplayUtils.density()*-107).toInt(),(DisplayUtils.density()*5).toInt(),0)

    }
}
