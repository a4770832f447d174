/*
 * Shows one order's status page. It loads the order by orderNo through OrderStatusViewModel, and
 * each loaded OrderStatusBean becomes both the adapter's item list and the status header, title
 * and bottom button bar. The bottom buttons call OrderViewModel to pay, cancel, confirm receipt or
 * add to cart. Several of those callbacks ask OrderStatusViewModel to refresh, so the page is
 * redrawn from the next LiveData value. Unpaid orders run a CountDownTimer that is cancelled on
 * every redraw and on destroy, and payment outcomes arrive as PayResult events on EventBus,
 * registered in onCreate and unregistered in onDestroy.
 */
package com.zenvetia.dailystudy.usercenter.order

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppContextHolder
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.user.PayResult
import com.zenvetia.calligraphy.utils.ActivityUtil
import com.zenvetia.calligraphy.utils.DrawableUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.FastClickUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.confirm
import com.zenvetia.calligraphy.utils.dp
import com.zenvetia.calligraphy.utils.showIn
import com.zenvetia.dailystudy.learn.entity.CommonStatus
import com.zenvetia.dailystudy.learn.entity.MultiOrderBean
import com.zenvetia.dailystudy.usercenter.order.adapter.OrderStatusAdapter
import com.zenvetia.dailystudy.usercenter.order.entity.OrderExtBean
import com.zenvetia.dailystudy.usercenter.order.entity.OrderStatusBean
import com.zenvetia.mall.dialog.CustomerInfoDialog
import com.zenvetia.module.dailylogic.R
import com.zenvetia.module.dailylogic.databinding.ActivityOrderStatusBinding
import account.LoginManager
import user.UserManager
import pricing.formatPriceHtml
import viewbinding.ViewBindingProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.zenvetia.calligraphy.base.R as BaseR

@Route(path = "/dailylogic/orderStatus")
class OrderStatusActivity : BaseActivity() {
    /**
     * Supplies orderStatusLiveData and refresh(orderNo); every redraw of the page starts from a
     * refresh here.
     */
    val orderStatusViewModel: OrderStatusViewModel by viewModels()
    /**
     * Runs the order actions (pay, receive, cancel, add to cart) and reports back through
     * callbacks passed by this activity.
     */
    private val orderViewModel: OrderViewModel by viewModels()

    @Autowired(name = "orderNo")
    @JvmField
    var orderNo = ""

    /**
     * Changes behaviour in several places: 0 sends a successful payment to the pay-success route
     * and appends a type-8 list item, while 1 hides the cancel and refund buttons and, for closed
     * orders, the whole bottom bar.
     */
    @Autowired(name = "orderType")
    @JvmField
    var orderType: Int = 0

    /**
     * Read only by payResult when orderType is 0, for its courseType and courseId.
     */
    @Autowired(name = "extBean")
    @JvmField
    var extBean: OrderExtBean? = null

    /**
     * Holds the running countdown for an unpaid order; only startCountdown assigns it, and
     * updateStatusUi, the cancel callback, onFinish and onDestroy cancel it.
     */
    var countDownTimer: CountDownTimer? = null
        private set
    
    val binding by ViewBindingProperty(ActivityOrderStatusBinding::class.java, this)
    /**
     * Lazy, so orderType is read when initView first uses the adapter rather than at construction;
     * customer-info clicks are ignored when FastClickUtils reports a repeat click.
     */
    val adapter by lazy {
        OrderStatusAdapter(this, orderType).apply {
            setOnCustomerInfoClick {
                if (!FastClickUtils.isFastClick(this@OrderStatusActivity)) {
                    CustomerInfoDialog.newInstance().show(supportFragmentManager, "CustomerInfoDialog")
                }
            }
        }
    }

    private val loadingDialog by lazy {
        CommonLoadingDialog.newInstance()
    }
    /**
     * One instance shared by the refund and return buttons.
     */
    private val customerInfoDialog by lazy {
        CustomerInfoDialog.newInstance()
    }

    override fun styleActionBar(actionBar: View) {
        actionBar.setBackgroundResource(R.drawable.bg_order_detail)
        actionBar.findViewById<TextView>(BaseR.id.actionbarTitle).setTextColor(Color.parseColor("#ffffff"))
        actionBar.findViewById<ImageView>(BaseR.id.actionbarButtonBack)
                .setImageResource(R.drawable.actionbar_button_back_white)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reads binding once so its delegate runs before super.onCreate and the rest of setup.
        binding
        super.onCreate(savedInstanceState)
        initView()
        EventBus.getDefault().register(this)
        // Requests the order before observing; LiveData still hands the observer the value once it
        // is set.
        orderStatusViewModel.refresh(orderNo)
        orderStatusViewModel.orderStatusLiveData.observe(this) {
            onOrderStatusLoaded(it)
        }
    }

