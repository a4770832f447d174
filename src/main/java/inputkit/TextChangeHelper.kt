/*
 * Wraps TextWatcher so callers pass one lambda instead of three overrides.
 */
package inputkit

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Runs onChanged with an edit text's text after every change.
 */
object TextChangeHelper {
    fun onTextChanged(editText: EditText, onChanged: (CharSequence) -> Unit) {
        // Each call adds another watcher that is never removed, so two calls on one view run both
        // callbacks.
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable arrives as empty text.
                onChanged(s ?: "")
            }
        })
    }
}
