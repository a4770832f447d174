/*
 * Runs the cashier screen for one order: it fetches payment info through a PayPresenter, shows the
 * amounts, an expiry countdown and a list of payment methods, and starts payment through PayHelper
 * with the selected method. The presenter reports back through the PayView methods (showPayInfo,
 * showContent, showError, hideContent), and a fetch starts on every onStart and on every
 * pull-to-refresh. Instalment rows reach the list in one of two ways: from a loan entry already in
 * the fetched bank list, or from InstalmentListViewModel's LiveData. A pay-result broadcast hides
 * the content and fetches again after a delay. Leaving while an amount is still payable goes
 * through a confirm dialog that can cancel the order.
 */
package com.zenvetia.mall.order

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.JsonObject
import com.zenvetia.appblogic.databinding.ActivityAppPayBinding
import com.zenvetia.appblogic.databinding.DialogConfirmCancelPayBinding
import com.zenvetia.core.bean.PayBankEntity
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.core.rn.EventWrap
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.core.utils.pay.PayCallback
import com.zenvetia.core.utils.pay.PayHelper
import com.zenvetia.calligraphy.utils.pay.PayReqParam
import com.zenvetia.mall.adapter.NewPaymentAdapter
import com.zenvetia.mall.order.instalment.InstalmentListActivity
import com.zenvetia.mall.order.instalment.InstalmentListViewModel
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import com.zenvetia.mall.order.instalment.entity.InstalmentParam
import com.zenvetia.mall.order.success.PaySuccessActivity
import appres.R
import baseres.R as BaseR
import app.common.AnalyticsTracker
import app.common.DateUtils2
import app.common.DensityUtils
import app.common.NetworkUtils
import app.common.NumberFormatter
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.usercenter.launching.LoadingDialog
import app.widget.CenteredDialog
import app.widget.ColorCountDown
import payment.PayPresenter
import payment.PayPresenterImpl
import payment.PayView
import rnbridge.RnEventSender
import sorting.PayBankComparator
import java.util.Collections

@Route(path = "/mall/AppPayActivity")
class AppPayActivity : BaseActivity(), PayView, NewPaymentAdapter.PaymentItemListener {

    companion object {

        /**
         * Only orderId is set here, so source and itemNo later read as null and isFromVideoPage as
         * false, which sends the leave button down the cancel-order path.
         */
        fun createIntent(context: Context, orderId: String): Intent {
            return Intent(context, AppPayActivity::class.java).apply {
                putExtra("orderId", orderId)
            }
        }
    }

    lateinit var viewModel: InstalmentListViewModel
    lateinit var viewBinding: ActivityAppPayBinding

    private lateinit var presenter: PayPresenter
    /**
     * Replaced on each showPayInfo that has a usable expiry date; the old timer is cancelled
     * first, and onDestroy cancels the last one.
     */
    private var countDownTimer: ColorCountDown? = null

    private var orderId: String? = null
    private var source: String? = null
    // 订单支付来自于录播课页面
    private var fromVideoPage: Boolean = false
    private var itemNo: String? = null

    private var loadingDialog: LoadingDialog? = null
    private var resultReceiver: ResultOfPayReceiver? = null

    private var paymentEntity: PaymentEntity? = null
    private lateinit var paymentAdapter: NewPaymentAdapter
    /**
     * Filled only from a loan entry already present in the fetched bank list; onInstalmentSelected
     * passes it to InstalmentListActivity.
     */
    private val instalmentList = arrayListOf<InstalMentEntity>()

    private var cancelPayDialog: CenteredDialog? = null

    /**
     * When the launch intent's source equals this value, leaving hands control to a React Native
     * page instead of cancelling the order.
     */
    private var defaultSource = "buyQuestionOrder"

    @Autowired
    @JvmField
    var instalmentParam: InstalmentParam? = null

