/*
 * Gives activities a pay-result listener tied to their lifecycle: onCreate runs initViews and then
 * registers a non-exported receiver for the pay-result action, and onDestroy unregisters it. Each
 * matching broadcast goes through the inner receiver to onPayResult, which subclasses may
 * override.
 */
package com.zenvetia.calligraphy.utils.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.ToastUtils

/***
 * BasePayActivity.kt
 */
open class BasePayActivity : BaseActivity() {

    private var payResultFilter: IntentFilter = IntentFilter("com.zenvetia.app.ACTION_PAY_RESULT")

    /**
     * Created once on first use, so registering and unregistering hand over the same object, which
     * unregisterReceiver requires.
     */
    private val receiverLazy by lazy {
        ResultOfPayReceiver()
    }

    private fun getResultReceiver(): ResultOfPayReceiver = receiverLazy

    private fun registerResultReceiver() {
        ContextCompat.registerReceiver(
            this,
            getResultReceiver(),
            payResultFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterResultReceiver() {
        unregisterReceiver(getResultReceiver())
    }

    /** The screen's title-bar layout, when it has one of its own. */
    protected open fun getLayoutId(): Int = 0

    /** Looks up the screen's views once its content is set (in onCreate). */
    protected open fun initViews() {}

    protected open fun onPayResult(context: Context?, intent: Intent?) {
        // A missing extra reads as false and shows the failure toast; a null intent gives null,
        // which is not equal to false, so nothing is shown.
        if (intent?.getBooleanExtra("bundleData", false) == false) {
            ToastUtils.showToast(this, "支付失败")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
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
