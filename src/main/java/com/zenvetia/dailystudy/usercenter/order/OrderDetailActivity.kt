/*
 * Runs in one of two modes, chosen by the orderNo extra. In confirm mode, onResume posts orderBody
 * to getConfirmDetail, keeps the answer in detail and renders it. submit then sends the same body
 * plus the confirmed address and coupon to addOrder, opens the cashier with the order number it
 * returns and closes. In view mode, the submit button is hidden and getOrderDetail is called once.
 * Its split products are flattened into an OrderDetailBean for the same show method.
 */
package com.zenvetia.dailystudy.usercenter.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.NumberFormatUtils
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.dailystudy.usercenter.order.entity.OrderDetailBean
import com.zenvetia.dailystudy.usercenter.order.entity.OrderExtBean
import com.zenvetia.dailystudy.usercenter.ui.main.mine.OrderApi
import com.zenvetia.mall.address.AddressListActivity
import com.zenvetia.mall.entity.GoodsItemEntity
import com.zenvetia.module.dailylogic.R
import account.LoginManager
import kotlinx.coroutines.launch
import network.ServiceLocator
import user.UserManager

/**
 * Confirm order (route /dailylogic/orderDetail): the products to buy (extra orderList, or productId
 * and productNum), the shipping address and the amounts the server works out; submitting places the
 * order, unpaid, and opens the cashier (/mall/AppPayActivity) with its number. Started with an
 * orderNo (createIntent), it shows that order's products and amounts.
 */
class OrderDetailActivity : BaseActivity() {
    /**
     * A getter, so ServiceLocator.get runs each time api is read.
     */
    private val api get() = ServiceLocator.get(OrderApi::class.java)
    /**
     * Set only by a successful confirm. submit does nothing while it is null, that is, before the
     * first confirm succeeds.
     */
    private var detail: OrderDetailBean? = null

