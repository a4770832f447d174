/*
 * Runs a free course's video room on top of BFFragmentVideoLandActivity, adding product selling,
 * promotion cards and exit flows. initView and initVideoSdk wire LiveData observers: room messages
 * go to the free-video view model, and pushed promotes end up in displayPromotes, which shows a
 * product card. The live config can also set an auto popup type that loads the goods list and
 * feeds it in as new promotes. Card, detail and deposit buttons pass a shared click throttle and
 * then call pay or payDeposit, which build JSON bodies for the pay view model. A not-exported
 * receiver, registered in initView and removed in onDestroy, shows the success dialog when a pay
 * result broadcast arrives, and onBackPressed picks between several dialogs and a direct exit.
 */
package com.zenvetia.bf.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.zenvetia.bf.fragment.BFBuyProductCardFragment
import com.zenvetia.bf.fragment.BFVideoPortraitBottomFragment
import com.zenvetia.bf.sell.BFActionInfoViewModel
import com.zenvetia.bf.utils.BFPlayerHelper
import com.zenvetia.bf.utils.BFVideoActivityHolder
import com.zenvetia.bf.view.BFAdvancePaymentDialogFragment
import com.zenvetia.bf.view.BFCourseAndCouponListDialog
import com.zenvetia.bf.view.BFCourseGoodsDetailDialog
import com.zenvetia.bf.view.BFFreeVideoExitAddWxDialog
import com.zenvetia.bf.view.BFFreeVideoExitDialog
import com.zenvetia.bf.view.BFKeepUserDialogFragment
import com.zenvetia.bf.view.BFLeranClockInDialog
import com.zenvetia.bf.view.BFShareCourseCreateImgDialog
import com.zenvetia.bf.view.BFShareCourseDialog
import com.zenvetia.bf.view.BFViewAllFreeCourseDialogFragment
import com.zenvetia.bf.vm.BFFreeVideoViewModel
import com.zenvetia.bf.vm.BFVideoPayViewModel
import com.zenvetia.calligraphy.utils.WeChatUtils
import com.zenvetia.core.ui.FastClickChecker
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsDetailEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity
import com.zenvetia.course.ui.video.newVideo.dialog.AdvancePaymentSucessDialogFragment
import courseres.R
import app.common.ActionTracker
import common.ConfirmDialog
import app.common.DensityUtils
import app.common.NetworkUtils
import app.common.StatisticsReporter
import com.zenvetia.calligraphy.utils.ToastUtils
import app.common.isCourseFinished
import app.common.showDialogFragment
import navigation.LoginNavigator
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ARouter finds this activity by this path string, so changing it breaks every navigation that
 * builds the old path.
 */
@Route(path = "/bf/BFFreeCourseVideoActivity")
open class BFFreeCourseVideoActivity : BFFragmentVideoLandActivity() {

    private var fullScreenFlag = false
    /**
     * Set to true just before onBackPressed shows either exit dialog, and read from outside
     * through isExitDialogShown; nothing in this class sets it back to false.
     */
    private var exitDialogShown = false
    /**
     * Created in registerPayReceiver and stays null until initView runs, which is the case
     * unregisterPayReceiver checks for.
     */
    private var payResultReceiver: ResultOfPayReceiver? = null

    /**
     * Fetched lazily from this activity's ViewModelProvider, so every access returns the same
     * instance scoped to this activity; the property is public so code holding the activity can
     * use it.
     */
    val payViewModel: BFVideoPayViewModel by lazy {
        ViewModelProvider(this).get(BFVideoPayViewModel::class.java)
    }
    val freeVideoViewModel: BFFreeVideoViewModel by lazy {
        ViewModelProvider(this).get(BFFreeVideoViewModel::class.java)
    }
    val actionInfoViewModel: BFActionInfoViewModel by lazy {
        ViewModelProvider(this).get(BFActionInfoViewModel::class.java)
    }
    /**
     * One instance is shared by payDeposit, detailPay, cardPay and produceDialogDespositPay, so
     * these four pay entry points are throttled together rather than each on its own.
     */
    private val clickThrottle = FastClickChecker(1000)

