/*
 * Shows a modal coupon notice built from a parcelled CouponEntity and passes its button taps to
 * lambdas supplied by the caller. newInstance stores the entity under "bundleData", and the lazy
 * couponEntity reads it back when initView runs after the view is inflated. initView fills the
 * texts and wires three click listeners. setCallbacks must run before the user taps, because the
 * handlers only invoke whatever lambdas are stored at that moment.
 */
package com.zenvetia.calligraphy.base

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.calligraphy.base.bean.CouponEntity
import com.zenvetia.calligraphy.utils.FormatUtils
import com.zenvetia.calligraphy.utils.TimeUtils
import com.zenvetia.module.core.R
import com.zenvetia.module.core.databinding.DialogCouponBinding

class CouponDialogFragmnet : DialogFragment(){

    private lateinit var bind: DialogCouponBinding

    /**
     * Resolved on first access from initView. If arguments or the key are missing it is null, and
     * the coupon text views keep their layout defaults while the listeners are still wired.
     */
    val couponEntity: CouponEntity? by lazy {
        arguments?.getParcelable("bundleData")
    }

    private fun onMyCouponClick(view:View){
        ARouter.getInstance().build("/dailylogic/MyCouponActivity").navigation(requireContext())
    }

    /**
     * This does not dismiss the dialog. Closing after confirm is left to the supplied lambda,
     * because isCancelable is false.
     */
    private fun onConfirmClick(view: View){
        onConfirmClick?.invoke()
    }

    private fun onCloseClick(view: View){
        onCloseClick?.invoke()
        dismissAllowingStateLoss()
    }

    /**
     * These are held only in fields, not in arguments, so a fragment recreated by the system
     * starts with both null and taps do nothing beyond the close dismissal.
     */
    private var onConfirmClick: (() -> Unit)? = null
    private var onCloseClick: (() -> Unit)? = null
    private fun initView(){
        couponEntity?.run {
            bind.tvCouponTitle.setText("赠送您一张" + FormatUtils.formatDouble(couponAmount)+"元优惠券")
            bind.tvCouponAmount.setText(FormatUtils.formatDouble(couponAmount))
            bind.tvCouponName.setText(couponName + "会员折扣券")
            // A null start or end time is formatted as epoch 0 rather than being skipped.
            bind.tvCouponTime.setText(TimeUtils.formatDate(validStartLongTime ?: 0) + "-" + TimeUtils.formatDate(validEndLongTime ?: 0))
            bind.tvCouponTips.setText(Html.fromHtml(getString(R.string.core_coupon_tips)))
        }
        bind.tvCouponTips.setOnClickListener {
            onMyCouponClick(it)
        }
        bind.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
        bind.btnClose.setOnClickListener {
            onCloseClick(it)
        }
    }

    fun setCallbacks( onConfirm:(() -> Unit)?, onClose:(() -> Unit)?){
        onConfirmClick = onConfirm
        onCloseClick =  onClose
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CouponDialog);
        // Back presses and outside taps cannot dismiss the dialog, so btnClose is the only way it
        // closes itself.
        isCancelable = false;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = DialogCouponBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    companion object Factory {
        fun newInstance(entity: CouponEntity): CouponDialogFragmnet = CouponDialogFragmnet().apply {
            var bundle = Bundle()
            bundle.putParcelable("bundleData",entity)
            arguments = bundle
        }
    }
}
