/*
 * Shows a fixed success message with the order id and item number taken from intent extras, and
 * closes when the confirm button is tapped. navToAppPaySuccessActivity writes those extras under
 * the same keys that onCreate reads.
 */
package com.zenvetia.mall.order.success

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvetia.appblogic.databinding.ActivityPaySuccessBinding
import com.zenvetia.calligraphy.base.BaseActivity

/** 支付成功: the paid order's number and item; the button closes it. */
class PaySuccessActivity : BaseActivity() {
    companion object {
        fun navToAppPaySuccessActivity(context: Context, orderId: String, itemNo: String) {
            context.startActivity(Intent(context, PaySuccessActivity::class.java)
                .putExtra("orderId", orderId).putExtra("itemNo", itemNo))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = ActivityPaySuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("支付成功")
        // The layout's error view is hidden on every open; only the success parts are filled.
        binding.errorView.visibility = View.GONE
        binding.tips.text = "支付成功"
        // Missing extras show as empty text; order id A1 shows as 订单编号：A1.
        binding.orderNumber.text = "订单编号：${intent.getStringExtra("orderId") ?: ""}"
        binding.name.text = intent.getStringExtra("itemNo") ?: ""
        binding.confirmButton.setOnClickListener { finish() }
    }
}
