/*
 * Listens for the pay-result broadcast while the dialog exists, with full-screen, centered,
 * cancelable defaults passed to CustomSizeGravityDialog. onCreate registers a non-exported
 * receiver for the pay-result action against requireContext(), onDestroy unregisters it, and each
 * broadcast is passed to the overridable onPayResult.
 */
package com.zenvetia.calligraphy.utils.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.zenvetia.calligraphy.base.CustomSizeGravityDialog
import com.zenvetia.calligraphy.utils.ToastUtils
import resources.AppResources

open class BasePayDialog(
    width: Int = WindowManager.LayoutParams.MATCH_PARENT,
    height: Int = WindowManager.LayoutParams.MATCH_PARENT,
    gravity: Int = Gravity.CENTER,
    cancelable: Boolean = true,
    @StyleRes style: Int = AppResources.CustomSizeGravityDialogStyle
) : CustomSizeGravityDialog(width, height, gravity, cancelable, style) {

    private var payResultFilter: IntentFilter = IntentFilter("com.zenvetia.app.ACTION_PAY_RESULT")

    /**
     * One lazily created instance, so the receiver unregistered in onDestroy is the one registered
     * in onCreate.
     */
    private val receiverLazy by lazy {
        ResultOfPayReceiver()
    }

    private fun getResultReceiver(): ResultOfPayReceiver = receiverLazy

    private fun registerResultReceiver() {
        ContextCompat.registerReceiver(
            requireContext(),
            getResultReceiver(),
            payResultFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterResultReceiver() {
        // requireContext() throws when no context is attached, so this works only while the dialog
        // still has one.
        requireContext().unregisterReceiver(getResultReceiver())
    }

    protected open fun onPayResult(context: Context?, intent: Intent?) {
        // Toasts only when the extra is false or absent; a null intent compares as null and shows
        // nothing.
        if (intent?.getBooleanExtra("bundleData", false) == false) {
            ToastUtils.showToast(requireContext(), "支付失败")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerResultReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterResultReceiver()
    }

    inner class ResultOfPayReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            onPayResult(context, intent)
        }
    }
}
