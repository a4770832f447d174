/*
 * Hosts a three-page course pager under a tab strip, plus a subscribe banner that opens
 * LearnSubscribeDialog. Loading goes through the activity-scoped LearnViewModel. onTabShown
 * refreshes everything and sets skipNextResume so the next onResume skips its checks, while
 * onResume only reloads data whose cached LiveData is missing or empty. When WeChat is not bound,
 * subscribing shows a tips dialog, registers receiver for the login broadcast and starts the
 * WeChat login; the code then goes to PersonInfoModel, whose bind result triggers
 * refreshSubscribe. selectTab stores the requested page and sub-item so a call made before the
 * view exists is applied later.
 */
package com.zenvetia.dailystudy.learn.ui

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.appblogic.databinding.LearnFragmentBinding
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.MarketGuideHelper
import com.zenvetia.calligraphy.base.OnPageChangeSelectListener
import com.zenvetia.calligraphy.customtab.CustomTabHelper as BuildVersion
import com.zenvetia.calligraphy.utils.visibleOrGone
import com.zenvetia.core.ui.CommonDialogFragment
import com.zenvetia.calligraphy.base.FreeStudyBroadcastReceiver
import com.zenvetia.dailystudy.CommonConfigManager
import com.zenvetia.dailystudy.HomeTabFragment
import com.zenvetia.dailystudy.learn.adapter.LearnMainVpAdapter
import com.zenvetia.dailystudy.learn.vm.LearnViewModel
import com.zenvetia.dailystudy.usercenter.ui.main.mine.MineMenuItem
import com.zenvetia.dailystudy.usercenter.ui.userinfo.PersonInfoModel
import coreutils.WxLoginUtils
import app.common.NetworkUtils
import app.common.showDialogFragment
import prefs.PreferenceHelper
import app.res2.LayoutIds
import app.res.ResStrings
import request.ApiRequest

/**
 * 学习tab
 */
class LearnFragment : HomeTabFragment(LayoutIds.learn_fragment) {

    companion object

    /**
     * Last requested page. -1 means none was requested, and setupViewPager then falls back to the
     * page saved in preferences.
     */
    private var selectedTab = -1

    /**
     * Last requested sub-item, stored alongside selectedTab; -1 means none was given.
     */
    private var selectedSubTab = -1

    /**
     * Set by onTabShown and cleared by the next onResume, so that resume skips its cache checks
     * because refreshData has just run.
     */
    private var skipNextResume = false

    lateinit var binding: LearnFragmentBinding

    /**
     * Titles of the three pages; their order fixes the page indexes that selectTab treats as trial
     * classes (1) and public classes (2).
     */
    private val tabTitles = arrayListOf("正式课", "体验课", "公开课")

    private var adapter: LearnMainVpAdapter? = null

    /**
     * Preference key under which the last viewed page index is stored.
     */
    private val tabSelectKey = "userHomeTabSelect"

