/*
 * Runs the VIP purchase screen from VipViewModel's LiveData: products, coupons on offer, the held
 * coupon for a product, WeChat pay parameters and the server's paid status each reach an observer
 * set up in onCreate. Tapping a product sets selected and asks for its held coupon, and buy()
 * orders the selected product with that coupon's id or null. takeCoupons refetches the coupon data
 * after a successful take and may arm buyWithCoupon so that the next coupon answer places the
 * order. After payment the order number is checked with the server, and only a paid status
 * finishes with RESULT_OK.
 */
package com.zenvetia.dailystudy.usercenter.ui.vip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.calligraphy.base.CheckCouponUtils
import com.zenvetia.calligraphy.base.OnItemActionListener
import com.zenvetia.calligraphy.base.bean.CouponEntity
import com.zenvetia.calligraphy.ui.VipCouponBean
import com.zenvetia.calligraphy.ui.VipProd
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.pay.BasePayActivity
import com.zenvetia.calligraphy.utils.pay.WechatPayLauncher
import com.zenvetia.dailystudy.R
import kotlinx.coroutines.launch

/**
 * 会员购买：选择会员商品，提交订单，微信支付，支付结果回来后查询订单是否已支付
 * A coupon handed over (bundleDataExt1, for its product bundleDataExt2, as the coupon popup does)
 * selects its product and is submitted with the order while the user still holds it.
 * The VIP sku's coupons on offer are listed and popped up (VipCouponDialog): a row takes its coupon, 立即开通 takes
 * them all and orders with the product's coupon taken; after a take the coupons on offer are fetched again. Choosing a
 * product looks up its held coupon, the one its order carries. Leaving unpaid shows the invite popup once (BuyVipInviteDialog).
 */
@Route(path = "/dailylogic/BuyVipActivity")
class BuyVipActivity : BasePayActivity(), OnItemActionListener {

