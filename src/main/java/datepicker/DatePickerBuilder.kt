package datepicker

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import java.util.Calendar
import java.util.Date

/**
 * Builds the date picker of the profile screens: the picked day goes to [listener] with the picker's view.
 */
class DatePickerBuilder(private val context: Context, private val listener: (Date, View) -> Unit) {
    private var cancelText = "取消"
    private var submitText = "确定"
    private var date: Calendar = Calendar.getInstance()

    /** Year, month, day, hour, minute, second shown; only the day is picked here. */
    fun setType(type: BooleanArray) = this

    fun setCancelText(text: String) = apply { cancelText = text }

    fun setSubmitText(text: String) = apply { submitText = text }

    fun setLoop(loop: Boolean) = this

    fun setDate(date: Calendar) = apply { this.date = date }

    fun build(): DatePickerDialog {
        val dialog = DatePickerDialog(context, null, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH))
        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, cancelText) { d, _ -> d.dismiss() }
        dialog.setButton(DatePickerDialog.BUTTON_POSITIVE, submitText) { _, _ ->
            val picker = dialog.datePicker
            val picked = Calendar.getInstance().apply { clear(); set(picker.year, picker.month, picker.dayOfMonth) }
            listener(picked.time, picker)
        }
        return dialog
    }
}
