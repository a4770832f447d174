package delegate

import viewbinding.ViewBindingProperty

/** An activity's view binding made on first read, which becomes its content view: [ViewBindingProperty]. */
typealias ActivityBindingDelegate<T> = ViewBindingProperty<T>