    private val viewModel: VipViewModel by viewModels()
    private val adapter = VipProdAdapter()
    /**
     * In this file only onItemClick assigns it; buy() does nothing while it is null.
     */
    private var selected: VipProd? = null
    /**
     * Replaced by each pay bean; onPayResult falls back to it when the result intent carries no
     * order number.
     */
    private var orderNo: String? = null
    /**
     * The latest held coupon from the view model; its id, or null, goes with the order.
     */
    private var coupon: CouponEntity? = null
    private val couponAdapter = VipCouponAdapter()
    /**
     * True only after a successful take from the popup's button; the next coupon answer then calls
     * buy(), which clears it.
     */
    private var buyWithCoupon = false
    /**
     * Makes the first back press show the invite dialog and any later one leave normally.
     */
    private var inviteShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_vip)
        CheckCouponUtils.recordVisit()
        val skuId = intent.getIntExtra("bundleData", 15)
        // A value of 0 in these two extras means no coupon was handed over, which the calls below
        // test.
        val couponId = intent.getIntExtra("bundleDataExt1", 0)
        val productSkuId = intent.getIntExtra("bundleDataExt2", 0)
        adapter.setHost(this)
        findViewById<RecyclerView>(R.id.buy_vip_list).apply {
            layoutManager = LinearLayoutManager(this@BuyVipActivity)
            adapter = this@BuyVipActivity.adapter
        }
        findViewById<RecyclerView>(R.id.buy_vip_coupons).apply {
            layoutManager = LinearLayoutManager(this@BuyVipActivity)
            adapter = couponAdapter
        }
        // A row tap takes just that coupon and never orders afterwards.
        couponAdapter.setOnItemClickListener { bean, _ -> takeCoupons(skuId, setOf(bean), false) }
        findViewById<View>(R.id.buy_vip_submit).setOnClickListener { buy() }
        viewModel.vipCoupons.observe(this) { wrap ->
            val coupons = wrap.couponList.orEmpty()
            couponAdapter.setItems(coupons)
            couponAdapter.notifyDataSetChanged()
            // An empty list still clears the rows but opens no popup.
            if (coupons.isEmpty()) return@observe
            // The popup opens every time a non-empty list is posted, including after a take
            // refetches the coupons on offer.
            VipCouponDialog.create { dialog ->
                dialog.dismissAllowingStateLoss()
                takeCoupons(skuId, coupons.toSet(), true)
            }.apply {
                // Amounts are summed with null as 0 and printed without trailing zeros: 5.0 and
                // 10.5 give "15.5", and 10.0 alone gives "10".
                setBundleData(coupons.sumOf { it.couponAmount ?: 0.0 }.toBigDecimal().stripTrailingZeros().toPlainString())
            }.show(supportFragmentManager, "VipCouponDialog")
        }
        viewModel.vipInfo.observe(this) { info ->
            adapter.setItems(info.vipList)
            adapter.notifyDataSetChanged()
        }
        viewModel.vipPay.observe(this) { payBean ->
            orderNo = payBean.orderNo
            WechatPayLauncher.sendWechatPay(
                this,
                payBean.partnerId,
                payBean.prepayId,
                payBean.packageValue,
                payBean.nonceStr,
                payBean.timeStamp,
                payBean.sign,
                payBean.orderNo
            )
        }
        viewModel.errorMessage.observe(this) { msg ->
            if (!msg.isNullOrEmpty()) ToastUtils.showToast(this, msg)
        }
        // Any value but true, null included, counts as unpaid and keeps the screen open.
        viewModel.payStatus.observe(this) { paid ->
            if (paid == true) {
                ToastUtils.showToast(this, "支付成功")
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.showToast(this, "订单未支付")
            }
        }
        viewModel.coupon.observe(this) {
            coupon = it
            // buy() resets the flag first, so one take leads to at most one order.
            if (buyWithCoupon) buy()
        }
        // A product sku of 0 is passed as null, so a plain launch asks for the products without a
        // preferred one.
        viewModel.getVipInfo(skuId, productSkuId.takeIf { it != 0 })
        // This is the only call here that passes a coupon id and true as its third argument.
        if (couponId != 0) viewModel.getCouponList(productSkuId, couponId, true)
        viewModel.getVipCoupon(skuId)
    }

    private fun buy() {
        // Cleared before the null check, so a pending auto-buy is dropped even when no product is
        // selected.
        buyWithCoupon = false
        val prod = selected ?: return
        viewModel.buyVip(prod.productSkuId, coupon?.couponId)
    }

    /** Takes [coupons]; then the selected product's coupon taken is the one used, at once when [thenBuy]. */
    private fun takeCoupons(skuId: Int, coupons: Set<VipCouponBean>, thenBuy: Boolean) {
        lifecycleScope.launch {
            val bean = viewModel.takeVipCoupon(skuId, coupons)
            ToastUtils.showToast(this@BuyVipActivity, if (bean.isSuccess) "领取成功" else bean.rsdesp)
            if (!bean.isSuccess) return@launch
            // Set after a successful take and before the refetch below, so the coupon answer that
            // the refetch produces can place the order.
            buyWithCoupon = thenBuy
            // With no product selected yet, null goes as the product sku.
            viewModel.getCouponList(selected?.productSkuId, null, false)
            viewModel.getVipCoupon(skuId)
        }
    }

    override fun onBackPressed() {
        if (inviteShown) return super.onBackPressed()
        inviteShown = true
        // The dialog's callback finishes the activity; a second back press skips the dialog and
        // uses the default handling.
        BuyVipInviteDialog.create { finish() }.show(supportFragmentManager, "BuyVipInviteDialog")
    }

    /** The order is paid only when the server says so, whatever the pay result reports. */
    override fun onPayResult(context: Context?, intent: Intent?) {
        super.onPayResult(context, intent)
        // The intent's bundleDataExt1 order number wins over the kept one; when neither exists
        // nothing happens.
        val payOrderNo = intent?.getStringExtra("bundleDataExt1") ?: orderNo ?: return
        // The status is queried only when the bundleData flag is true; a false or missing flag
        // leaves the screen as it is.
        if (intent?.getBooleanExtra("bundleData", false) == true) {
            lifecycleScope.launch { viewModel.getPayStatus(payOrderNo) }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // The coupon is looked up only when the tapped product differs from the current one, so
        // repeated taps on one row send no request.
        if (selected != adapter.getItem(position)) viewModel.getCouponList(adapter.getItem(position).productSkuId, null, false)
        selected = adapter.getItem(position)
    }

    override fun onItemLongClick(view: View, position: Int): Boolean = false

    /**
     * All three builders go through createIntent, so their intents carry bundleData and isSingle
     * but no coupon extras, and onCreate then reads 0 for both coupon values.
     */
    companion object {
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, goodInfoId: Int, isSingle: Boolean = false): Intent =
            Intent(context, BuyVipActivity::class.java)
                .putExtra("bundleData", goodInfoId)
                .putExtra("isSingle", isSingle)

        @JvmStatic
        fun newIntent(context: Context, goodInfoId: Int): Intent = createIntent(context, goodInfoId)

        @JvmStatic
        fun createIntentWithDefaults(context: Context, goodInfoId: Int, isSingle: Boolean): Intent =
            createIntent(context, goodInfoId, isSingle)
    }
}
