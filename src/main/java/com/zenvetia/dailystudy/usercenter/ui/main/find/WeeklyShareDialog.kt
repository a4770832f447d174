/*
 * Builds the share card entirely in code from a WeeklyShareEntity in arguments. The card shows a
 * title line, the date range, one line for each module that is present, and a 关闭 button that
 * dismisses it.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenvetia.calligraphy.utils.dp
import com.zenvetia.dailystudy.usercenter.entity.WeeklyShareEntity

/** The weekly report's share card: who, which week and the modules chosen; "关闭" closes it. */
class WeeklyShareDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing argument or one of the wrong type falls back to a new WeeklyShareEntity, so
        // the card is still built.
        val share = arguments?.getSerializable("share") as? WeeklyShareEntity ?: WeeklyShareEntity()
        val lines = arrayListOf("${share.nickname.orEmpty()}的健康周报", share.dateRange.orEmpty())
        // Each null module is skipped, and the order of these lines is the order on the card.
        share.weightModule?.let { lines.add("体重：${it.first} → ${it.last} 公斤") }
        share.bmiModule?.let { lines.add("BMI：${it.first} → ${it.last}") }
        share.kcalModule?.let { lines.add("摄入：共${it.total}千卡，日均${it.average}千卡，运动消耗${it.sport}千卡") }
        share.waterModule?.let { lines.add("饮水：共${it.total}毫升，日均${it.average}毫升") }
        share.defecateModule?.let { lines.add("排便：共${it.total}次") }
        // 16 dp converted to pixels, used for all four sides of the padding.
        val pad = 16.dp.toInt()
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            lines.forEach { line -> addView(TextView(context).apply { text = line }) }
            addView(TextView(context).apply {
                text = "关闭"
                setOnClickListener { dismiss() }
            })
        }
    }

    companion object {
        /**
         * The entity is stored under "share", the key onCreateView reads back.
         */
        fun newInstance(share: WeeklyShareEntity) = WeeklyShareDialog().apply { arguments = Bundle().apply { putSerializable("share", share) } }
    }
}