    /**
     * Rebuilds the list first, then the header and buttons; both read the same bean, so each
     * refresh replaces the whole page.
     */
    private fun onOrderStatusLoaded(orderStatusBean: OrderStatusBean) {
        buildItemList(orderStatusBean)
        updateStatusUi(orderStatusBean)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onTick no longer writes to the views of a destroyed activity.
        countDownTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, so the handler may touch views and navigate directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun payResult(payResult: PayResult?) {
        // Success is acted on only while the activity is alive; any other case ends in the failure
        // toast.
        if (payResult != null && payResult.result && !isDestroyed) {
            if(orderType == 0){
                // For orderType 0, success leaves this page for the pay-success route; pageType is
                // 2 when extBean.courseType is 2 and 3 for any other value, and courseId is passed
                // under the orderNo key.
                ARouter.getInstance()
                        .build("/dailylogic/PublicCoursePaySuccessActivity")
                        .withInt("pageType", if(extBean!!.courseType == 2) 2 else 3)
                        .withString("orderNo", extBean?.courseId ?: "")
                        .navigation(this@OrderStatusActivity)
            }else{
                // Other order types stay on this page and reload the order, so the status section
                // is redrawn.
                orderStatusViewModel.refresh(orderNo)
            }
        } else {
            ToastUtils.show(AppContextHolder.getApplication(),"支付失败")
        }
    }

    companion object {
        fun navigateTo(context: Context, orderNo: String, orderType: Int = 0, extBean:OrderExtBean? = null) {
            ARouter.getInstance()
                .build("/dailylogic/orderStatus")
                .withString("orderNo", orderNo)
                .withInt("orderType", orderType)
                .withParcelable("extBean", extBean)
                .navigation(context)
        }
    }

    private fun initView() {
        binding.recyclerView.adapter = adapter
    }

    private fun onPayClick(v: View) {
        ActivityUtil.ClickTracker.track(v)
        // Shows the loading dialog only when it is not already on screen, so repeated taps do not
        // show it twice.
        if(loadingDialog.dialog?.isShowing != true) {
            loadingDialog.showIn(supportFragmentManager)
        }
        // The callback closes the dialog; isAdded skips a dialog that is not attached, and
        // dismissAllowingStateLoss lets the dismissal run even after the activity state has been
        // saved.
        orderViewModel.pay(this, orderNo) {
            if(loadingDialog.isAdded){
                loadingDialog.dismissAllowingStateLoss()
            }
        }

        EventTracker.track("click_pay_orderdetail", "orderdetailpage")
    }
    
    /**
     * Refund and return both open the shared customer-info dialog; they differ only in the event
     * name sent to EventTracker.
     */
    private fun onRefundClick(v: View) {
        ActivityUtil.ClickTracker.track(v)
        EventTracker.track("click_refund", "orderdetailpage")

        customerInfoDialog.showDialog(supportFragmentManager)
    }

    private fun onReturnClick(v: View) {
        ActivityUtil.ClickTracker.track(v)
        customerInfoDialog.showDialog(supportFragmentManager)

        EventTracker.track("click_return", "orderdetailpage")
    }

    private fun onReceiveClick(v: View) {
        ActivityUtil.ClickTracker.track(v)
        // After receipt is confirmed the order is reloaded, but only while this activity still
        // exists.
        orderViewModel.receiveOrder(orderNo) {
            if (!isDestroyed) {
                orderStatusViewModel.refresh(orderNo)
            }
        }

        EventTracker.track("click_receive", "orderdetailpage")
    }

    private fun onCancelClick(v: View) {
        ActivityUtil.ClickTracker.track(v)
        // confirm suspends until the user answers, so it runs inside a coroutine on the main
        // dispatcher; the order is cancelled only when it returns true.
        CoroutineScope(Dispatchers.Main).launch {
            val r = confirm(
                this@OrderStatusActivity,
                "确定取消",
                "不取消",
                "您是否要取消订单"
            )
            if (r) {
                orderViewModel.cancelOrder(orderNo) {
                    if (!isDestroyed) {
                        orderStatusViewModel.refresh(orderNo)
                        // Also stops the countdown here, so the timer does not keep ticking while
                        // the refreshed status is still loading.
                        countDownTimer?.cancel()
                    }
                }
                EventTracker.track("click_cancel_orderdetail", "orderdetailpage")
            }
        }
    }

    private fun updateStatusUi(orderStatusBean: OrderStatusBean) {
        // Stops any earlier timer first; otherwise refreshing an unpaid order would start a second
        // timer writing to the same text.
        countDownTimer?.cancel()
        // Clears the old button bar, because each branch below inflates its layout into
        // bottomContainer and would otherwise add to the previous one.
        binding.bottomContainer.removeAllViews()
        // Stays null for REFUND and for any status string not listed, so no button styling is
        // applied in those cases.
        var buttonLayout: View? = null
        when (orderStatusBean.orderStatus) {
            "UNPAID" -> {
                setTitleText("待付款")
                binding.ivStatus.setBackgroundResource(R.drawable.iv_order_wait_pay)
                binding.tvStatus.text = "待付款"
                binding.tvStatusDesc.visibility = View.VISIBLE
                // Remaining milliseconds from the bean's two timestamps, with a missing one
                // counted as 0; for example, expiredTime 1,000,000 and currentTime 940,000 give
                // 60,000, shown as 00:01:00.
                var countdownTime =
                    (orderStatusBean.expiredTime ?: 0L) - (orderStatusBean.currentTime ?: 0L)
                if (countdownTime < 0) {
                    countdownTime = 0L
                }
                // A zero or clamped negative time starts no timer, and the text stays at 00:00:00.
                if (countdownTime > 0) {
                    startCountdown(countdownTime)
                }
                binding.tvStatusDesc.text = "${formatCountdown(countdownTime)} 后订单将关闭"
                val viewParams = binding.tvStatus.layoutParams as ConstraintLayout.LayoutParams
                viewParams.bottomMargin = dp(15).toInt()

                // When a root is passed, inflate attaches the layout to bottomContainer and
                // returns that container, so the findViewById calls search the buttons that were
                // just added.
                buttonLayout = layoutInflater.inflate(R.layout.layout_bottom_wait_pay, binding.bottomContainer)
                buttonLayout.findViewById<View>(R.id.tv_commit).setOnClickListener {
                    onPayClick(it)
                }
                buttonLayout.findViewById<View>(R.id.tv_cancel).setOnClickListener {
                    onCancelClick(it)
                }
                buttonLayout.findViewById<TextView>(R.id.tv_money).text =
                    orderStatusBean.receivableAmount?.formatPriceHtml()
                if(orderType == 1){
                    buttonLayout.findViewById<View>(R.id.tv_cancel).isVisible = false
                }
            }
            "PAID",
            "WAIT_DELIVER" -> {
                setTitleText("待商家发货")
                binding.ivStatus.setBackgroundResource(R.drawable.iv_order_wait_delivery)
                binding.tvStatus.text = "待商家发货"
                binding.tvStatusDesc.visibility = View.VISIBLE
                val viewParams = binding.tvStatus.layoutParams as ConstraintLayout.LayoutParams
                viewParams.bottomMargin = dp(15).toInt()
                binding.tvStatusDesc.text = "已付款待商家发货"
                binding.tvStatusDesc.visibility = View.VISIBLE
                val vParams = binding.ivStatus.layoutParams
                vParams.width = dp(72).toInt()
                vParams.height = dp(60).toInt()

                // layout_bottom_other is shared by the later states, and each one relabels or
                // hides its two buttons.
                buttonLayout = layoutInflater.inflate(R.layout.layout_bottom_other, binding.bottomContainer)
                buttonLayout.findViewById<TextView>(R.id.tv_cancel).text = "申请退款"
                buttonLayout.findViewById<TextView>(R.id.tv_commit).isVisible = false
                buttonLayout.findViewById<View>(R.id.tv_cancel).setOnClickListener {
                    onRefundClick(it)
                }
                if(orderType == 1){
                    buttonLayout.findViewById<TextView>(R.id.tv_cancel).isVisible = false
                }
            }
            "WAIT_RECEIVING",
            "DELIVERED" -> {
                setTitleText("待买家收货")
                binding.ivStatus.setBackgroundResource(R.drawable.iv_order_delivery)
                binding.tvStatus.text = "待买家收货"
                binding.tvStatusDesc.visibility = View.GONE
                val viewParams = binding.ivStatus.layoutParams
                viewParams.width = dp(72).toInt()
                viewParams.height = dp(60).toInt()
                val vParams = binding.tvStatus.layoutParams as ConstraintLayout.LayoutParams
                vParams.topMargin = dp(10).toInt()

                buttonLayout = layoutInflater.inflate(R.layout.layout_bottom_other, binding.bottomContainer)
                buttonLayout.findViewById<TextView>(R.id.tv_cancel).text = "申请退货"
                buttonLayout.findViewById<TextView>(R.id.tv_commit).text = "确定收货"
                buttonLayout.findViewById<View>(R.id.tv_cancel).setOnClickListener {
                    onReturnClick(it)
                }
                buttonLayout.findViewById<View>(R.id.tv_commit).setOnClickListener {
                    onReceiveClick(it)
                }
            }
            "COMPLETE" -> {
                setTitleText("交易完成")
                binding.ivStatus.setBackgroundResource(R.drawable.iv_order_success)
                binding.tvStatus.text = "交易完成"
                binding.tvStatusDesc.visibility = View.GONE
                val viewParams = binding.ivStatus.layoutParams
                viewParams.width = dp(81).toInt()
                viewParams.height = dp(60).toInt()
                val vParams = binding.tvStatus.layoutParams as ConstraintLayout.LayoutParams
                vParams.topMargin = dp(10).toInt()

                buttonLayout = layoutInflater.inflate(R.layout.layout_bottom_other, binding.bottomContainer)
                buttonLayout.findViewById<TextView>(R.id.tv_cancel).text = "申请退货"
                buttonLayout.findViewById<TextView>(R.id.tv_commit).isVisible = false
                buttonLayout.findViewById<View>(R.id.tv_cancel).setOnClickListener {
                    onReturnClick(it)
                }
            }
            "CLOSED" -> {
                setTitleText("订单已关闭")
                binding.ivStatus.setBackgroundResource(R.drawable.iv_order_closed)
                binding.tvStatus.text = "订单已关闭"
                binding.tvStatusDesc.visibility = View.GONE
                val viewParams = binding.ivStatus.layoutParams
                viewParams.width = dp(81).toInt()
                viewParams.height = dp(60).toInt()
                val vParams = binding.tvStatus.layoutParams as ConstraintLayout.LayoutParams
                vParams.topMargin = dp(10).toInt()

                buttonLayout = layoutInflater.inflate(R.layout.layout_bottom_other, binding.bottomContainer)
                buttonLayout.findViewById<TextView>(R.id.tv_cancel).isVisible = false
                buttonLayout.findViewById<TextView>(R.id.tv_commit).text = "加入购物车"
                buttonLayout.findViewById<View>(R.id.tv_commit).setOnClickListener {
                    addAllToCart(it)
                }
                if(orderType == 1){
                    binding.bottomContainer.isVisible = false
                }
            }
            "REFUND" -> {
                setTitleText("退款成功")
                binding.ivStatus.setBackgroundResource(R.drawable.iv_order_refund)
                binding.tvStatus.text = "退款成功"
                binding.tvStatusDesc.visibility = View.GONE
                val viewParams = binding.ivStatus.layoutParams
                viewParams.width = dp(81).toInt()
                viewParams.height = dp(60).toInt()
                val vParams = binding.tvStatus.layoutParams as ConstraintLayout.LayoutParams
                vParams.topMargin = dp(10).toInt()
                // REFUND inflates no buttons and hides the bottom bar.
                binding.bottomContainer.isVisible = false
            }
        }

        // Gives tv_commit the same rounded background in every state that inflated a layout, even
        // where that button is hidden.
        buttonLayout?.let {
            it.findViewById<View>(R.id.tv_commit).background =
                DrawableUtils.createRoundRectDrawable(Color.parseColor("#FF3145"), dp(21))
        }
    }

    /**
     * Builds one JSON object per product of the first type-4 list item, tagged with the current
     * brand and user ids and fixed channel codes, and sends all of them as one array.
     */
    private fun addAllToCart(view: View){
        ActivityUtil.ClickTracker.track(view)
        val jsonArray = JsonArray()
        // Products of the first split-product item in the list
        (adapter.getAll().find { it.type == 4 }?.data as? OrderStatusBean.SplitProductListBean)?.productInfoList?.forEach {
            val product = JsonObject().apply {
                addProperty("brandId", LoginManager.getInstance().brandId )
                addProperty("userId", UserManager.getInstance().userId)
                addProperty("productId",it.productId)
                addProperty("productNum",it.productNum)
                addProperty("channelCode","APP")
                addProperty("secChannelCode", "MY_INFO_PAGE")
            }
            jsonArray.add(product)
        }

        orderViewModel.addToCart(jsonArray){
            ToastUtils.show(this, "添加成功")
        }

        EventTracker.track("click_addtocart_orderdetail", "orderdetailpage")
    }

    /**
     * Ticks every 1000 ms and rewrites the status text with the remaining time; on finish it
     * reloads the order, and the redraw then shows the new state.
     */
    private fun startCountdown(countdownTime: Long) {
        countDownTimer = object : CountDownTimer(countdownTime, 1000) {
            override fun onTick(restTime: Long) {
                binding.tvStatusDesc.text = "${formatCountdown(restTime)} 后订单将关闭"
            }

            override fun onFinish() {
                orderStatusViewModel?.refresh(orderNo)
                countDownTimer?.cancel()
            }
        }.start()
    }

    /**
     * Formats milliseconds as HH:mm:ss. Whole days are removed first, so only the remainder below
     * 24 hours is shown; for example, 3,723,000 ms gives 1 hour, 2 minutes and 3 seconds, which
     * becomes 01:02:03. Each part is zero-padded only when it is below 10.
     */
    private fun formatCountdown(restTime: Long): String {
        var ms = restTime
        val dd = 24L * 60 * 60 * 1000
        val hh = 60L * 60 * 1000
        val mm = 60L * 1000
        ms = ms - ms / dd * dd
        val hour = ms / hh
        ms = ms - hh * hour
        val minute = ms / mm
        val second = (ms - mm * minute) / 1000
        return (if (hour < 10) "0$hour" else "" + hour) + ":" +
                (if (minute < 10) "0$minute" else "" + minute) + ":" +
                (if (second < 10) "0$second" else "" + second)
    }

    /**
     * Items are added in a fixed order: an address item (type 2) or a phone-only item (type 7)
     * depending on addressCheckRule, an express item (type 5) when that list is non-empty, one
     * type-4 item per split product, then the amounts tail (type 3), the order head (type 6) and,
     * for orderType 0, a type-8 item with no data.
     */
    private fun buildItemList(orderStatusBean: OrderStatusBean){
        val list = mutableListOf<MultiOrderBean<CommonStatus>>()
        if(orderStatusBean.addressCheckRule == "ALL"){
            val address = MultiOrderBean<CommonStatus>(2)
            // Falls back to an empty AddressBean so the address item always has data.
            address.data = orderStatusBean.address ?: OrderStatusBean.AddressBean()
            list.add(address)
        }else if(orderStatusBean.addressCheckRule == "PHONE"){
            val phone = MultiOrderBean<CommonStatus>(7)
            // Copies only the phone number into a new AddressBean.
            phone.data = OrderStatusBean.AddressBean().apply {
                telNumber = orderStatusBean.address?.telNumber
            }
            list.add(phone)
        }

        if(orderStatusBean.expressList?.isNotEmpty() == true){
            val expressList = MultiOrderBean<CommonStatus>(5)
            expressList.data = OrderStatusBean.ExpressList().apply {
                this.expressList = orderStatusBean.expressList
            }
            list.add(expressList)
        }

        orderStatusBean.splitProductList?.forEach {
            val goods = MultiOrderBean<CommonStatus>(4)
            // The cast requires every split product to be a CommonStatus.
            goods.data = it as CommonStatus
            list.add(goods)
        }
        val tail = MultiOrderBean<CommonStatus>(3)
        tail.data = MultiOrderBean.OrderTail().apply {
            expressAmount = orderStatusBean.expressAmount
            // Missing amounts become 0.0 so the tail always holds numbers; expressAmount is copied
            // as it is.
            productAmount = orderStatusBean.productAmount ?: 0.0
            totalAmount = orderStatusBean.totalAmount ?: 0.0
            totalOfferAmount = orderStatusBean.totalOfferAmount ?: 0.0
            receivableAmount = orderStatusBean.receivableAmount ?: 0.0
            creditDeductionAmount = orderStatusBean.creditDeductionAmount ?: 0.0
            offerAmount = orderStatusBean.offerAmount ?: 0.0
        }
        list.add(tail)

        val head = MultiOrderBean<CommonStatus>(6)
        head.data = MultiOrderBean.OrderHead().apply {
            orderNo = orderStatusBean.orderNo
            createTime = orderStatusBean.createTime
            paidTime = orderStatusBean.paidTime
        }
        list.add(head)
        if(orderType == 0){
            list.add(MultiOrderBean(8))
        }

        // Replaces the adapter's items; addAllToCart later searches this same list for the type-4
        // item.
        adapter.setItems(list)
    }
}
