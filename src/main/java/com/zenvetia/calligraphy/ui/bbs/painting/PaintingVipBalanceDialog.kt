package com.zenvetia.calligraphy.ui.bbs.painting

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zenvetia.calligraphy.utils.ToastUtils

/**
 * Offers a non-member to spend one reward credit to read a painting's full study text. With no
 * credit left it only says so; a spent credit (confirmStudyLiveData true) calls onConfirmed.
 */
class PaintingVipBalanceDialog : DialogFragment() {
    companion object {
        fun newInstance(viewModel: PaintingVipBalanceViewModelInterface, onConfirmed: () -> Unit) =
            PaintingVipBalanceDialog().also {
                it.viewModel = viewModel
                it.onConfirmed = onConfirmed
            }
    }

    private var viewModel: PaintingVipBalanceViewModelInterface? = null
    private var onConfirmed: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val vm = viewModel
        val credits = vm?.creditCount() ?: 0
        val builder = AlertDialog.Builder(requireContext()).setTitle("查看全文")
        if (vm == null || credits <= 0) {
            return builder.setMessage("下载权益不足，开通会员可查看全部内容").setPositiveButton("知道了", null).create()
        }
        vm.getConfirmStudyLiveData().observe(this) {
            if (it == true) {
                onConfirmed?.invoke()
                dismissAllowingStateLoss()
            }
        }
        vm.getStringLiveData().observe(this) { ToastUtils.showToast(requireContext(), it) }
        return builder.setMessage("剩余下载权益${credits}次，使用1次查看全文？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确认", null)
            .create().also { dialog ->
                // The dialog stays until the server has answered.
                dialog.setOnShowListener {
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { vm.confirmStudyOpus() }
                }
            }
    }
}
