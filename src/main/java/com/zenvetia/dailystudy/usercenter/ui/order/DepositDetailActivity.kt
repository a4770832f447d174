package com.zenvetia.dailystudy.usercenter.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.utils.NumberFormatUtils
import com.zenvetia.dailystudy.usercenter.ui.myorder.MyOrderApi
import kotlinx.coroutines.launch
import network.ServiceLocator
import user.UserManager

/** The deposit paid for a live class (extras classId, liveId): its class, number and amount. */
class DepositDetailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val text = TextView(this).apply { setPadding(40, 40, 40, 40) }
        setContentView(text)
        super.onCreate(savedInstanceState)
        setToolbarTitle("定金详情")
        val classId = intent.getIntExtra("classId", 0)
        val liveId = intent.getIntExtra("liveId", 0)
        lifecycleScope.launch {
            val resp = try {
                ServiceLocator.get(MyOrderApi::class.java).getOrderList(JsonObject().apply { addProperty("userId", UserManager.getInstance().userId) })
            } catch (e: Exception) { null }
            val deposit = resp?.value?.paidList?.firstOrNull { it.orderType == 2 && it.classId == classId && it.liveId == liveId }
            text.text = if (deposit == null) "未找到定金订单" else
                "${deposit.itemTitle ?: ""}\n订单号：${deposit.orderNumber}\n定金：¥${NumberFormatUtils.formatPrice(deposit.amount ?: 0.0)}"
        }
    }

    companion object {
        fun newIntent(context: Context, classId: Int, liveId: Int) =
            Intent(context, DepositDetailActivity::class.java).putExtra("classId", classId).putExtra("liveId", liveId)
    }
}
