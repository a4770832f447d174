/*
 * Shows one checkbox per report module, each checked at the start, and records every change in
 * that module's ChoiceShare. "生成分享图" passes the whole list to onChosen, and the caller reads the
 * flags.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.calligraphy.utils.dp

/** Which modules of the weekly report to share (体重, BMI, 热量, 饮水, 排便, in that order); "生成分享图" hands them on. */
class ShareChoiceDialog private constructor(activity: Activity, private val onChosen: (List<ChoiceShare>) -> Unit) : Dialog(activity) {
    /**
     * check is mutable so the checkbox listener can flip it in place.
     */
    class ChoiceShare(val name: String, var check: Boolean = true)

    /**
     * Created once per dialog, so choices persist if the same dialog is shown again.
     */
    private val items = listOf("体重", "BMI", "热量", "饮水", "排便").map { ChoiceShare(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = 16.dp.toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { text = "选择分享数据" })
            items.forEach { item ->
                addView(CheckBox(context).apply {
                    text = item.name
                    isChecked = item.check
                    setOnCheckedChangeListener { _, checked -> item.check = checked }
                })
            }
            addView(TextView(context).apply {
                text = "生成分享图"
                setPadding(0, pad, 0, 0)
                setOnClickListener {
                    // The dialog closes only when at least one module is checked.
                    if (items.any { it.check }) dismiss()
                    // All five items are passed, with their flags, not just the checked ones.
                    onChosen(items)
                }
            })
        })
    }

    companion object {
        fun newInstance(activity: Activity, onChosen: (List<ChoiceShare>) -> Unit) = ShareChoiceDialog(activity, onChosen)
    }
}
