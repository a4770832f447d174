/*
 * Runs the user's "mine" tab: a header with avatar, name, student ID and four social counters, a
 * grid of feature tiles, a subscribe-reminder banner and a pull-to-refresh layout. MineViewModel
 * supplies data through LiveData observed with the view lifecycle. The fragment writes badge
 * labels (update, coupon, unread count) straight into MineMenuItem2 entries and then tells
 * MineFeatureAdapter to redraw. onResume rebuilds the header through initView, and onDestroyView
 * releases the unread listener and the WeChat login receiver. Counter clicks and some tile clicks
 * send a signed-out user to login before starting an activity or web page and logging an event.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import config.ApiConfig
import appres.R
import app.chat.UnreadCountManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.appblogic.databinding.FragmentMainMineNewBinding
import com.zenvetia.calligraphy.base.AppConfig
import com.zenvetia.calligraphy.base.CheckCouponUtils
import com.zenvetia.calligraphy.base.OnItemClickListener
import com.zenvetia.calligraphy.ui.bbs.mine.AttentionType
import com.zenvetia.calligraphy.ui.bbs.mine.MyAttentionActivity
import com.zenvetia.calligraphy.ui.bbs.mycomment.MyCommentActivity
import com.zenvetia.calligraphy.ui.bbs.mypraise.MyPraiseActivity
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingCollectionActivity
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ToastUtil
import com.zenvetia.calligraphy.utils.isShowing
import com.zenvetia.core.ui.CommonDialogFragment
import com.zenvetia.calligraphy.base.FreeStudyBroadcastReceiver
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.HomeTabFragment
import com.zenvetia.dailystudy.CommonConfigManager as RoleUtils
import com.zenvetia.dailystudy.im.ImGroupListActivity
import com.zenvetia.dailystudy.im.MinePersonInfoActivity
import com.zenvetia.dailystudy.learn.ui.LearnSubscribeDialog
import com.zenvetia.dailystudy.paintinglearn.PMyCourseActivity
import com.zenvetia.dailystudy.usercenter.ui.userinfo.PersonInfoModel
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import app.common.NetworkUtils
import coreutils.WxLoginUtils
import com.zenvetia.calligraphy.utils.safeShow
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import account.LoginManager
import user.UserManager
import router.LoginHelper
import update.UpdateInfo
import web.WebViewLauncher

/**
 * Extends HomeTabFragment and overrides its onTabRefresh hook to reload the ad view and the
 * reminder data.
 */
class MineFragment: HomeTabFragment() {
    /**
     * Assigned in onCreateView, so any access before that throws.
     */
    private lateinit var binding: FragmentMainMineNewBinding
    /**
     * Assigned in onViewCreated. The update callback and the unread-count callbacks call it, so
     * they depend on onViewCreated having run first.
     */
    private lateinit var featureAdapter: MineFeatureAdapter
    /**
     * The last teacher dialog shown, kept so that showAddTeacherDialog can skip when one is still
     * on screen.
     */
    private var addTeacherDialog: MinePageAddTeacherDialog? = null
    /**
     * The coupon check launched in onResume, cancelled in onPause so it stops while the page is
     * not in front.
     */
    private var onResumeJob: Job? = null
    /** The unread-total listener of the current view, removed in onDestroyView. */
    private var conversationListener: V2TIMConversationListener? = null


    /**
     * Scoped to this fragment and created on first use. Its isBindWx LiveData drives the WeChat
     * binding flow in onSubscribeClick.
     */
    val personInfoModel by lazy {
        ViewModelProvider(this).get(PersonInfoModel::class.java)
    }
    /**
     * Registered only when the user confirms binding in onSubscribeClick. A non-null code goes to
     * bindWeChat, whose result later flips isBindWx. A null code is dropped.
     */
    private val wxLoginReceiver= FreeStudyBroadcastReceiver(object : FreeStudyBroadcastReceiver.WxLoginCallback {
        override fun requestVerifyCode(code: String?) {
            if (code != null) {
                personInfoModel.bindWeChat(code)
            }
        }

    })