    /**
     * A null unpay info or a null list counts as zero; for example 0 deposits and 2 orders gives
     * true.
     */
    private fun hasUnpaidItems(): Boolean {
        val depositCount = freeVideoViewModel.unpayInfo.value?.depositList?.size ?: 0
        val orderCount = freeVideoViewModel.unpayInfo.value?.orderList?.size ?: 0
        return depositCount > 0 || orderCount > 0
    }

    /**
     * Switches to the main thread, shows the loading view and picks the live id: playWebcastId in
     * playback, else courseOnShowId. saleType 1 starts a deposit pay, 2 pays a normal order and
     * any other value returns null. Only type 2 can return payOrder's result; callers store a
     * non-empty result as the entity's new order number. hideLoading runs after the when through
     * also, except on the early return for a paid order, which hides the loading itself.
     */
    private suspend fun pay(
        itemNo: String, orderNumber: String, orderStatus: String,
        depositPrice: Double, saleType: Int
    ): String? = withContext(Dispatchers.Main) {
        showLoading()
        val liveId = if (viewModel.isPlayback.value == true) {
            courseEntity.playWebcastId
        } else {
            courseEntity.courseOnShowId
        }
        when (saleType) {
            1 -> {
                // A deposit needs an installed pay app; without one only a toast is shown and no
                // request is made.
                if (payViewModel.isPayAppInstalled(this@BFFreeCourseVideoActivity)) {
                    payViewModel.payTip.postValue("订金支付成功")
                    // videoType is 2 for playback and 1 for live, the same test that chose liveId
                    // above.
                    val json = JsonObject().apply {
                        addProperty("liveId", liveId)
                        addProperty("classId", courseEntity.classId)
                        addProperty("depositAmount", depositPrice)
                        addProperty(
                            "videoType", if (viewModel.isPlayback.value == true) 2 else 1
                        )
                        addProperty("itemNo", itemNo)
                    }
                    payViewModel.requestDepositPay(courseEntity.classId, liveId, json)
                } else {
                    ToastUtils.showShort(this@BFFreeCourseVideoActivity, "请安装微信或支付宝支付")
                }
                // The deposit branch yields null, so callers leave the entity's order number as it
                // was.
                null
            }

            2 -> {
                // An order already marked PAID stops here with a toast and null, without calling
                // payOrder, so the also block below never runs for this path.
                if (orderStatus == "PAID") {
                    hideLoading()
                    ToastUtils.showShort(
                        this@BFFreeCourseVideoActivity,
                        this@BFFreeCourseVideoActivity.getString(R.string.course_detail_pay_again)
                    )
                    return@withContext null
                }
                payViewModel.payTip.postValue("课程购买成功")
                val json = JsonObject().apply {
                    addProperty("liveId", liveId)
                    addProperty("classId", courseEntity.classId)
                    addProperty("itemNo", itemNo)
                    addProperty("orderType", "NORMAL")
                    addProperty("videoType", if (viewModel.isPlayback.value == true) 2 else 1)
                }
                // payOrder's return value becomes the result of pay, the order number the callers
                // write back into their entity.
                payViewModel.payOrder(this@BFFreeCourseVideoActivity, orderNumber, json)
            }

            else -> null
        }.also { hideLoading() }
    }