    /**
     * Read lazily on the first orderBody call. Without an orderList extra, or with one of another
     * type, it falls back to one item built from productId (default 0) and productNum (default 1).
     */
    private val orderList: List<GoodsItemEntity> by lazy {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (intent.getSerializableExtra("orderList") as? ArrayList<GoodsItemEntity>)
            ?: listOf(GoodsItemEntity().apply {
                productId = intent.getIntExtra("productId", 0)
                productNum = intent.getIntExtra("productNum", 1)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_order_detail)
        super.onCreate(savedInstanceState)
        setToolbarTitle("确认订单")
        findViewById<View>(R.id.tv_order_address).setOnClickListener {
            startActivity(AddressListActivity.newIntent(this))
        }
        // A non-null orderNo selects view mode; onResume checks the same extra to skip confirm.
        val orderNo = intent.getStringExtra("orderNo")
        if (orderNo != null) {
            setToolbarTitle("订单详情")
            findViewById<View>(R.id.tv_order_submit).visibility = View.GONE
            loadOrder(orderNo)
        } else {
            findViewById<View>(R.id.tv_order_submit).setOnClickListener { submit() }
        }
    }

    /**
     * In confirm mode, this also gives the first confirm, since onResume follows onCreate.
     */
    override fun onResume() {
        super.onResume()
        // Again on return from the address list, where the default address may have changed.
        if (intent.getStringExtra("orderNo") == null) confirm()
    }

    /**
     * Built fresh on each call and shared by confirm and submit, so both send the same products
     * and order context.
     */
    private fun orderBody() = JsonObject().apply {
        addProperty("brandId", LoginManager.getInstance().brandId)
        addProperty("userId", UserManager.getInstance().userId)
        addProperty("channelCode", "APP")
        // A missing secChannelCode is sent as an empty string, and orderType defaults to 0.
        addProperty("secChannelCode", intent.getStringExtra("secChannelCode") ?: "")
        addProperty("orderType", intent.getIntExtra("orderType", 0))
        // courseId and courseType are added whenever extBean is present, while businessId is added
        // only when its id is non-null.
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<OrderExtBean>("extBean")?.let { ext ->
            addProperty("courseId", ext.courseId)
            addProperty("courseType", ext.courseType)
            ext.id?.let { addProperty("businessId", it) }
        }
        // Each item becomes {productId, productNum}, in orderList order.
        add("productList", JsonArray().apply {
            orderList.forEach { g ->
                add(JsonObject().apply { addProperty("productId", g.productId); addProperty("productNum", g.productNum) })
            }
        })
    }

    private fun confirm() {
        lifecycleScope.launch {
            // A thrown exception becomes a null resp and is handled like an unsuccessful answer.
            val resp = try { api.getConfirmDetail(orderBody()) } catch (e: Exception) { null }
            // On failure, detail keeps its earlier value, so a later submit still uses the last
            // confirmed detail.
            if (resp?.isSuccess() != true || resp.value == null) {
                ToastUtils.showToast(this@OrderDetailActivity, resp?.rsdesp ?: "网络请求异常")
                return@launch
            }
            detail = resp.value
            show(resp.value!!)
        }
    }

    /**
     * Clears the goods rows before adding them, so repeated confirms do not duplicate them.
     */
    private fun show(bean: OrderDetailBean) {
        val address = bean.address
        findViewById<TextView>(R.id.tv_order_address).text = when {
            // Rule "NONE" shows no address. For any other rule, a missing address shows the
            // prompt.
            bean.addressCheckRule == "NONE" -> ""
            address == null -> "请填写收货地址"
            else -> "${address.userName} ${address.telNumber}\n${address.provinceName} ${address.cityName} ${address.countyName} ${address.detailInfo}"
        }
        val goods = findViewById<LinearLayout>(R.id.layout_order_goods)
        goods.removeAllViews()
        bean.productList?.forEach { g ->
            goods.addView(TextView(this).apply {
                // The price is per unit; e.g. two items at 12.5 show the formatted 12.5 and x2,
                // not their sum.
                text = "${g.productName ?: ""} ${g.skuName ?: ""}  ¥${NumberFormatUtils.formatPrice(g.salePrice ?: 0.0)} x${g.productNum}"
            })
        }
        // Without a coupon, the offer line is left empty.
        findViewById<TextView>(R.id.tv_order_offer).text = bean.coupon?.let { "优惠券：${it.couponName} -¥${NumberFormatUtils.formatPrice(it.couponAmount ?: 0.0)}" } ?: ""
        // A missing receivableAmount is shown as 0.
        findViewById<TextView>(R.id.tv_order_amount).text = "实付：¥" + NumberFormatUtils.formatPrice(bean.receivableAmount ?: 0.0)
    }

    private fun submit() {
        val bean = detail ?: return
        // Only rule "ALL" demands an address. Under other rules, an order without an address is
        // sent with no addressId.
        if (bean.addressCheckRule == "ALL" && bean.address == null) {
            ToastUtils.showToast(this, "请填写收货地址")
            return
        }
        lifecycleScope.launch {
            val body = orderBody().apply {
                // addressId and couponUserId are added only when the confirmed detail has them.
                bean.address?.id?.let { addProperty("addressId", it) }
                bean.coupon?.couponUserId?.let { addProperty("couponUserId", it) }
            }
            val resp = try { api.addOrder(body) } catch (e: Exception) { null }
            val orderNo = resp?.value
            // Success also needs a non-empty order number, since the cashier cannot open without
            // it.
            if (resp?.isSuccess() != true || orderNo.isNullOrEmpty()) {
                ToastUtils.showToast(this@OrderDetailActivity, resp?.rsdesp ?: "提交订单失败")
                return@launch
            }
            // The cashier gets the number under the key orderId. Finishing means back does not
            // return to an order that was already submitted.
            ARouter.getInstance().build("/mall/AppPayActivity").withString("orderId", orderNo).navigation(this@OrderDetailActivity)
            finish()
        }
    }

    /**
     * Called once from onCreate; view mode is not reloaded on resume.
     */
    private fun loadOrder(orderNo: String) {
        lifecycleScope.launch {
            val resp = try { api.getOrderDetail(JsonObject().apply { addProperty("orderNo", orderNo) }) } catch (e: Exception) { null }
            // Only the presence of a value is checked here, not isSuccess. Without a value, a
            // toast is shown and the screen stays empty.
            val order = resp?.value ?: return@launch ToastUtils.showToast(this@OrderDetailActivity, resp?.rsdesp ?: "网络请求异常")
            show(OrderDetailBean().apply {
                addressCheckRule = order.addressCheckRule
                // Joins the products of every split part into one list, where a part without
                // products adds none. No address or coupon is copied.
                productList = order.splitProductList?.flatMap { it.productInfoList.orEmpty() }
                receivableAmount = order.receivableAmount
            })
        }
    }

    companion object {
        /**
         * The list travels as a Serializable extra, which the orderList property reads back.
         */
        fun start(context: Context, orderList: ArrayList<GoodsItemEntity>, secChannelCode: String) {
            context.startActivity(Intent(context, OrderDetailActivity::class.java)
                .putExtra("orderList", orderList)
                .putExtra("secChannelCode", secChannelCode))
        }

        /**
         * With a null extBean, the body gets no course fields. productNum defaults to a single
         * item.
         */
        fun start(context: Context, productId: Int, secChannelCode: String, orderType: Int = 0, extBean: OrderExtBean? = null, productNum: Int = 1) {
            context.startActivity(Intent(context, OrderDetailActivity::class.java)
                .putExtra("productId", productId)
                .putExtra("productNum", productNum)
                .putExtra("secChannelCode", secChannelCode)
                .putExtra("orderType", orderType)
                .putExtra("extBean", extBean))
        }

        /**
         * Builds a view-mode intent for the given order number; the caller has to start it.
         */
        fun createIntent(context: Context, orderNo: String): Intent =
            Intent(context, OrderDetailActivity::class.java).putExtra("orderNo", orderNo)
    }
}
