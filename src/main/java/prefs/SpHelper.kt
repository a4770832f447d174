package prefs

/** Saves a value for later screens: the app's settings store ([PreferenceHelper]). */
object SpHelper {
    @JvmStatic
    fun getInstance(): SpHelper = this

    fun put(key: String, value: String?) = PreferenceHelper.putString(key, value)
}
