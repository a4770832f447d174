/*
 * A bottom-anchored sheet that sells a VIP plan. On view creation it requests plan info with code
 * 15 and shows a non-cancelable loading dialog until the view model's cheapestProd fills in the
 * price. When a logged-in user taps buy, it asks the view model to create an order for the
 * cheapest SKU, and the payBean that comes back launches WeChat Pay. The payment result arrives in
 * the onPayResult override, which polls the order status, refreshes VIP data and closes the sheet.
 * The single loadingDialog is shown and dismissed across all these steps, and while it is showing,
 * repeat purchases are blocked.
 */
package com.zenvetia.calligraphy.ui.bbs.painting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.calligraphy.base.CommonLoadingDialog
import com.zenvetia.calligraphy.ui.VipPayBean
import com.zenvetia.calligraphy.ui.VipProd
import com.zenvetia.calligraphy.ui.bbs.createFragmentViewModelFactory
import com.zenvetia.calligraphy.utils.ClickTracker
import com.zenvetia.calligraphy.utils.DialogUtils
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.pay.BasePayDialog
import com.zenvetia.calligraphy.utils.pay.WechatPayLauncher
import com.zenvetia.dailystudy.CommonConfigManager
import com.zenvetia.module.bbs.databinding.DialogPaintingDetailBuyBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import router.LoginHelper
import account.LoginManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class PaintingDetailBuyDialog:BasePayDialog(height = ViewGroup.LayoutParams.WRAP_CONTENT, gravity = Gravity.BOTTOM) {
    private lateinit var binding: DialogPaintingDetailBuyBinding

    /**
     * The view model is scoped to the activity through requireActivity(), so any other fragment
     * that asks the same activity for this type gets the same instance, and its LiveData outlives
     * this dialog.
     */
    private val  viewModel:PaintingDetailBuyViewModel by viewModels({requireActivity()}){createFragmentViewModelFactory()}

    /**
     * The loading dialog is created lazily, once per dialog instance. It can't be cancelled, so
     * the user can't dismiss it mid-request; each observer below dismisses it.
     */
    val loadingDialog:DialogFragment by lazy{ CommonLoadingDialog.newInstance(canCancelable = false) }

    companion object {
        fun create() = PaintingDetailBuyDialog()
    }

    private fun submitBuy() {
        // A visible loading dialog means a load, an order or a status poll is in progress, and a
        // null product means no price has loaded yet; in either case the tap does nothing.
        if (DialogUtils.isShowing(loadingDialog)||
            viewModel.cheapestProd.value == null){
            return
        }
        viewModel.cheapestProd.value?.let {
            viewModel.buyVip(it.productSkuId)
            DialogUtils.safeShow(loadingDialog, childFragmentManager)
        }
    }

    private fun bindListeners(){
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvSeeMore.setOnClickListener {
            //跳转至购买列表
            ARouter.getInstance().build("/dailylogic/BuyVipActivity")
                .withInt("bundleData",15)
                .navigation(requireContext())
            EventTracker.trackEvent("click_see_more","pic_detail_page")
        }
        // The first product to arrive also ends the loading dialog that onViewCreated started.
        viewModel.cheapestProd.observe(this) {product : VipProd->
            binding.tvPrice.text = "${product.salePrice}元\n每月"
            loadingDialog.dismissAllowingStateLoss()
        }
        binding.btnBuy.setOnClickListener { view:View->
            //判断用户是否登录
            if (!LoginManager.getInstance().isLogin()) {
                LoginHelper.goLogin(this.requireContext())
            }else{
                ClickTracker.trackClick(view)
                submitBuy()
                EventTracker.trackEvent("click_activate_now_button","pic_detail_page")
            }
        }
        // A null payBean is ignored. A non-null one launches WeChat Pay and dismisses the loading
        // dialog that submitBuy showed.
        viewModel.payBean.observe(this) {payBean:VipPayBean? ->
            payBean?.let {
                WechatPayLauncher.sendWechatPay(
                    this.requireContext(),
                    it.partnerId,
                    it.prepayId,
                    it.packageValue,
                    it.nonceStr,
                    it.timeStamp,
                    it.sign,
                    it.orderNo
                )
                loadingDialog.dismissAllowingStateLoss()
            }
        }
        // Every error, even an empty one, dismisses the loading dialog, but only a non-empty
        // message is shown as a toast.
        viewModel.error.observe(this) {errorMsg: String? ->
            loadingDialog.dismissAllowingStateLoss()
            if (!errorMsg.isNullOrEmpty()) {
                ToastUtils.showToast(this.requireContext(), errorMsg)
            }
        }
    }

    override fun onPayResult(context: Context?, intent: Intent?) {
        intent?.let {
            val resultOk = it.getBooleanExtra("bundleData", false)
            // When the result intent carries no order id, this falls back to the orderNo of the
            // last payBean; the !! throws if no bean was ever received.
            val payOrderId = it.getStringExtra("bundleDataExt1")
                ?: viewModel.payBean.value!!.orderNo
            if (resultOk) {
                lifecycleScope.launch {
                    DialogUtils.safeShow(loadingDialog, this@PaintingDetailBuyDialog.childFragmentManager)
                    // The first status query waits one second after the payment result.
                    delay(1000)
                    var payOrderIdCheckBean =
                        viewModel.getPayStatus(payOrderId)
                    //最多查询3次支付状态
                    var retryCount = 1
                    // The loop stops once a query succeeds with data that isn't false (null data
                    // counts as paid), or after three queries in all. For example, retryCount goes
                    // 1→2→3, allowing one query before the loop plus two retries.
                    while (!(payOrderIdCheckBean.isSuccess&&payOrderIdCheckBean.data!=false)&&retryCount < 3) {
                        delay(1000)
                        payOrderIdCheckBean = viewModel.getPayStatus(payOrderId)
                        retryCount++
                    }
                    // The plan info is reloaded and user VIPs are force-refreshed after polling
                    // ends, whatever the last query returned.
                    viewModel.getVipInfo(15)
                    CommonConfigManager.getUserVips(true)
                    loadingDialog.dismissAllowingStateLoss()
                    ToastUtils.showToast(this@PaintingDetailBuyDialog.requireContext(), "支付成功")
                    this@PaintingDetailBuyDialog.dismissAllowingStateLoss()
                }

            } else {
                ToastUtils.showToast(this.requireContext(), "支付失败")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogPaintingDetailBuyBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        // Uses the same plan code, 15, that the see-more route passes as bundleData and that the
        // refresh after payment uses.
        viewModel.getVipInfo(15)

        DialogUtils.safeShow(loadingDialog, childFragmentManager)
    }

    /**
     * Shows the sheet, then logs the display event with the artwork id, which may be null.
     */
    fun showDialog(supportFragmentManager:FragmentManager,tag:String,artworkId:String?){
        show(supportFragmentManager,tag)
        EventTracker.trackEvent("member_buy_tanchuang_show","pic_detail_page",artworkId)
    }
}