    /**
     * A single dialog instance reused on every subscribe attempt; onSubscribeClick sets its click
     * listeners again each time before showing it.
     */
    private val bindDialog by lazy {
        CommonDialogFragment.newInstance("提示", "必须先绑定微信\n才可以订阅上课提醒哦~", "立即绑定")
    }

    /**
     * Built once, when the fragment is constructed, from static config. It starts with ten items
     * and drops MALL without a token or when the mall is off, COMPLAINT and FAMILY when disabled,
     * then DOWNLOAD if mastered or else PIC_FRAME and SEE_HISTORY, and MYPOST in every case.
     * Example: a signed-out, not-mastered user with complaint and family on is left with six
     * items: FAMILY, MESSAGE, DOWNLOAD, ABOUT, COMPLAINT, SETTING.
     */
    private val features : ArrayList<MineMenuItem> = run {
        val fullDatas = arrayOf(MineMenuItem.PIC_FRAME, MineMenuItem.SEE_HISTORY, MineMenuItem.MYPOST,
            MineMenuItem.MALL, MineMenuItem.FAMILY, MineMenuItem.MESSAGE, MineMenuItem.DOWNLOAD, MineMenuItem.ABOUT,
            MineMenuItem.COMPLAINT,  MineMenuItem.SETTING
        )
        val features = ArrayList(fullDatas.toList())
        val userToken = AppConfig.getUserToken()
        if (userToken.isNullOrEmpty()  || !LoginManager.mallEnabled().get()) {
            features.remove(MineMenuItem.MALL)
        }
        if (!RoleUtils.isComplaintEnabled()) {
            features.remove(MineMenuItem.COMPLAINT)
        }

        if(!AppConfig.getIsShowFamily()){
            features.remove(MineMenuItem.FAMILY)
        }


        if (AppConfig.hasMastered()) {
            features.remove(MineMenuItem.DOWNLOAD)
        } else {
            features.remove(MineMenuItem.PIC_FRAME)
            features.remove(MineMenuItem.SEE_HISTORY)
        }
        features.remove(MineMenuItem.MYPOST)
        features
    }
    /**
     * The same COUPON entry that sits in visibleFeatures, so indexOf(couponFeature) gives its grid
     * position for notifyItemChanged.
     */
    private val couponFeature: MineMenuItem2 = MineMenuItem2.COUPON
    /**
     * Order fixes grid positions. The first four entries take 3 of 12 spans (four per row) and the
     * other six take 4 spans (three per row). SETTING is therefore at index 9.
     */
    private val visibleFeatures: ArrayList<MineMenuItem2> = arrayListOf(
        MineMenuItem2.MY_COURSE,
        couponFeature,
        MineMenuItem2.IMGROUP,
        MineMenuItem2.SEE_HISTORY,
        MineMenuItem2.RESEARCH,
        MineMenuItem2.INVITE,
        MineMenuItem2.EVALUATION,
        MineMenuItem2.CUSTOMER,
        MineMenuItem2.ABOUT,
        MineMenuItem2.SETTING
    )

    /**
     * Set by the last checkUpdate answer.
     */
    private var hasUpdate = false
    private var updateInfo : UpdateInfo? = null
    private val lifecycleOwner get() = viewLifecycleOwner
    private val viewModel by viewModels<MineViewModel>()


    /**
     * Called only once WeChat is known to be bound, either already or after the broadcast-driven
     * bind succeeds.
     */
    private fun refreshViewModel(){
        viewModel.bindWechat()
    }

    private fun loadData() {

        viewModel.refreshMineCoupons()
    }

