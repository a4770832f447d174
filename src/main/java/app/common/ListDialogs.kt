/*
 * A builder collects items, cancel text, flags and a listener, then build() hands them to an
 * ActionSheetDialog and forwards its item clicks and dismissals to that listener.
 */
package app.common

import android.content.Context
import com.zenvetia.calligraphy.base.ActionSheetDialog

/**
 * A bottom list of choices over a cancel row (an ActionSheetDialog). onSelect reports the picked
 * index, onDismiss any close.
 */
object ListDialogs {

    interface ListSelectListener {
        fun onSelect(index: Int)
        fun onDismiss()
    }

    class ListDialogBuilder(private val context: Context) {
        private var items: List<String?> = emptyList()
        private var cancelText: CharSequence? = null
        private var listener: ListSelectListener? = null
        private var selectable = true
        private var cancelable = true

        fun setItems(vararg items: String?) = apply { this.items = items.toList() }

        @JvmName("setItemsArray")
        fun setItems(items: Array<out String?>?) = apply { this.items = items?.toList() ?: emptyList() }

        fun setOptions(items: Array<out String?>?) = setItems(items)

        fun setItemArray(items: Array<out String?>?) = setItems(items)

        fun setCancelText(text: CharSequence?) = apply { cancelText = text }

        /**
         * A list that is not selectable only shows its items; taps on them are not reported.
         */
        fun setSelectable(selectable: Boolean) = apply { this.selectable = selectable }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setListener(listener: ListSelectListener?) = apply { this.listener = listener }

        fun build(): ActionSheetDialog {
            // The listener is read once here, so calling setListener after build() does not reach
            // a dialog already built; the selectable flag, by contrast, is read from the builder
            // at each click.
            val target = listener
            val dialog = ActionSheetDialog.Builder(context)
                .setItems(*items.map { it ?: "" }.toTypedArray())
                .setCancelText(cancelText)
                .setOnItemClickListener(object : ActionSheetDialog.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        if (selectable) target?.onSelect(position)
                    }

                    override fun onDismiss() {
                        target?.onDismiss()
                    }
                })
                .build()
            // Cancelable is set on the built dialog, after the ActionSheetDialog builder has run.
            dialog.setCancelable(cancelable)
            return dialog
        }
    }
}
