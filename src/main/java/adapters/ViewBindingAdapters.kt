package adapters

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapters the layouts' expressions call.
 */
object ViewBindingAdapters {

    /** A view bound visible shows, else it is gone. */
    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