    /**
     * Runs on every onResume. Exceptions thrown while starting the check are printed and
     * swallowed.
     */
    private fun checkUpdate() {
        try {
            UpdateInfo.checkUpdate(requireContext()) {
                // The update check answers later. Once the activity is gone or finishing, nothing
                // is touched.
                if (activity?.isFinishing != false) {
                    return@checkUpdate
                }
                // Status 2 means there is no newer version
                hasUpdate = it.getUpdateType() != 2
                updateInfo = it
                if (hasUpdate) {
                    // On an update, the SETTING tile label becomes "更新" and the whole grid is
                    // redrawn.
                    visibleFeatures[visibleFeatures.indexOf(MineMenuItem2.SETTING)].setLabelText("更新")
                    featureAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns early while the previous dialog is still showing, so repeated taps do not stack
     * dialogs. Otherwise it shows a new one with an empty "bundleDataExt" argument.
     */
    private fun showAddTeacherDialog(){
        addTeacherDialog?.run {
            if(isShowing()){
                return
            }
        }
        val showTeacherDialog = MinePageAddTeacherDialog()
        val args = Bundle()
        args.putString("bundleDataExt", "")
        showTeacherDialog.setArguments(args)
        addTeacherDialog = showTeacherDialog
        showTeacherDialog.safeShow(childFragmentManager)
    }

    // No-op
    private fun onHeaderRefresh(){}

    /**
     *   显示订阅红点
     */
    private fun updateRedDotVisibility(show: Boolean?) {
        // A null value counts as false, so the banner stays hidden until the LiveData reports
        // true.
        binding.learnSubscribeLayout.root.visibility =if (show == true) View.VISIBLE else View.GONE
    }

    /**
     *  停止显示红点：记录关闭时间
     */
    private fun closeRedDot() {
        binding.learnSubscribeLayout.root.visibility = View.GONE
        // Stores the close moment in epoch milliseconds through LoginManager.
        LoginManager.subscribeRemindCloseTime().put(System.currentTimeMillis())
    }

    /**
     * Flow: intercept check, then the subscribe dialog. If WeChat is already bound, its callback
     * refreshes at once. If not, it observes isBindWx and shows bindDialog. Confirming registers
     * wxLoginReceiver and starts WeChat login. The returned code goes to bindWeChat, and once
     * isBindWx turns true, refreshViewModel runs and bindDialog closes.
     */
    private fun onSubscribeClick() {
        if(ActivityUtil.intercept(requireContext())){
            return
        }

        val subscribeDialog = LearnSubscribeDialog()
        subscribeDialog.setCallbacks({
            subscribeDialog.dismissAllowingStateLoss()
            if (NetworkUtils.isBindWeChat(requireContext())) {
                refreshViewModel()
            } else {
                // Bind state strings, built for debugging only
                "_isBindWx=${personInfoModel._isBindWx.value}"
                "isBindWx=${personInfoModel.isBindWx.value}"
                // Clearing earlier observers first keeps repeated subscribe taps from stacking
                // observers that would each call refreshViewModel.
                personInfoModel.isBindWx.removeObservers(lifecycleOwner)
                personInfoModel.isBindWx.observe(lifecycleOwner) {
                    if (it) {
                        refreshViewModel()
                        bindDialog.dismissAllowingStateLoss()
                    }
                }
                bindDialog.setClickListeners({
                    val filter = IntentFilter()
                    filter.addAction("com.freestudy.app.ACTION_WE_CHAT_LOGIN")
                    // The only place the receiver is registered; onDestroyView unregisters it.
                    requireContext().registerReceiver(wxLoginReceiver, filter)
                    WxLoginUtils.login(requireContext(), getString(R.string.wx_app_not_installed_tips))
                    bindDialog.dismissAllowingStateLoss()
                }, {
                    bindDialog.dismissAllowingStateLoss()
                })
                bindDialog.safeShow(childFragmentManager)
            }
        })
        subscribeDialog.safeShow(childFragmentManager)

        // Logged whenever the dialog was shown, whatever the user does next.
        EventTracker.track("click_lijidingyue_icon","minepage")
    }

    /**
     * Only true sets the "待使用" label. False or null leave the current label, which a COUPON tap
     * clears.
     */
    private fun updateCouponBadge(hasCoupon: Boolean?) {
        if (hasCoupon == true) {
            couponFeature.setLabelText("待使用")
            featureAdapter.notifyItemChanged(visibleFeatures.indexOf(couponFeature))
        }
    }

    /**
     * finishRefresh(500) closes the pull indicator after 500 ms, whether or not the reloads have
     * finished. The config refresh runs in the fragment's lifecycleScope.
     */
    private fun onRefreshRequested() {
        binding.smartLayout.finishRefresh(500)
        binding.adView.refresh()
        lifecycleScope.launch {
            RoleUtils.refreshAllConfig(true)
        }
        viewModel.refreshRemind()
    }

    /**
     * Only a HomeActivity host gets the badge. The dot shows when either the no-class or the
     * system-message flag is true, alongside the new unread total.
     */
    private fun updateRemindDot(bean: RemindBean) {
        val activity = activity
        if (activity is HomeActivity) {
            activity.updateMessageBadge(
                bean.getNoClassReddotStatus() || bean.getSysMsgReddotStatus(),
                bean.getUnreadTotalNewNum()
            )
        }
    }

    /**
     * Fed by mineInfoLive, which loadMineBbsInfo fills for signed-in users.
     */
    private fun onAttentionCount(bean: MineInfoBean) {
        binding.focusValue.text = bean.attentionNum.toString()
        binding.likeValue.text = bean.thumbsUpNum.toString()
        binding.fansValue.text = bean.fansNum.toString()
        binding.commentValue.text = bean.commentNum.toString()
    }

    /**
     * Reloads the same data as pull-to-refresh, apart from the config refresh.
     */
    override fun onTabRefresh() {
        super.onTabRefresh()
        binding.adView.refresh()
        viewModel.refreshRemind()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMainMineNewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener stops unread updates from touching an adapter that belongs to the
        // destroyed view.
        conversationListener?.let { V2TIMManager.getConversationManager().removeConversationListener(it) }
        val context = requireContext()
        try {
            // unregisterReceiver throws for a receiver that is not registered, which is the case
            // whenever binding was never started.
            context.unregisterReceiver(wxLoginReceiver)
        } catch (e: Throwable) {
            // The receiver is only registered once WeChat binding was started
        }

    }

    override fun onPause() {
        super.onPause()
        // Closes any coupon dialog and cancels the pending check, so neither outlives the resumed
        // state.
        CheckCouponUtils.dismissDialog()
        onResumeJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header reflects login or profile changes made in other
        // screens.
        initView()
        onHeaderRefresh()
        checkUpdate()
        EventTracker.track("mypage", "mypage")
        onResumeJob = lifecycleScope.launch {
            // Launched in lifecycleScope and kept in onResumeJob, which onPause cancels.
            CheckCouponUtils.check(parentFragmentManager, 0)
        }
    }

    override fun onStart() {
        super.onStart()
        // Reminders reload each time the fragment becomes visible.
        viewModel.refreshRemind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initial fetch of the IM unread total. The IMGROUP tile is matched by title and labelled
        // with the count, for example 3 becomes "3". Errors leave the label unchanged.
        UnreadCountManager.getTotalUnreadCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(l: Long?) {
                visibleFeatures.firstOrNull { it.getTitle() == MineMenuItem2.IMGROUP.getTitle() }?.setLabelText(l.toString())
                featureAdapter.notifyDataSetChanged()

            }

            override fun onError(i: Int, s: String) {
            }
        })

        // Live updates of the same label. The listener is stored in conversationListener so
        // onDestroyView can remove it.
        UnreadCountManager.addConversationListener(object : V2TIMConversationListener() {
            override fun onTotalUnreadMessageCountChanged(l: Long) {
                visibleFeatures.firstOrNull { it.getTitle() == MineMenuItem2.IMGROUP.getTitle() }?.setLabelText(l.toString())
                featureAdapter.notifyDataSetChanged()
            }
        }.also { conversationListener = it })

        // A 12-span grid. Positions 0 to 3 take 3 spans each and fill row one; positions 4 to 6
        // and 7 to 9 take 4 spans each and form two rows of three.
        val gridLayoutManager = GridLayoutManager(requireContext(), 12).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position < 4) 3 else 4
                }
            }
        }
        binding.feature.layoutManager = gridLayoutManager
        featureAdapter = MineFeatureAdapter()
        // The adapter shows visibleFeatures itself, so label changes made on these entries appear
        // after a notify call.
        featureAdapter.setItems(visibleFeatures)
        binding.feature.adapter = featureAdapter

        featureAdapter.setHost(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                // The items are the MineMenuItem2 entries from visibleFeatures, so the cast holds
                // for them.
                onFeatureClick(featureAdapter.getItem(position) as MineMenuItem2)
            }
        })

        // Observers use viewLifecycleOwner, so they detach with the view and are added again for a
        // recreated view.
        viewModel.mineInfoLive.observe(viewLifecycleOwner) {
            onAttentionCount(it)
        }
        viewModel.remindLive.observe(viewLifecycleOwner) {
            updateRemindDot(it)
        }

        binding.mineAvatar.setOnClickListener {
            onAvatarClick()
        }

        binding.mineName.setOnClickListener {
            onNameClick()
        }

        binding.mineCopy.setOnClickListener {
            copyStudentId()
        }

        binding.focusLayout.setOnClickListener {
            onAttentionClick()
        }

        binding.likeLayout.setOnClickListener {
            onPraiseClick()
        }

        binding.fansLayout.setOnClickListener {
            onFansClick()
        }

        binding.commentLayout.setOnClickListener {
            onCommentClick()
        }

        binding.openVip.setOnClickListener {
            onVipClick()
        }

        binding.messageIcon.setOnClickListener {
            onMessageClick()
        }


        onHeaderRefresh()

        viewModel.subscribeStatusLive.observe(viewLifecycleOwner) {
            updateRedDotVisibility(it)
        }

        binding.learnSubscribeLayout.subscribeClose.setOnClickListener {
            closeRedDot()
        }
        binding.learnSubscribeLayout.subscribeBtn.setOnClickListener {
            onSubscribeClick()
        }

        // Despite its name, this LiveData carries whether coupons are waiting; updateCouponBadge
        // turns true into the coupon label.
        viewModel.loadingFlagLive.observe(viewLifecycleOwner){
            updateCouponBadge(it)
        }

        // Coupons are fetched once per created view, not on every resume.
        loadData()
        binding.smartLayout.setOnRefreshListener {
            onRefreshRequested()
        }
    }

    private fun onAvatarClick() {
        openPersonInfo()
    }

    private fun onNameClick(){
        openPersonInfo()

    }

    /**
     * Signed in: shows avatar, nickname, student ID, copy button and VIP strip, and asks for the
     * social counts. Signed out: shows the default avatar and login text, hides the ID, and zeroes
     * the counters.
     */
    @SuppressLint("SetTextI18n")
    private fun initView(){
        if (NetworkUtils.isLogin(requireContext())) {
            binding.mineAvatar.setImageURI(UserManager.avatarUrl.get())
            binding.mineName.text = NetworkUtils.getNickname(requireContext())

            binding.userId.visibility = View.VISIBLE
            binding.userId.text = "学员ID：" + UserManager.userId.get()
            binding.mineCopy.visibility = View.VISIBLE

            binding.userVips.visibility = View.VISIBLE
            binding.userVips.setPageName("mypage")
            // Its result arrives through mineInfoLive and is shown by onAttentionCount.
            viewModel.loadMineBbsInfo()
            onHeaderRefresh()
        } else {
            binding.mineAvatar.setActualImageResource(R.drawable.mine_avatar_default)
            binding.mineName.text = "登录/注册"
            binding.userId.visibility = View.GONE
            binding.mineCopy.visibility = View.GONE
            binding.userVips.visibility = View.INVISIBLE

            // Zeroed here because a signed-out user has no counts, and stale values from an
            // earlier session would otherwise remain.
            binding.focusValue.text = "0"
            binding.likeValue.text = "0"
            binding.fansValue.text = "0"
            binding.commentValue.text = "0"
        }

        if(binding.openVipLayout.visibility == View.VISIBLE) {
            // Changed only while the VIP layout is visible. isVip(15) picks renewal wording over
            // purchase wording.
            binding.openVipText.text =  if(UserManager.isVip(15)) "去续费" else "去开通"
        }
    }

    private fun copyStudentId(){
        val cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same user ID string serves as both clip label and clip text.
        cmb.setPrimaryClip(ClipData.newPlainText(UserManager.userId.get().toString(), UserManager.userId.get().toString()))
        ToastUtil.showToast(requireContext(), "复制成功")
    }

    /**
     * The event is logged even when openAttention redirected to login; the same holds for the
     * other three counter clicks.
     */
    private fun onAttentionClick() {
        openAttention()
        EventTracker.track(action = "my_guanzhu_click", type = "my")
    }

    private fun onPraiseClick() {
        openPraise()
        EventTracker.track(action = "my_zan_click", type = "my")
    }

    private fun onFansClick() {
        openFans()
        EventTracker.track(action = "my_fensi_click", type = "my")
    }

    private fun onCommentClick() {
        openMyComment()
        EventTracker.track(action = "my_pinglun_click", type = "my")
    }

    /**
     * The event is logged only for a signed-in user; a signed-out user goes straight to login.
     */
    private fun openPersonInfo() {
        if(NetworkUtils.isLogin(requireContext())){
            EventTracker.track("click_personal_card", "minepage")
            startActivity(MinePersonInfoActivity.newIntent(requireContext()))
        }else{
            LoginHelper.goLogin(requireContext())
        }
    }

    /**
     * Like openFans, openAttention and openPraise, sends signed-out users to login instead of the
     * target screen.
     */
    private fun openMyComment() {
        if (!NetworkUtils.isLogin(requireContext())) {
            LoginHelper.goLogin(requireContext())
        } else {
            val intent = Intent()
            intent.setClass(requireContext(), MyCommentActivity::class.java)
            startActivity(intent)
        }
    }

    private fun openFans() {
        if (!NetworkUtils.isLogin(requireContext())) {
            LoginHelper.goLogin(requireContext())
        } else {
            startActivity(MyAttentionActivity.createIntent(requireContext(), AttentionType.FANS))
        }
    }

    private fun openAttention() {
        if (!NetworkUtils.isLogin(requireContext())) {
            LoginHelper.goLogin(requireContext())
        } else {
            startActivity(MyAttentionActivity.createIntent(requireContext(), AttentionType.ATTENTION))
        }
    }

    private fun openPraise() {
        if (!NetworkUtils.isLogin(requireContext())) {
            LoginHelper.goLogin(requireContext())
        } else {
            val intent = Intent()
            intent.setClass(requireContext(), MyPraiseActivity::class.java)
            startActivity(intent)
        }
    }

    companion object {
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

    /**
     * No login check here; 15 is passed through to BuyVipActivity as given.
     */
    private fun onVipClick() {
        EventTracker.track(action = "click_vip_open_buttton", type = "minepage")
        val intent: Intent =
            BuyVipActivity.newIntent(requireContext(), 15)
        startActivity(intent)
    }

    private fun onFeatureClick(featureMenuItem: MineMenuItem2) {
        // Only these four tiles require login. The others run their own branch below, and some of
        // them use ActivityUtil.intercept as a gate instead.
        if(!NetworkUtils.isLogin(requireContext()) && (
                    featureMenuItem == MineMenuItem2.MY_COURSE || featureMenuItem == MineMenuItem2.RESEARCH ||
                            featureMenuItem == MineMenuItem2.CUSTOMER || featureMenuItem == MineMenuItem2.IMGROUP)){
            LoginHelper.goLogin(requireContext())
            return
        }
        when (featureMenuItem) {
            MineMenuItem2.MY_COURSE -> {
                EventTracker.track("click_curriculum_icon", "minepage")
                startActivity(Intent(requireContext(), PMyCourseActivity::class.java))
            }

            MineMenuItem2.SETTING -> {
                EventTracker.track("click_set_icon", "minepage")
                // Opens the same person-info screen as the avatar, here without a login check.
                startActivity(MinePersonInfoActivity.newIntent(requireContext()))
            }

            MineMenuItem2.ABOUT -> {
                EventTracker.track("click_my_icon", "minepage")
                // The about URL is the configured base with appBrandKey and version query
                // parameters appended.
                WebViewLauncher()
                    .setUrl(ApiConfig.getAboutUrl() + "appBrandKey=" + AppConfig.getBrandKey() + "&version=" + ActivityUtil.getVersionName(requireContext()))
                    .setTitle(MineMenuItem.ABOUT.getShowText())
                    .launch()
            }

            MineMenuItem2.CUSTOMER -> {
                EventTracker.track("click_service_icon", "minepage")
                showAddTeacherDialog()
            }

            MineMenuItem2.RESEARCH -> {
                EventTracker.track("click_mine_research_icon", "minepage")
                // Opens a survey page in the web view with a fixed title.
                WebViewLauncher()
                    .setUrl("https://www.wjx.cn/vj/h9hR9bn.aspx")
                    .setTitle("有奖调研")
                    .launch()
            }

            MineMenuItem2.INVITE -> {
                // When intercept returns true, the branch returns before the page opens or the
                // event is logged; SEE_HISTORY behaves the same.
                if (ActivityUtil.intercept(requireContext())) {
                    return
                }
                WebViewLauncher()
                    .setUrl(ApiConfig.getInviteFriendsUrl())
                    .setTitle(MineMenuItem2.INVITE.getTitle())
                    .launch()

                EventTracker.track("click_mine_invitation_icon", "minepage")
            }

            MineMenuItem2.EVALUATION -> {
                if (ActivityUtil.intercept(requireContext())) {
                    return
                }
                WebViewLauncher()
                    .setUrl(ApiConfig.getEvaluateAppUrl())
                    .setTitle(MineMenuItem2.EVALUATION.getTitle())
                    .launch()
            }

            MineMenuItem2.SEE_HISTORY -> {
                if (ActivityUtil.intercept(requireContext())) {
                    return
                }
                startActivity(PaintingCollectionActivity.createIntent(requireContext()))
                EventTracker.track("click_mine_favorite_icon", "minepage")
            }

            MineMenuItem2.IMGROUP -> {
                EventTracker.track("click_huayouqun_icon", "minepage")
                ImGroupListActivity.start(requireContext())
            }

            MineMenuItem2.COUPON -> {
                // Navigates by ARouter path, then clears a non-empty coupon label locally and
                // redraws just that tile.
                ARouter.getInstance().build("/dailylogic/MyCouponActivity").navigation(requireContext())
                if(couponFeature.getLabelText().isNotEmpty()) {
                    couponFeature.setLabelText("")
                    featureAdapter.notifyItemChanged(visibleFeatures.indexOf(couponFeature))
                }
                EventTracker.track("click_mine_coupon_icon",  "minepage")
            }

            else -> {}
        }
    }

    /**
     * Starts the message list from the host activity, without a login check.
     */
    private fun onMessageClick(){
        val activity = requireActivity()
        activity.startActivity(Intent(activity, MessageListActivity::class.java))
        EventTracker.track("click_mine_xiaoxi_icon", "minepage")
    }
}