    override fun initOrientation() {
        // Reads the orientation from the current configuration instead of requesting one.
        viewModel.isLandscape.value = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    /**
     * Live ids in this method are chosen by isCourseFinished (playWebcastId when finished), while
     * pay and payDeposit choose by isPlayback.
     */
    override fun initVideoSdk() {
        super.initVideoSdk()
        // The live id is recomputed for each new message list, so it follows a change in the
        // course's finished state.
        control.liveDataHolder.messageList.observe(this) { list ->
            val vm = freeVideoViewModel
            val userId = NetworkUtils.getUserId(this)
            val playWebcastId = if (courseEntity.isCourseFinished()) {
                courseEntity.playWebcastId
            } else {
                courseEntity.courseOnShowId
            }
            val classId = courseEntity.classId
            vm.handleMessageList(list, userId, playWebcastId, classId)
        }
        // Leaving the mini window (false or null) republishes the cached promotes so a card missed
        // while mini shows up; a null or empty cache does nothing.
        viewModel.isMiniWindow.observe(this) { mini ->
            if (mini != true) {
                val promotes = control.liveDataHolder.cachedPromotes.value
                if (!promotes.isNullOrEmpty()) {
                    control.liveDataHolder.displayPromotes.postValue(
                        control.liveDataHolder.cachedPromotes.value
                    )
                }
            }
        }
        // New promotes reach displayPromotes only outside the mini window and only when non-empty;
        // promotes that arrive while mini are not shown by this observer.
        control.liveDataHolder.newPromotes.observe(this) { promoteList ->
            if (this@BFFreeCourseVideoActivity.viewModel.isMiniWindow.value != true && promoteList != null) {
                if (promoteList.isNotEmpty()) {
                    control.liveDataHolder.displayPromotes.postValue(promoteList)
                }
            }
        }
        // false refreshes the action info; true or null loads it for the live id.
        // showViewAllFreeCourseDialog's callback sets true, which triggers loadActionInfo.
        freeVideoViewModel.signState.observe(this) { signed ->
            if (signed == false) {
                actionInfoViewModel.refreshActionInfo()
            } else {
                val liveId = if (courseEntity.isCourseFinished()) {
                    courseEntity.playWebcastId
                } else {
                    courseEntity.courseOnShowId
                }
                actionInfoViewModel.loadActionInfo(liveId)
            }
        }
        // Refreshes the action info each time the room reports an active action; false or null is
        // ignored.
        control.liveDataHolder.isActionActive.observe(this) { enabled ->
            if (enabled == true) {
                actionInfoViewModel.refreshActionInfo()
            }
        }
        val liveId = if (courseEntity.isCourseFinished()) {
            courseEntity.playWebcastId
        } else {
            courseEntity.courseOnShowId
        }
        // This first load runs once per initVideoSdk call, whatever signState holds.
        actionInfoViewModel.loadActionInfo(liveId)
    }

    override fun initView() {
        // The holder gets a weak reference, so keeping it there does not keep this activity alive;
        // it is set before super.initView runs.
        WeakReference(this).let { BFVideoActivityHolder.setActivityRef(it) }
        super.initView()

        val liveId = if (courseEntity.isCourseFinished()) {
            courseEntity.playWebcastId
        } else {
            courseEntity.courseOnShowId
        }
        // The live id is chosen as in initVideoSdk, and initView's observers below reuse it for
        // loading the goods list.
        BFActionInfoViewModel.register(this, 4, liveId)

        // Must run in initView so onDestroy has a receiver to unregister.
        registerPayReceiver()

        // Each payment info ends the loading and opens the advance payment dialog with an empty
        // tag.
        payViewModel.paymentInfo.observe(this) { paymentEntity ->
            hideLoading()
            BFAdvancePaymentDialogFragment.newInstance(paymentEntity, courseEntity).show(supportFragmentManager, "")
        }
        payViewModel.depositPayFailed.observe(this) {
            hideLoading()
            ToastUtils.showLong(this, "订金支付失败")
        }
        // Any finished pay request hides the loading, in addition to the specific success and
        // failure observers.
        payViewModel.requestDone.observe(this) { hideLoading() }

        // A non-null detail gets videoScreenMode 1 in landscape and 0 otherwise, and the dialog is
        // built with that same mode; the itemno is put into the map trackParams returns before
        // reporting the show event.
        freeVideoViewModel.goodsDetail.observe(this) { entity ->
            if (entity != null) {
                entity.videoScreenMode = if (viewModel.isLandscape.value == true) 1 else 0
                BFCourseGoodsDetailDialog(entity.videoScreenMode)
                    .show(supportFragmentManager, "CourseGoodsDetailDialog")
                val params = trackParams
                params["itemno"] = entity.itemNo
                ActionTracker.reportActionMap("course_detail_show", commodityEventId, params)
            } else {
                ToastUtils.showShort(this, getString(R.string.get_course_detail_failed))
            }
        }
        // Loading before the observer below is attached still delivers the result, because
        // LiveData hands its latest value to a newly active observer.
        freeVideoViewModel.loadLiveConfig(courseEntity.classId)

        // liveAutoPopup 0 with depositAutoPopupFlag 1 sets type 1, and 1 with 0 sets type 2; any
        // other pair, or a null config, leaves autoPopupType unchanged.
        freeVideoViewModel.liveConfig.observe(this) { config ->
            when {
                config != null && config.liveAutoPopup == 0 && config.depositAutoPopupFlag == 1 -> {
                    freeVideoViewModel.autoPopupType.value = 1
                }
                config != null && config.liveAutoPopup == 1 && config.depositAutoPopupFlag == 0 -> {
                    freeVideoViewModel.autoPopupType.value = 2
                }
            }
        }
        // The goods card the room pushes (or, where the live config opens it by itself, the room's first goods).
        control.liveDataHolder.displayPromotes.observe(this) { promotes -> promotes.firstOrNull()?.let { showProductCard(it) } }
        // Only type 2 loads the goods list, using initView's live id; type 1 starts nothing here.
        freeVideoViewModel.autoPopupType.observe(this) { type ->
            if (type == 2) freeVideoViewModel.loadGoodsList(liveId, courseEntity.classId)
        }
        // Goods become new promotes only for type 2 and only while displayPromotes has never been
        // set, so a card the room already pushed is not replaced; the newPromotes observer then
        // applies its mini-window and empty checks.
        freeVideoViewModel.goodsList.observe(this) { goods ->
            if (freeVideoViewModel.autoPopupType.value == 2 && control.liveDataHolder.displayPromotes.value == null) {
                control.liveDataHolder.newPromotes.value = goods
            }
        }
        // This answers contactTeacher from the back-press dialog: a non-null param opens the mini
        // program with null fields turned into empty strings, and null shows a failure toast.
        freeVideoViewModel.miniProgramParam.observe(this) { entity ->
            if (entity != null) {
                WeChatUtils.launchMiniProgram(
                    this,
                    entity.originId ?: "",
                    entity.pagePath ?: ""
                )
            } else {
                com.zenvetia.calligraphy.utils.ToastUtils.show("联系老师失败，请稍后重试")
            }
        }
    }

    /**
     * Checks run in order and the first match wins: leave full screen, welfare dialog for a free
     * course, dialog for unpaid items, then a choice based on watch time.
     */
    override fun onBackPressed() {
        // hasCourseEntity guards only the full-screen check; the later branches read courseEntity
        // directly.
        val hasEntity = hasCourseEntity()
        if (hasEntity && viewModel.isFullScreen.value == true) {
            setOrientation(false)
            return
        }

        // The activity stays open after the positive button; only the negative button exits.
        if (courseEntity.isFree) {
            ConfirmDialog.ConfirmDialogBuilder(this)
                .setTitle("领取课程福利")
                .setMessage("添加老师微信，获取课程福利")
                .setNegativeText("返回")
                .setPositiveText("联系老师")
                .setNegativeClickListener {
                    // Exit from dialog
                    exitVideo()
                }
                .setPositiveClickListener {
                    freeVideoViewModel.contactTeacher()
                }
                .build().show()
            return
        }

        // unpayInfo is fetched in onStart only for unfinished courses, so a finished course
        // usually skips this branch.
        if (hasUnpaidItems()) {
            showUnpaidDialog()
            return
        }

        // startTime and elapsedRealtime share a clock; startTime 0 means timing never started,
        // which the test below treats like watching under five seconds.
        val watchedSeconds = DensityUtils.toSeconds(SystemClock.elapsedRealtime() - startTime)
        if (startTime > 0 && watchedSeconds >= 5) {
            // With at least five seconds watched: joined class plus a teacher WeChat number opens
            // the add-WeChat dialog; not joined and no active action opens the exit dialog with
            // the watched seconds; any other case exits at once.
            if (NetworkUtils.hasJoinedClass(this, courseEntity.classId) && !courseEntity.teacherWeChatNumber.isNullOrEmpty()) {
                exitDialogShown = true
                BFFreeVideoExitAddWxDialog
                    .newInstance(courseEntity.teacherWeChatNumber)
                    .show(supportFragmentManager, "FreeVideoExitAddWxDialog")
            } else if (!NetworkUtils.hasJoinedClass(this, courseEntity.classId) && control.liveDataHolder.isActionActive.value != true) {
                exitDialogShown = true
                BFFreeVideoExitDialog
                    .newInstance(watchedSeconds)
                    .show(supportFragmentManager, "FreeVideoExitDialog")
            } else {
                exitVideo()
            }
        } else {
            exitVideo()
        }
    }

    /**
     * Orders take priority over deposits: with one order and one deposit, only the order dialog
     * shows. If the chosen list's first entry is null, no dialog appears and the back press does
     * nothing else.
     */
    private fun showUnpaidDialog() {
        val unpayWrapBean = freeVideoViewModel.unpayInfo.value
        val keepUserDialog = BFKeepUserDialogFragment()
        val bundle = Bundle()
        if ((unpayWrapBean?.orderList?.size ?: 0) > 0) {
            unpayWrapBean?.orderList?.getOrNull(0)?.let { productBean ->
                bundle.putParcelable("bundleData", productBean)
                // Confirm opens the pay page for the order's number with isFromVideoPage set;
                // cancel dismisses and exits.
                keepUserDialog.setCallbacks({
                    ARouter.getInstance().build("/mall/AppPayActivity")
                        .withString("orderId", productBean.orderNo)
                        .withBoolean("isFromVideoPage", true)
                        .navigation(this)
                }, {
                    keepUserDialog.dismissAllowingStateLoss()
                    exitVideo()
                })
                keepUserDialog.arguments = bundle
                keepUserDialog.showDialogFragment(supportFragmentManager, "keep")
            }
        } else {
            unpayWrapBean?.depositList?.getOrNull(0)?.let { depositBean ->
                bundle.putParcelable("bundleDataExt", depositBean)
                // For a deposit, confirm pays it again through the pay view model by its deposit
                // number.
                keepUserDialog.setCallbacks({
                    payViewModel.payUnpaidDeposit(depositBean.depositNo)
                }, {
                    keepUserDialog.dismissAllowingStateLoss()
                    exitVideo()
                })
                keepUserDialog.arguments = bundle
                keepUserDialog.showDialogFragment(supportFragmentManager, "keep")
            }
        }
    }

    /**
     * The player and the pay receiver are released after the base class's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        BFPlayerHelper.release()
        unregisterPayReceiver()
    }

    /**
     * Every start refetches unpaid info, so an order paid elsewhere is cleared before the next
     * back press; classId is narrowed to Int for this call.
     */
    override fun onStart() {
        super.onStart()
        if (!courseEntity.isCourseFinished()) {
            freeVideoViewModel.fetchUnpayInfo(courseEntity.courseOnShowId, courseEntity.classId.toInt())
        }
    }

    fun isExitDialogShown(): Boolean {
        return exitDialogShown
    }

    override fun refreshPipState() {
    }

    private fun unregisterPayReceiver() {
        if (payResultReceiver != null) {
            unregisterReceiver(payResultReceiver)
        }
    }

    /**
     * RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the action string must
     * match the sender's exactly.
     */
    private fun registerPayReceiver() {
        payResultReceiver = ResultOfPayReceiver()
        val filter = IntentFilter()
        filter.addAction("com.zenvetia.app.ACTION_PAY_RESULT")
        ContextCompat.registerReceiver(
            this,
            payResultReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Clears the pay tip before opening the mall product page, with the spu passed under
     * bundleDataExt.
     */
    fun openMallProduct(entity: CourseGoodsEntity) {
        payViewModel.payTip.value = ""
        ARouter.getInstance().build("/dailylogic/MallProductDetailActivity")
            .withInt("bundleDataExt", entity.spu)
            .navigation(this)
    }

    /** A goods' product page: the mall product of its spu, else its sku's detail. */
    fun openProduct(entity: CourseGoodsEntity) = if (entity.spu > 0) openMallProduct(entity) else openSkuDetail(entity)

    /** The product card, in the room's promotion place: buy opens the product page, full or deposit pay pays. */
    private fun showProductCard(product: CourseGoodsEntity) {
        // isPortrait is true when isLandscape is false or null; the course is passed along with
        // the product.
        val args = bundleOf("isPortrait" to (viewModel.isLandscape.value != true), "productEntity" to product, "bundleDataExt1" to courseEntity)
        val card = BFBuyProductCardFragment().apply { arguments = args }
        card.listener = object : BFBuyProductCardFragment.BuyProductListener {
            // Buying opens the product page; changing sale type goes straight to a throttled pay
            // through produceDialogDespositPay.
            override fun onProductSelected(product: CourseGoodsEntity?) { product?.let { openProduct(it) } }
            override fun onSaleTypeChanged(product: CourseGoodsEntity?) { product?.let { produceDialogDespositPay(it) } }
            override fun onDialogShown() {}
            override fun onDialogDismissed() {}
        }
        (supportFragmentManager.findFragmentById(com.zenvetia.dailystudy.R.id.bf_video_bottom) as? BFVideoPortraitBottomFragment)?.showPromoteView(card)
    }

    /** The class's free lessons; signing up for them marks the user signed and offers to add the teacher. */
    fun showViewAllFreeCourseDialog() {
        // The landscape value is passed as it is, possibly null.
        BFViewAllFreeCourseDialogFragment(viewModel.isLandscape.value, courseEntity) { freeVideoViewModel.signState.value = true }
            .show(supportFragmentManager, "ViewAllFreeCourseDialog")
    }

    /**
     * Clears the pay tip, then opens the sku's detail page with the source marked LIVE_ROOM.
     */
    fun openSkuDetail(entity: CourseGoodsEntity) {
        payViewModel.payTip.value = ""
        LoginNavigator.openProductDetail(this, entity.sku, 1, "LIVE_ROOM")
    }

    /**
     * Throttled; a zero or negative price returns without any report. Otherwise it works like
     * pay's deposit branch but with an empty itemNo, and sets the tip at once with value instead
     * of postValue.
     */
    fun payDeposit(price: Double) {
        if (clickThrottle.isFastClick()) {
            ToastUtils.showShort(this, getString(R.string.course_goods_pay_quick_click_tips))
            return
        }
        if (price <= 0) {
            return
        }

        // The page name in the report is replay_page for a finished course and liveplay_page
        // otherwise.
        if (courseEntity.isCourseFinished()) {
            StatisticsReporter.reportMulti("click_deposit_logo", "replay_page", arrayOf(courseEntity.classId.toString()))
        } else {
            StatisticsReporter.reportMulti("click_deposit_logo", "liveplay_page", arrayOf(courseEntity.classId.toString()))
        }

        if (payViewModel.isPayAppInstalled(this)) {
            showLoading()
            payViewModel.payTip.value = "订金支付成功"
            val liveId = if (viewModel.isPlayback.value == true) {
                courseEntity.playWebcastId
            } else {
                courseEntity.courseOnShowId
            }
            val json = JsonObject().apply {
                addProperty("liveId", liveId)
                addProperty("classId", courseEntity.classId)
                addProperty("depositAmount", price)
                addProperty(
                    "videoType", if (viewModel.isPlayback.value == true) 2 else 1
                )
                addProperty("itemNo", "")
            }
            payViewModel.requestDepositPay(courseEntity.classId, liveId, json)
        } else {
            ToastUtils.showShort(this, "请安装微信或支付宝支付")
        }
    }

    fun showShareCourseDialog() {
        BFShareCourseDialog().show(supportFragmentManager, "ShareCourseDialog")
    }

    fun showShareImgDialog(videoCover: String?) {
        BFShareCourseCreateImgDialog(videoCover).show(supportFragmentManager, "ShareCourseCreateImgDialog")
    }

    fun showLearnClockInDialog(addIntegral: Int = 0) {
        // videoBitmap is the current frame from the base class, passed in at creation.
        val dialog = BFLeranClockInDialog(addIntegral, courseEntity, videoBitmap)
        dialog.show(supportFragmentManager, "LeranClockInDialog")
        // The callback is set after show; pressing it asks for login through the base class.
        dialog.setCallback {
            onRequestLogin()
        }
    }

    /**
     * detailPay, cardPay and produceDialogDespositPay share one body for different entity sources;
     * the coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    fun detailPay(entity: CourseGoodsDetailEntity) {
        if (clickThrottle.isFastClick()) {
            ToastUtils.showShort(this, getString(R.string.course_goods_pay_quick_click_tips))
            return
        }
        lifecycleScope.launch {
            val realOrderNumber = pay(
                entity.itemNo, entity.orderNumber,
                entity.orderStatus, entity.deposit, entity.saleType
            )
            // Writing the number back means a later pay on the same entity sends this order number
            // instead of the old one.
            if (!realOrderNumber.isNullOrEmpty()) {
                entity.orderNumber = realOrderNumber
            }
        }
    }

    /**
     * The live id follows isCourseFinished; the user's phone number is sent with the view report.
     */
    fun reportCourseView(videoType: Int) {
        freeVideoViewModel.reportView(NetworkUtils.getUserId(this),
            if (courseEntity.isCourseFinished()) {
                courseEntity.playWebcastId
            } else {
                courseEntity.courseOnShowId
            }, courseEntity.classId, videoType, NetworkUtils.getPhoneNum(this))
    }

    fun cardPay(entity: CourseGoodsEntity) {
        if (clickThrottle.isFastClick()) {
            ToastUtils.showShort(this, getString(R.string.course_goods_pay_quick_click_tips))
            return
        }
        lifecycleScope.launch {
            val realOrderNumber = pay(
                entity.itemNo, entity.orderNumber,
                entity.orderStatus, entity.deposit, entity.saleType
            )
            if (!realOrderNumber.isNullOrEmpty()) {
                entity.orderNumber = realOrderNumber
            }
        }
    }

    /**
     * The result arrives through the goodsDetail observer in initView, which opens the dialog or
     * shows a failure toast; isVerticalRoom is sent as 1 or 0.
     */
    fun showCourseGoodsDetailDialog(entity: CourseGoodsEntity, isVerticalRoom: Boolean = false) {
        freeVideoViewModel.requestGoodsDetail(NetworkUtils.getUserId(this),
            if (courseEntity.isCourseFinished()) {
                courseEntity.playWebcastId
            } else {
                courseEntity.courseOnShowId
            }, courseEntity.classId, entity, if (isVerticalRoom) 1 else 0)
    }

    /**
     * Opens the list dialog and reports two events with the same tracking params.
     */
    fun showCourseAndCouponDialog(videoScreenMode: Int = 0) {
        BFCourseAndCouponListDialog(videoScreenMode).show(supportFragmentManager, "CourseAndCouponListDialog")
        ActionTracker.reportActionMap("listpage_show", commodityEventId, trackParams)
        ActionTracker.reportActionMap("listpage_coupon_show", commodityEventId, trackParams)
    }

    fun setFullScreenFlag(isFullScreen: Boolean) {
        fullScreenFlag = isFullScreen
    }

    fun produceDialogDespositPay(entity: CourseGoodsEntity) {
        if (clickThrottle.isFastClick()) {
            ToastUtils.showShort(this, getString(R.string.course_goods_pay_quick_click_tips))
            return
        }
        lifecycleScope.launch {
            val realOrderNumber = pay(
                entity.itemNo, entity.orderNumber,
                entity.orderStatus, entity.deposit, entity.saleType
            )
            if (!realOrderNumber.isNullOrEmpty()) {
                entity.orderNumber = realOrderNumber
            }
        }
    }

    /**
     * Inner, so it reads this activity's view model and course directly.
     */
    inner class ResultOfPayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Ignores broadcasts once the activity is finishing, and (below) when no paid order
            // info has been stored yet.
            if (context == null || isFinishing) {
                return
            }
            if (payViewModel.paidOrderInfo.value.isNullOrEmpty()) {
                return
            }
            // Only an explicit false in bundleData counts as a failure; otherwise the success
            // dialog is shown.
            if (intent?.getBooleanExtra("bundleData", false) == false) {
                ToastUtils.showShort(this@BFFreeCourseVideoActivity, "支付失败")
                return
            }
            val dialog: DialogFragment = AdvancePaymentSucessDialogFragment.newInstance(
                payViewModel.paidOrderInfo.value,
                courseEntity.teacherWeChatNumber,
                payViewModel.paidExtraInfo.value,
                courseEntity
            )
            // commitAllowingStateLoss lets the dialog be added even after the state is saved, at
            // the cost that it may not come back after a restore.
            supportFragmentManager.beginTransaction().add(dialog, "").commitAllowingStateLoss()
            // Tells BFVideoActivityHolder about the payment after the dialog is added.
            BFVideoActivityHolder.onPaySuccess()
        }
    }
}
