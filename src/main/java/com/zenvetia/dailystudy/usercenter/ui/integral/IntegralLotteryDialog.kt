/*
 * Shows the out-of-draws notice on the shared dialog_integral_tips layout and sets its title,
 * content and button text in code. The button passes the tap to the host activity when that
 * activity implements LotteryCallback, then closes the dialog.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.usercenter.entity.PrizeCountEntity

/**
 * 抽奖次数用完：提示学分不足，“去赚学分”交给抽奖页（LotteryCallback.onMakeXuefen）
 */
class IntegralLotteryDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_integral_tips, container, false)
        view.findViewById<TextView>(R.id.integral_tips_title).text = "学分不足"
        view.findViewById<TextView>(R.id.integral_tips_content).text = "抽奖次数已用完，完成任务赚取学分"
        view.findViewById<TextView>(R.id.integral_tips_ok).apply {
            text = "去赚学分"
            // With a host that is not a LotteryCallback the tap only dismisses; the state-loss
            // variant avoids an exception when the host's state is already saved.
            setOnClickListener {
                (activity as? LotteryCallback)?.onMakeXuefen()
                dismissAllowingStateLoss()
            }
        }
        return view
    }

    companion object {
        fun newInstance(count: PrizeCountEntity?) = IntegralLotteryDialog().apply { arguments = bundleOf("prizeCount" to count) }
    }
}
