/*
 * Reuses the integral tips layout to announce a win, filling its title, content and OK button from
 * a PrizeResultEntity in arguments.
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
import com.zenvetia.dailystudy.usercenter.entity.PrizeResultEntity

/**
 * 中奖弹窗：显示奖品名，“去使用”交给抽奖页（LotteryCallback.onUseXuefen）
 */
class PrizeWinDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_integral_tips, container, false)
        val result = arguments?.getSerializable("prizeResult") as? PrizeResultEntity
        view.findViewById<TextView>(R.id.integral_tips_title).text = "恭喜中奖"
        // With no result in arguments or a null prizeName, the content reads just 获得.
        view.findViewById<TextView>(R.id.integral_tips_content).text = "获得${result?.prizeName ?: ""}"
        view.findViewById<TextView>(R.id.integral_tips_ok).apply {
            text = "去使用"
            setOnClickListener {
                (activity as? LotteryCallback)?.onUseXuefen()
                dismissAllowingStateLoss()
            }
        }
        return view
    }

    companion object {
        /**
         * The result is stored under "prizeResult", the key onCreateView reads back.
         */
        fun newInstance(result: PrizeResultEntity?) = PrizeWinDialog().apply { arguments = bundleOf("prizeResult" to result) }
    }
}
