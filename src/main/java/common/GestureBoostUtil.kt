package common

/** Whether this system has the vendor's gesture-boost service (whose singleton can hold on to an activity). */
object GestureBoostUtil {
    @JvmStatic
    fun isSupported(): Boolean = runCatching { Class.forName("android.gestureboost.GestureBoostManager") }.isSuccess
}
