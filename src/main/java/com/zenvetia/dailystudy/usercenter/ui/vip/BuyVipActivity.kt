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
 */
@Route(path = "/dailylogic/BuyVipActivity")
class BuyVipActivity : BasePayActivity(), OnItemActionListener {

    private val viewModel: VipViewModel by viewModels()
    private val adapter = VipProdAdapter()
    private var selected: VipProd? = null
    private var orderNo: String? = null
    private var coupon: CouponEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_vip)
        CheckCouponUtils.recordVisit()
        val skuId = intent.getIntExtra("bundleData", 15)
        val couponId = intent.getIntExtra("bundleDataExt1", 0)
        val productSkuId = intent.getIntExtra("bundleDataExt2", 0)
        adapter.setHost(this)
        findViewById<RecyclerView>(R.id.buy_vip_list).apply {
            layoutManager = LinearLayoutManager(this@BuyVipActivity)
            adapter = this@BuyVipActivity.adapter
        }
        findViewById<View>(R.id.buy_vip_submit).setOnClickListener {
            val prod = selected ?: return@setOnClickListener
            viewModel.buyVip(prod.productSkuId, coupon?.couponId)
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
        viewModel.payStatus.observe(this) { paid ->
            if (paid == true) {
                ToastUtils.showToast(this, "支付成功")
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtils.showToast(this, "订单未支付")
            }
        }
        viewModel.coupon.observe(this) { coupon = it }
        viewModel.getVipInfo(skuId, productSkuId.takeIf { it != 0 })
        if (couponId != 0) viewModel.getCouponList(productSkuId, couponId, true)
    }

    /** The order is paid only when the server says so, whatever the pay result reports. */
    override fun onPayResult(context: Context?, intent: Intent?) {
        super.onPayResult(context, intent)
        val payOrderNo = intent?.getStringExtra("bundleDataExt1") ?: orderNo ?: return
        if (intent?.getBooleanExtra("bundleData", false) == true) {
            lifecycleScope.launch { viewModel.getPayStatus(payOrderNo) }
        }
    }

    override fun onItemClick(view: View, position: Int) {
        selected = adapter.getItem(position)
    }

    override fun onItemLongClick(view: View, position: Int): Boolean = false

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
