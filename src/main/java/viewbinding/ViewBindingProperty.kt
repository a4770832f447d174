package viewbinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity's view binding, made on first read through the binding class's static
 * inflate(LayoutInflater), which also becomes the activity's content view. Screens read it before
 * super.onCreate so the content view is in place when the base class sets up.
 */
class ViewBindingProperty<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val activity: Activity
) : ReadOnlyProperty<Any?, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val created = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as T
        binding = created
        activity.setContentView(created.root)
        return created
    }
}
