package app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The "no data" state of a list: a centred text; a tap runs the click action (e.g. load again). */
class NoDataView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        gravity = Gravity.CENTER
        if (text.isNullOrEmpty()) text = "暂无数据"
    }

    fun setNoDataText(text: CharSequence?) {
        this.text = text
    }

    fun setClickAction(action: () -> Unit) {
        setOnClickListener { action() }
    }
}
