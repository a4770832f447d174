package com.zenvetia.bf.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.common.NumberFormatter
import com.zenvetia.bf.entity.BFDepositPaymentBean
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.WeChatUtils
import com.zenvetia.calligraphy.utils.pay.WechatPayLauncher
import com.zenvetia.core.greendao.dao.CourseEntity
import res.StyleRes

/**
 * Pays a deposit the server has set up: shows its amount and sends the WeChat payment. The result
 * comes back as the pay result broadcast.
 */
class BFAdvancePaymentDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.commonDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val payment = arguments?.getParcelable<BFDepositPaymentBean>("bundleData")
        val course = arguments?.getParcelable<CourseEntity>("bundleDataExt")
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(text(course?.courseName ?: ""))
            addView(text("订金 ¥" + NumberFormatter.formatNumber(payment?.depositAmount ?: 0.0)))
            addView(text("微信支付").apply {
                setOnClickListener {
                    if (!WeChatUtils.isWeChatInstalled(requireContext())) {
                        ToastUtils.showShort(requireContext(), "请安装微信")
                        return@setOnClickListener
                    }
                    payment ?: return@setOnClickListener
                    WechatPayLauncher.sendWechatPay(
                        requireContext(), payment.partnerId, payment.prepayId, payment.packageValue,
                        payment.nonceStr, payment.timeStamp, payment.sign, payment.depositNo
                    )
                    dismissAllowingStateLoss()
                }
            })
            addView(text("取消").apply { setOnClickListener { dismissAllowingStateLoss() } })
        }
    }

    private fun text(value: String) = TextView(requireContext()).apply {
        text = value
        textSize = 15f
        setPadding(24, 20, 24, 20)
    }

    companion object {
        fun newInstance(payment: BFDepositPaymentBean, courseEntity: CourseEntity?) =
            BFAdvancePaymentDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bundleData", payment)
                    putParcelable("bundleDataExt", courseEntity)
                }
            }
    }
}
