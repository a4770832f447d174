package viewbinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A view binding for an activity or a fragment, made on first read.
 * - Activity: inflated and set as the content view.
 * - Fragment with a view (made from its layout id): bound to that view, and bound again when the
 *   view is made anew.
 * - Fragment without a view yet: inflated, for onCreateView to return its root.
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val owner: Any
) : ReadOnlyProperty<Any?, T> {

    private var binding: T? = null
    private var rootAttached = false

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val current = binding
        if (owner is Fragment) {
            val view = owner.view
            if (current != null && ((view == null && (!rootAttached || !owner.isAdded)) || current.root === view)) {
                return current
            }
            @Suppress("UNCHECKED_CAST")
            val created = if (view != null) {
                bindingClass.getMethod("bind", View::class.java).invoke(null, view) as T
            } else {
                bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, owner.layoutInflater) as T
            }
            rootAttached = false
            markOnAttach(created)
            binding = created
            return created
        }
        if (current != null) {
            return current
        }
        val activity = owner as Activity
        @Suppress("UNCHECKED_CAST")
        val created = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as T
        binding = created
        activity.setContentView(created.root)
        return created
    }

    private fun markOnAttach(created: T) {
        created.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (binding === created) rootAttached = true
            }
            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}
