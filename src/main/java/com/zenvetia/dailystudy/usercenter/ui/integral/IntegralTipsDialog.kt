/*
 * Shows the credits-received dialog with the amount passed under bundleData. Title and content are
 * open, so a subclass can reuse the layout and the dismissing OK button with other texts.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenvetia.dailystudy.R

/**
 * 领取学分成功：显示本次获得的学分（arguments 的 bundleData）
 */
open class IntegralTipsDialog : DialogFragment() {

    protected open fun title(): String = "领取成功"

    protected open fun content(amount: Int): String = "恭喜获得${amount}学分"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_integral_tips, container, false)
        // Missing arguments or a missing key give 0, so the text reads 恭喜获得0学分.
        val amount = arguments?.getInt("bundleData") ?: 0
        view.findViewById<TextView>(R.id.integral_tips_title).text = title()
        view.findViewById<TextView>(R.id.integral_tips_content).text = content(amount)
        view.findViewById<View>(R.id.integral_tips_ok).setOnClickListener { dismissAllowingStateLoss() }
        return view
    }
}