    /**
     * Scoped to the activity, so loaded data outlives this fragment's view and is shared with
     * other users of LearnViewModel in the same activity.
     */
    private val learnViewModel: LearnViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LearnViewModel::class.java)
    }

    /**
     * Scoped to this fragment; it runs bindWeChat and exposes the bind result that
     * onSubscribeClick observes.
     */
    val personInfoModel: PersonInfoModel by lazy {
        ViewModelProvider(this).get(PersonInfoModel::class.java)
    }

    /**
     * Passes a WeChat login code from the broadcast on to bindWeChat and drops null codes. It is
     * registered only from the tips dialog's confirm button and unregistered in onDestroyView.
     */
    private val receiver = FreeStudyBroadcastReceiver(object : FreeStudyBroadcastReceiver.WxLoginCallback {
        override fun requestVerifyCode(code: String?) {
            code?.let { personInfoModel.bindWeChat(it) }
        }
    })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LearnFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding already exists from onCreateView here. setupViewPager runs last, so the
        // selectTab call inside it finds binding initialized and can apply the page.
        bindObservers()
        initView()
        setupViewPager()
    }

    private fun initView() {
        // Gives the banner its initial visibility; later emissions from getSubscribeVisible
        // override this value.
        binding.subscribeLayout.root.isVisible = AppConfig.isLoggedIn()
        binding.learnCompletionLlyt.visibleOrGone(CommonConfigManager.isComplaintEnabled())
        binding.learnCompletionLlyt.setOnClickListener(::onComplaintClick)
    }

    private fun refreshSubscribe() {
        learnViewModel.refreshSubscribe()
    }

    override fun onTabShown() {
        super.onTabShown()
        skipNextResume = true
        refreshData()
    }

    private fun refreshData() {
        loadCourseData()
        loadTrailData()
    }

    /**
     * Logged-in users also get VIP courses; guests only get the general course list.
     */
    private fun loadCourseData() {
        learnViewModel.loadCourses()
        if (AppConfig.isLoggedIn()) {
            learnViewModel.loadVipCourses()
        }
    }

    private fun loadTrailData() {
        learnViewModel.loadTrailClasses()
    }

    private fun setupViewPager() {
        adapter = LearnMainVpAdapter(childFragmentManager, tabTitles)
        binding.viewPager.adapter = adapter
        // Keeps two pages alive on each side of the current one, so all three pages stay created
        // while the user switches between them.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.addOnPageChangeListener(object : OnPageChangeSelectListener() {
            override fun onPageSelected(position: Int) {
                // Saves the page so that a later setupViewPager with no explicit selectTab reopens
                // it.
                PreferenceHelper.putInt(tabSelectKey, binding.viewPager.currentItem)
            }
        })
        BuildVersion.setupWithViewPager( requireContext(), binding.tabLayout, binding.viewPager, tabTitles)
        // A selectTab call made before the view existed takes priority over the saved page. For
        // example, selectTab(2) called early stores 2, and the pager opens on page 2 even if
        // preferences hold 0.
        selectTab(if (selectedTab < 0) PreferenceHelper.getInt(tabSelectKey, 0) else selectedTab)
    }

    /**
     * Opens the configured complaint URL through ApiRequest, with the complaint menu item's
     * display text as the title.
     */
    private fun onComplaintClick(view: View) {
        ApiRequest()
            .setUrl(CommonConfigManager.getComplaintUrl())
            .setTitle(MineMenuItem.COMPLAINT.getShowText())
            .open()
    }

    private fun bindObservers() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
        learnViewModel.getSubscribeVisible().observe(viewLifecycleOwner, ::setSubscribeVisible)
        // Closing only hides the banner locally; the view model is not told, so a later emission
        // can show the banner again.
        binding.subscribeLayout.subscribeClose.setOnClickListener(::hideSubscribeBanner)
        binding.subscribeLayout.subscribeBtn.setOnClickListener(::onSubscribeClick)
    }

    private fun setSubscribeVisible(isVisible: Boolean) {
        binding.subscribeLayout.root.isVisible = isVisible
    }

    private fun hideSubscribeBanner(view: View?) {
        binding.subscribeLayout.root.isVisible = false
    }

    private fun onSubscribeClick(view: View?) {
        val subscribeDialog = LearnSubscribeDialog()
        // On confirm, the dialog is dismissed first. If WeChat is already bound the subscription
        // refreshes at once; otherwise the bind prompt is shown.
        subscribeDialog.setCallbacks(onSubscribe = {
            subscribeDialog.dismissAllowingStateLoss()
            if (NetworkUtils.isWeChatBound(requireContext())) {
                refreshSubscribe()
            } else {
                val tipsDialog = CommonDialogFragment.newInstance(
                    "提示", "必须先绑定微信\n才可以订阅上课提醒哦~", "立即绑定",
                )
                // 监听绑定状态
                personInfoModel.getWxBindResult().removeObservers(viewLifecycleOwner)
                // Removing old observers just before this keeps repeated subscribe taps from
                // stacking them. A true result refreshes the subscription and closes the tips
                // dialog.
                personInfoModel.getWxBindResult().observe(viewLifecycleOwner) {
                    if (it == true) {
                        refreshSubscribe()
                        tipsDialog.dismissAllowingStateLoss()
                    }
                }
                // The receiver is registered as not exported, so only broadcasts from this app
                // reach it. The WeChat login is then started with a message to show if the app is
                // not installed.
                tipsDialog.setButtonCallbacks(onConfirm = {
                    // 注册广播接收微信绑定的事件
                    val intentFilter = IntentFilter()
                    intentFilter.addAction("com.freestudy.app.ACTION_WE_CHAT_LOGIN")
                    ContextCompat.registerReceiver(
                        requireContext(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED
                    )
                    WxLoginUtils.login(requireContext(),
                        getString(ResStrings.wx_app_not_installed_tips))
                    tipsDialog.dismissAllowingStateLoss()
                }, onDismiss = {
                    tipsDialog.dismissAllowingStateLoss()
                })
                tipsDialog.showDialogFragment(childFragmentManager)
            }
        })
        subscribeDialog.showDialogFragment(childFragmentManager)
    }

    /**
     * Negative arguments mean "keep the previous value". Values are stored before the readiness
     * check, so a call made before the view exists is applied by setupViewPager. For example,
     * selectTab(1, 3) on a ready view moves to page 1 and passes 3 to saveSelectedClass when the
     * primary fragment is a TrailCourseFragment.
     */
    fun selectTab(position: Int, subPosition: Int = -1) {
        StringBuilder().append("------------------>select tab ").append(position)
        if (position >= 0) {
            selectedTab = position
        }
        if (subPosition >= 0) {
            selectedSubTab = subPosition
        }
        // Stops before touching any views when no page was given or the fragment has no view or is
        // not attached.
        if (position == -1 || !::binding.isInitialized || !isAdded) {
            return
        }
        binding.viewPager.setCurrentItem(position, true)
        binding.tabLayout.setCurrentTab(position)
        val fragment = adapter?.primaryFragment
        when (position) {
            1 -> {
                if (subPosition > -1) {
                    (fragment as? TrailCourseFragment)?.saveSelectedClass(subPosition)
                }
            }
            // Page 2 forwards subPosition even when it is -1, so PublicClassFragmentNew itself
            // decides what "no sub-item" means.
            2 -> {
                (fragment as? PublicClassFragmentNew)?.onDefaultClassChanged(subPosition)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val context = requireContext()
        // runCatching absorbs the IllegalArgumentException that unregisterReceiver throws when the
        // receiver was never registered, that is, when the bind button was never pressed.
        runCatching {
            context.unregisterReceiver(receiver)
        }
    }

    override fun onResume() {
        super.onResume()
        // Consumes the flag set by onTabShown, so only one resume is skipped.
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        val isLoggedIn = learnViewModel.getLoggedIn().value
        // Courses are reloaded when the login state is unknown, or when the user is logged in and
        // no course data exists yet. Guests reload only when the recommend list is empty; for
        // example, isLoggedIn false with five recommendations loads nothing.
        if (isLoggedIn == null || (isLoggedIn == true && learnViewModel.getCourseData().value == null)) {
            loadCourseData()
        } else when (isLoggedIn) {
            true -> {}
            false -> {
                val recommendList = learnViewModel.getRecommendList().value
                if (recommendList.isNullOrEmpty()) {
                    loadCourseData()
                }
            }
        }
        val trailList = learnViewModel.getTrailClassList().value
        // The trial list is reloaded whenever it is missing or empty, whatever the login state.
        if (trailList.isNullOrEmpty()) {
            loadTrailData()
        }
        // Asks MarketGuideHelper to show its guide dialog on every resume that reaches this point.
        MarketGuideHelper.showGuideDialog(childFragmentManager)
    }
}
