/*
 * Lets the user enter one amount for a food and hands back a copy of that food with the amount
 * set. One dialog instance is reused: bindFood() must be called before each show, and it sets both
 * the food that "确定" copies and the name on screen. Whether the amount is grams or minutes, and
 * which upper bound applies, depends only on the name passed at creation.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.calligraphy.utils.dp
import com.zenvetia.dailystudy.usercenter.ui.main.find.FoodListEntity

/**
 * How much of the food picked (grams; minutes for "运动"): "确定" hands a copy with that amount on;
 * an amount of 0, or past 2000 grams / 600 minutes, is refused.
 */
class FoodSettingDialog private constructor(activity: Activity, private val name: String?, private val onSet: (FoodListEntity) -> Unit) :
    Dialog(activity) {
    /**
     * Stays null until bindFood() is called; if "确定" is tapped before then, no food is handed on.
     */
    private var food: FoodListEntity? = null
    private val nameView by lazy { TextView(context) }
    private val sport get() = name == "运动"

    fun bindFood(food: FoodListEntity) {
        this.food = food
        nameView.text = food.name // the one dialog is shown again for each food tapped
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One padding value, converted from dp, used on all four sides.
        val pad = 16.dp.toInt()
        val input = EditText(context).apply {
            hint = if (sport) "时长（分钟）" else "重量（克）"
            // The number class only accepts digits, so no decimals or minus sign can be typed.
            inputType = InputType.TYPE_CLASS_NUMBER
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(nameView)
            addView(input)
            addView(TextView(context).apply {
                text = "确定"
                setOnClickListener {
                    // Empty or unparsable input becomes 0, which the next check refuses.
                    val amount = input.text.toString().toIntOrNull() ?: 0
                    // For example, 601 is refused in sport mode (limit 600 minutes) but accepted
                    // as grams (limit 2000).
                    if (amount <= 0 || amount > (if (sport) 600 else 2000)) {
                        ToastUtils.show(context, "请输入正确的数值")
                        return@setOnClickListener
                    }
                    // The copy carries the amount as a float in weight; the bound food itself is
                    // left unchanged.
                    food?.let { onSet(it.copy(weight = amount.toFloat())) }
                    // Clearing the field lets the next food shown start with empty input.
                    input.setText("")
                    dismiss()
                }
            })
        })
    }

    companion object {
        fun newInstance(activity: Activity, name: String?, onSet: (FoodListEntity) -> Unit) = FoodSettingDialog(activity, name, onSet)
    }
}