    /**
     * Must run after viewBinding is inflated; it reads the launch extras, creates the presenter
     * and view model, and wires the list, the refresh and the dialog, all before onStart starts
     * the first fetch.
     */
    private fun initView() {
        setActionBarTitle("收银台")
        loadingDialog = LoadingDialog(this)
        val dialogConfirmCancelPayBinding = DialogConfirmCancelPayBinding.inflate(layoutInflater)
        cancelPayDialog = CenteredDialog(this, dialogConfirmCancelPayBinding.root, R.style.ConfirmCancelPayDialogStyle)
        dialogConfirmCancelPayBinding.leaveButton.setOnClickListener{
            if (source == defaultSource) {
                val callbackParams = JsonObject()
                callbackParams.addProperty("orderId", orderId)
                callbackParams.addProperty("source", defaultSource)
                RnEventSender.send(event = EventWrap("gotoRNPage", callbackParams.toString()))
                finish()
            } else {
                // Any other source dismisses the dialog and asks the presenter to cancel, sending
                // an empty orderId when none was passed.
                cancelPayDialog?.dismiss()
                presenter.cancelOrder(orderId ?: "")
            }
            AnalyticsTracker.track(this, "click_leave", "cashier_page")
        }
        dialogConfirmCancelPayBinding.continuePayButton.setOnClickListener{
            cancelPayDialog?.dismiss()
            AnalyticsTracker.track(this, "click_continuepay", "cashier_page")
        }

        // Registered before the extras are read and unregistered in onDestroy.
        registerPayResultReceiver()
        orderId = intent.getStringExtra("orderId")
        source = intent?.getStringExtra("source")
        itemNo = intent?.getStringExtra("itemNo")
        fromVideoPage = intent.getBooleanExtra("isFromVideoPage", false)

        presenter = PayPresenterImpl(this)
        viewModel = ViewModelProvider(this).get(InstalmentListViewModel::class.java)

        with(viewBinding.payMethodList) {
            layoutManager = LinearLayoutManager(this@AppPayActivity)
            paymentAdapter = NewPaymentAdapter(this@AppPayActivity)
            adapter = paymentAdapter
            paymentAdapter.setItemListener(this@AppPayActivity)
        }
        viewBinding.refreshLayout.run {
            setOnRefreshListener {
                loadingDialog?.show()
                // Refetches the same order; showContent later stops the refresh animation through
                // hideContent.
                presenter.fetchPayInfo(orderId ?: "")
            }
        }

        // Fires after showPayInfo calls loadInstalmentList; a null or empty list leaves the
        // adapter as it is.
        viewModel.getInstalmentLiveData().observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                // 分期购入口
                val instalMentEntity = PayBankEntity(
                        isLoan = 1,
                        mInstallmentListSize = it.size,
                        mInstallments = "SELECTED_INSTALLMENT")
                // A fresh list is built from the last fetched bank list plus one entry, so each
                // emission replaces the adapter data instead of stacking instalment rows. Example:
                // three banks and a plan list of 6 give four rows, the last with
                // mInstallmentListSize 6.
                val newInstantList = arrayListOf<PayBankEntity>()
                if (paymentEntity != null && paymentEntity?.payBankList != null) {
                    newInstantList.addAll(paymentEntity?.payBankList!!)
                }
                newInstantList.add(instalMentEntity)
                paymentAdapter.setData(newInstantList)
            }
        })
    }

    private fun loadPayInfo() {
        loadingDialog?.show()
        presenter.fetchPayInfo(orderId ?: "")
    }

    private fun registerPayResultReceiver() {
        resultReceiver = ResultOfPayReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.zenvetia.app.ACTION_PAY_RESULT")
        // Not exported, so broadcasts sent by other apps don't reach it.
        ContextCompat.registerReceiver(this, resultReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun unregisterPayResultReceiver() {
        // Only unregisters if registration created the receiver.
        resultReceiver?.run {
            unregisterReceiver(resultReceiver)
        }
    }

    /**
     * hideContent runs first, which hides contentLayout and payButton and stops the refresh; then
     * only refreshLayout is shown.
     */
    override fun showContent() {
        hideContent()
        loadingDialog?.dismiss()
        viewBinding.refreshLayout.visibility = View.VISIBLE
    }

    /**
     * Leaves refreshLayout GONE, which is one of the states where back and the action-bar button
     * ask for confirmation.
     */
    override fun showError() {
        viewBinding.contentLayout.visibility = View.VISIBLE
        viewBinding.payButton.visibility = View.VISIBLE
        viewBinding.refreshLayout.visibility = View.GONE
        loadingDialog?.dismiss()
    }

    override fun initActionBarListener() {
        val mBackButton = customActionBarView ?: return
        mBackButton.findViewById<View>(BaseR.id.actionbarButtonBack)?.setOnClickListener { v ->
            // 系统输入法没有收,点返回按钮收起
            DensityUtils.hideSoftInput(this, v)
            // Same rule as onKeyDown: the confirm dialog appears only while something is still
            // payable and refreshLayout is hidden; otherwise the screen just closes.
            if (presenter.getPayableAmount() > 0 && viewBinding.refreshLayout.visibility == View.GONE) {
                cancelPayDialog?.show()
                AnalyticsTracker.track(this, "click_back", "cashier_page")
            } else {
                finish()
            }
        }
    }

    override fun hideContent() {
        viewBinding.contentLayout.visibility = View.GONE
        viewBinding.payButton.visibility = View.GONE
        viewBinding.refreshLayout.visibility = View.GONE
        viewBinding.refreshLayout.finishRefresh()
    }

    override fun onInstalmentSelected(entity: PayBankEntity?) {
        // instalmentList is empty here unless showPayInfo found a loan entry in the bank list; the
        // entity argument is not used.
        val param = InstalmentParam(orderId, paymentEntity?.itemNo, paymentEntity?.itemTitle, instalmentList)
        startActivity(InstalmentListActivity.newIntent(this, param))
        AnalyticsTracker.track(this, "click_loan", "cashier_page")
    }

    /**
     * Runs after every fetch, so the state it sets (timer, adapter data, pay button listener) is
     * replaced each time rather than added to.
     */
    override fun showPayInfo(viewEntity: PaymentEntity) {
        // 订单已取消，关闭页面
        if (viewEntity.paymentStatus == "CANCELLED") {
            // A cancelled order still gets a cancel request before the screen closes.
            presenter.cancelOrder(orderId ?: "")
            finish()
            return
        }

        // 支付成功，跳转支付成功页面
        if (viewEntity.paymentStatus == "PAYMENT_SUCCESS") {
            PaySuccessActivity.navToAppPaySuccessActivity(this, orderId ?: "", itemNo ?: "")
            finish()
            return
        }

        paymentEntity = viewEntity
        // The countdown shows only when expiredDate is present and DateUtils2.formatDate of it
        // gives a 10-character string; for this check a missing value is treated as 0.
        if (TextUtils.isEmpty(viewEntity.expiredDate) || DateUtils2.formatDate(viewEntity.expiredDate?.toLong()
                        ?: 0L).length != 10
        ) {
            viewBinding.countdownLayout.visibility = View.GONE
        } else {
            // 页面未超时，显示倒计时内容
            viewBinding.countdownLayout.visibility = View.VISIBLE
            // Stops the previous timer so repeated fetches don't leave two timers running.
            countDownTimer?.cancel()
            val countDownTime = viewEntity.expiredDate?.toLong() ?: 0L
            val countStepTime: Long = 1
            countDownTimer = ColorCountDown(this, countDownTime, countStepTime, viewBinding.countdownText)
            countDownTimer?.setOnFinishListener(object : ColorCountDown.OnFinishListener {
                override fun onFinish() {
                    super.onFinish()
                    // When the countdown ends, the presenter is asked to cancel the order.
                    presenter.cancelOrder(orderId ?: "")
                }
            })
            countDownTimer?.start()
        }


        // 订单编号
        viewBinding.orderNumberText.text = viewEntity.orderNumber ?: ""
        // 应付金额的显示
        viewBinding.totalAmountText.text = resources.getString(R.string.total_amount, NumberFormatter.formatMaxTwoDecimals(presenter.getTotalAmount()))
        // Like the total above, the paid and payable amounts come from the presenter rather than
        // from viewEntity, formatted to at most two decimals.
        viewBinding.paidAmountText.text = resources.getString(R.string.amount_paid_value, NumberFormatter.formatMaxTwoDecimals(presenter.getPaidAmount()))
        viewBinding.payButton.text = resources.getString(R.string.to_pay, NumberFormatter.formatMaxTwoDecimals(presenter.getPayableAmount()))

        // 显示支付方式选择，默认选中微信支付
        if (viewEntity.payBankList != null) {
            // The list is sorted in place before marking, so the checked position refers to the
            // sorted order. Every entry's flag is reset; if several entries have code FM_WEIXIN
            // the last index wins, and if none do, setCheckedPosition is not called.
            Collections.sort(viewEntity.payBankList, PayBankComparator())
            var index = 0
            for (entity in viewEntity.payBankList!!) {
                if (entity.payMethodCode == "FM_WEIXIN") {
                    entity.defaultCheckFlag = 1
                    paymentAdapter.setCheckedPosition(index)
                } else {
                    entity.defaultCheckFlag = 0
                }
                index++
            }
        }
        // Set even when payBankList is null; the branches below may set it again.
        paymentAdapter.setData(viewEntity.payBankList)

        // If loans can be offered but none is in the list yet, plans are fetched and the LiveData
        // observer adds the row. Otherwise any loan entry already in the list becomes a single
        // local plan.
        if (viewEntity.canChangeLoan == 1 && viewEntity.isContainLoan() == 0) {
            // 走分期购支付流程，调用分期接口获取分期计划列表
            val itemNo = viewEntity.itemNo
            if (itemNo != null) {
                viewModel.loadInstalmentList(itemNo,
                        NetworkUtils.getPhoneNum(this))
            }
        } else if (viewEntity.payBankList != null) {
            for (entity in viewEntity.payBankList!!) {
                if (entity.isLoan == 1) {
                    val instalCount = entity.tradeAmount
                    // The two dates are now plus 2 * 24 * 3600 * 1000 = 172,800,000 ms (two days)
                    // and now minus one second; that product still fits in Int.
                    val instalMentEntity = InstalMentEntity(entity.payMethodCode,
                            entity.payMethodName,
                            instalCount?.toFloat(), "",
                            DateUtils2.formatDateTime(System.currentTimeMillis() + 2 * 24 * 3600 * 1000),
                            DateUtils2.formatDateTime(System.currentTimeMillis() - 1000))
                    // A successful trade keeps a fixed row; otherwise the row offers a one-plan
                    // selection whose loan amount is the entry's payMaxLimitAmount.
                    if (entity.tradeStatus == "success") {
                        entity.mInstallments = "FIXED_INSTALLMENT"
                    } else {
                        entity.mInstallmentListSize = 1
                        entity.mInstallments = "SELECTED_INSTALLMENT"
                        instalMentEntity.setLoanAmount(entity.payMaxLimitAmount?.toFloat())
                    }
                    instalmentList.clear()
                    instalmentList.add(instalMentEntity)
                    // Only the first loan entry in sorted order is used.
                    break
                }
            }
            // 分期购数据已经在传入的paymentEntity的payBankList里
            paymentAdapter.setData(viewEntity.payBankList)
        }

        // Reassigned on every showPayInfo, so the captured viewEntity, and with it waitPaidAmount,
        // is the one from the latest fetch.
        viewBinding.payButton.setOnClickListener {
            val payBank = paymentAdapter.getSelectedBank()
            // Falls back to the FM_WEIXIN code when the selected bank has none.
            val payParams = PayReqParam.create(this, payBank.payMethodCode ?: "FM_WEIXIN")
            payParams.orderNumber = orderId ?: ""
            payParams.payAmountInput = viewEntity.waitPaidAmount.toString()
            val payHelper = PayHelper()
            payHelper.pay(this, payParams, object : PayCallback {
                // Cancelling leaves the screen as it is.
                override fun onPayCancel() {

                }

                override fun onPayError(message: String?) {
                    // 一些第三方支付出错时提示的信息
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtils.showToast(this@AppPayActivity, message ?: "")
                    }
                }

            })
            AnalyticsTracker.track(this, "click_gopay", "cashier_page")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set before super.onCreate, so viewBinding is ready before
        // initView runs.
        viewBinding = ActivityAppPayBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its finish listener can't cancel the order after the screen is
        // gone.
        countDownTimer?.cancel()
        unregisterPayResultReceiver()
    }

    // 重写返回键，提示用户确认取消支付还是继续支付
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // While the dialog is being shown, super.onKeyDown is not called; in every other
                // case and for every other key, the default handling runs.
                if (presenter.getPayableAmount() > 0 && viewBinding.refreshLayout.visibility == View.GONE) {
                    cancelPayDialog?.show()
                    AnalyticsTracker.track(this, "click_back", "cashier_page")
                    false
                } else {
                    super.onKeyDown(keyCode, event)

                }
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Only updates the fields and starts no fetch; the next loadPayInfo uses the new orderId.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        orderId = intent?.getStringExtra("orderId")
        source = intent?.getStringExtra("source")
        itemNo = intent?.getStringExtra("itemNo")
        fromVideoPage = intent?.getBooleanExtra("isFromVideoPage", false) ?: false
    }

    override fun onStart() {
        super.onStart()
        // Fetches again each time the screen is started, for example on return from
        // InstalmentListActivity.
        loadPayInfo()
    }

    override fun getContext(): Context {
        return this
    }

    /**
     * Handles the pay-result action set in registerPayResultReceiver.
     */
    inner class ResultOfPayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context ?: return
            if (isFinishing) {
                return
            }
            // Shows loading and hides content right away, then after 3000 ms fetches again, but
            // only if the activity is neither finishing nor destroyed.
            loadingDialog?.show()
            hideContent()
            val handler = Handler()
            handler.postDelayed({
                if (!isFinishing && !isDestroyed) {
                    loadingDialog?.dismiss()
                    loadPayInfo()
                }
            }, 3000L);

            // A true bundleData extra also sends a payResult event carrying this orderId to the
            // React Native side.
            val b = intent?.getBooleanExtra("bundleData", false) ?: false
            if (b) {
                val callbackParams = JsonObject()
                callbackParams.addProperty("orderId", orderId)
                RnEventSender.send(event = EventWrap("payResult", callbackParams.toString()))
            }
        }
    }
}
