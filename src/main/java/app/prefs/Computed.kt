package app.prefs

/** A value worked out from others when read (same reading forms as [Pref]). */
class Computed<T>(private val read: () -> T) {
    fun get(): T = read()
    fun value(): T = read()
    fun getValue(): T = read()
}
