/*
 * Builds an AlertDialog at once with a loading message, then fills in the customer service details
 * when the OrderApi request returns.
 */
package com.zenvetia.mall.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.zenvetia.dailystudy.usercenter.ui.main.mine.OrderApi
import account.LoginManager
import kotlinx.coroutines.launch
import network.ServiceLocator
import user.UserManager

/** The mall's customer service (WeChat id and phone, from the server), for refunds and returns. */
class CustomerInfoDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("联系客服")
            .setMessage("正在获取客服信息…")
            .setPositiveButton("知道了", null)
            .create()
        // The dialog is returned before the request ends. The coroutine later replaces its message
        // and is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            val resp = try {
                ServiceLocator.get(OrderApi::class.java).getCustomerInfo(LoginManager.getInstance().brandId, UserManager.getInstance().userId)
            } catch (e: Exception) { null }
            val info = resp?.value
            // A thrown request or a response with no value shows the failure text; missing fields
            // inside a value show as empty.
            dialog.setMessage(if (info == null) "获取客服信息失败" else "客服微信：${info.wxNumber ?: ""}\n客服电话：${info.phone ?: ""}")
        }
        return dialog
    }

    /** Shows the dialog unless it is already shown. */
    fun showDialog(manager: FragmentManager) {
        if (!isAdded) show(manager, "CustomerInfoDialog")
    }

    companion object {
        fun newInstance() = CustomerInfoDialog()
    }
}
