/*
 * Loads the user's prizes in a coroutine tied to the activity's lifecycle. It writes each prize
 * name on its own line into a single padded TextView that serves as the whole screen.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.zenvetia.calligraphy.base.BaseActivity
import kotlinx.coroutines.launch
import network.ServiceLocator

/**
 * 我的奖品：抽奖页“我的奖品”打开的页面，列出中过的奖（最近的在前）
 */
class MyPrizeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val list = TextView(this).apply { setPadding(40, 40, 40, 40) }
        setContentView(list)
        super.onCreate(savedInstanceState)
        setTitleText("我的奖品")
        lifecycleScope.launch {
            // Any exception from the request becomes a null response, which the failure branch
            // below handles.
            val resp = try { ServiceLocator.create(IntegralApi::class.java).getMyPrizes() } catch (e: Exception) { null }
            list.text = when {
                // Covers both a null response and one that reports failure; the generic message is
                // used when the request threw or rsdesp is null.
                resp?.isSuccess != true -> resp?.rsdesp ?: "网络请求异常"
                resp.value.isNullOrEmpty() -> "还没有中奖记录"
                else -> resp.value!!.joinToString("\n") { it.prizeName ?: "" }
            }
        }
    }
}
