package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.calligraphy.utils.ToastUtils

/**
 * Asks for one body value: the height (USER_HEIGHT, cm), the weight (WEIGHT, kg) or, for any other
 * setting, a positive number. A value out of its range is refused with a toast; an accepted one goes
 * to [onValue] with the setting's type, and the dialog closes.
 */
class HealthySettingDialog private constructor(
    context: Context,
    private val onValue: (String, String) -> Unit,
    private var defaultValue: String?,
) : Dialog(context) {
    private var settingType = ""
    private lateinit var input: EditText

    fun setSettingType(type: String) {
        settingType = type
        if (::input.isInitialized) input.hint = hint()
    }

    fun setDefaultValue(value: String?) {
        defaultValue = value
        if (::input.isInitialized) input.setText(value)
    }

    fun setValue(type: String, value: String?) {
        setSettingType(type)
        setDefaultValue(value)
    }

    private fun hint() = when (settingType) {
        "USER_HEIGHT" -> "身高（厘米）"
        "WEIGHT" -> "体重（公斤）"
        else -> "请输入"
    }

    private fun range() = when (settingType) {
        "USER_HEIGHT" -> 50f..250f
        "WEIGHT" -> 2f..300f
        else -> Float.MIN_VALUE..Float.MAX_VALUE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        input = EditText(context).apply {
            id = android.R.id.edit
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            hint = hint()
            setText(defaultValue)
        }
        val confirm = TextView(context).apply {
            id = android.R.id.button1
            text = "确定"
            setOnClickListener { submit() }
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(confirm)
        })
    }

    private fun submit() {
        val value = input.text.toString().trim().toFloatOrNull()
        if (value == null || value !in range()) {
            ToastUtils.show(context, "请输入正确的数值")
            return
        }
        // Whole numbers go out without a fraction ("170"), others as typed ("55.5").
        onValue(if (value % 1f == 0f) value.toInt().toString() else value.toString(), settingType)
        dismiss()
    }

    companion object {
        fun newInstance(context: Context, onValue: (String, String) -> Unit, defaultValue: String?) =
            HealthySettingDialog(context, onValue, defaultValue)
    }
}
