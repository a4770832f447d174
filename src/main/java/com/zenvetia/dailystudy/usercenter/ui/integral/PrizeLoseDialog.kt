/*
 * Shows the no-win result using a PrizeCountEntity taken from arguments, and reports the user's
 * choice to the host activity through LotteryCallback.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zenvetia.appblogic.databinding.PrizeLoseDialogBinding
import com.zenvetia.dailystudy.usercenter.entity.PrizeCountEntity

/**
 * 未中奖弹窗：还有次数时“再抽一次”（LotteryCallback.onLotteryDraw），关闭时 onCancelResult
 */
class PrizeLoseDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PrizeLoseDialogBinding.inflate(inflater, container, false)
        val count = arguments?.getSerializable("prizeCount") as? PrizeCountEntity
        // A missing argument or a null totalTimes counts as zero draws left, so the button text
        // says 学分不足.
        val left = count?.totalTimes ?: 0
        binding.tvAgain.text = if (left > 0) "未中奖，再抽一次（剩余${left}次）" else "未中奖，学分不足"
        binding.tvAgain.setOnClickListener {
            // The dialog dismisses first and then asks the host to draw again with type 0; when no
            // draws are left, the tap only dismisses.
            dismissAllowingStateLoss()
            if (left > 0) (activity as? LotteryCallback)?.onLotteryDraw(0)
        }
        binding.ivClose.setOnClickListener {
            (activity as? LotteryCallback)?.onCancelResult()
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    companion object {
        /**
         * The count is stored under "prizeCount", the key onCreateView reads back, so it is
         * restored with the fragment's arguments.
         */
        fun newInstance(count: PrizeCountEntity?) = PrizeLoseDialog().apply { arguments = bundleOf("prizeCount" to count) }
    }
}
