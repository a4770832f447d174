/*
 * Acts as a read-only property delegate. The first read reflectively calls the binding class's
 * static inflate(LayoutInflater) with the activity's inflater and makes the root the content view.
 * Every later read returns that same lazily held instance.
 */
package viewbinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * An activity's view binding, inflated on first read and set as the content view.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val activity: Activity
) : ReadOnlyProperty<Any?, T> {

    private val binding: T by lazy {
        @Suppress("UNCHECKED_CAST")
        val created = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) as T
        activity.setContentView(created.root)
        created
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = binding
}
