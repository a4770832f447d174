package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal

import android.widget.TextView

/** Shows the calculators' input values: a number with its unit, or a text, empty when unset. */
object LoginView {
    fun setNumberText(view: TextView, value: Number?, unit: String) {
        view.text = if (value == null) "" else "$value$unit"
    }

    fun setValueText(view: TextView, value: String?) {
        view.text = value.orEmpty()
    }
}

fun TextView.setValueWithUnit(value: Number?, unit: String) = LoginView.setNumberText(this, value, unit)
