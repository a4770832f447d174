/*
 * Shows a coupon banner at the top of the screen that records analytics and, when used, claims the
 * coupon before opening the VIP purchase page. newInstance packs the entity and a sourceType into
 * arguments, and the lazy properties read them back. onViewCreated logs an impression keyed by
 * sourceType and fills the views, and onStart sizes and positions the window. The use button runs
 * on lifecycleScope: it logs a click, calls viewModel.takeVipCoupon, and only a successful
 * response with data navigates and dismisses.
 */
package com.zenvetia.calligraphy.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.calligraphy.base.bean.CouponEntity
import com.zenvetia.calligraphy.base.vm.CouponViewModel
import com.zenvetia.calligraphy.utils.DensityUtil
import com.zenvetia.calligraphy.utils.EventTracker
import com.zenvetia.calligraphy.utils.FormatUtils
import com.zenvetia.calligraphy.utils.KotlinExt
import com.zenvetia.calligraphy.utils.TimeUtils
import com.zenvetia.module.core.R
import com.zenvetia.module.core.databinding.CouponDialogBinding
import kotlinx.coroutines.launch

class CouponTopDialogFragmnet : DialogFragment() {

    private lateinit var bind: CouponDialogBinding

    val viewModel: CouponViewModel by viewModels()
    private val couponEntity: CouponEntity? by lazy {
        arguments?.getParcelable("bundleData")
    }

    /**
     * Bundle.getInt yields 0 for a missing key, so only null arguments give null. For example,
     * newInstance(e, 7) falls into the else branches and logs as home, while a missing key logs as
     * minepage.
     */
    private val sourceType: Int? by lazy {
        arguments?.getInt("bundleDataExt1")
    }


    private fun onUseClick(view: View) {
        lifecycleScope.launch(KotlinExt.launchContext()) {
            sourceType.run {
                EventTracker.track(when(this){
                    0 ->"click_mine_coupon_popup_btn"
                    1 ->"click_searchresult_coupon_popup_btn"
                    2 ->"click_picdetail_coupon_popup_btn"
                    else-> "click_home_coupon_popup_btn"
                }, when(this){
                    0 ->"minepage"
                    1 ->"searchresult"
                    2 ->"picdetail"
                    else-> "home"
                })
            }
            // A missing entity or couponId sends 0 to the claim call. The same 15 passed here is
            // forwarded as bundleData to the purchase screen.
            var couponId = couponEntity?.couponId ?: 0
            var response = viewModel.takeVipCoupon(15, arrayListOf(couponId))
            // On failure or null data nothing happens and the banner stays open, so the user can
            // tap again.
            if (response.isSuccessDataNotNull) {
                ARouter.getInstance().build("/dailylogic/BuyVipActivity")
                        .withInt("bundleData", 15)
                        .withInt("bundleDataExt1", couponEntity?.couponId ?: 0)
                        .withInt("bundleDataExt2", couponEntity?.productSkuId ?: 0)
                        .navigation(requireContext())
                // The state-loss variant is used because this runs after an asynchronous call,
                // when the host state may already be saved.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun initView() {
        bind.run {
            tvDeadline.text = "截止至：" + TimeUtils.formatDate(couponEntity?.validEndLongTime ?: 0)
            tvCouponName.text = couponEntity?.couponName
            tvCouponAmount.text = FormatUtils.formatDouble(couponEntity?.couponAmount)
            btnUse.setOnClickListener {
                onUseClick(it)
            }
            btnClose.setOnClickListener {
                onCloseClick(it)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CouponDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = CouponDialogBinding.inflate(inflater, container, false)
        return bind.root
    }

    // Shown as a small non-modal banner at the top of the screen without dimming
    override fun onStart() {
        super.onStart()
        // Window attributes are adjusted here because the dialog's window exists by onStart, after
        // onCreateView.
        val window = dialog?.window
        dialog?.setCanceledOnTouchOutside(true);
        window?.let {
            val layoutParams = it!!.attributes
            layoutParams.width = DensityUtil.dpToPx(requireContext(), 340)
            layoutParams.height = DensityUtil.dpToPx(requireContext(), 105)
            // verticalMargin is a fraction of the screen, so 0.03 on a 2000px-tall display moves
            // the banner about 60px below the top.
            layoutParams.verticalMargin = 0.03f
            layoutParams.gravity = Gravity.TOP
            it!!.setDimAmount(0f)
            // Assigning flags replaces every existing window flag rather than adding one. Touches
            // outside the 340x105dp area pass through to the window behind.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            it!!.attributes = layoutParams
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The impression event uses the same sourceType mapping as the click event in onUseClick:
        // 0 is minepage, 1 is searchresult, 2 is picdetail, and anything else, including null, is
        // home.
        EventTracker.track(when(sourceType){
            0 ->"mine_coupon_popup"
            1 ->"searchresult_coupon_popup"
            2 ->"picdetail_coupon_popup"
            else-> "home_coupon_popup"
        }, when(sourceType){
            0 ->"minepage"
            1 ->"searchresult"
            2 ->"picdetail"
            else-> "home"
        })
        initView()
    }

    companion object Factory {
        fun newInstance(entity: CouponEntity?, sourceType:Int): CouponTopDialogFragmnet = CouponTopDialogFragmnet().apply {
            var bundle = Bundle()
            bundle.putParcelable("bundleData", entity)
            bundle.putInt("bundleDataExt1",sourceType)
            arguments = bundle
        }
    }
}
