package router

import androidx.databinding.ObservableBoolean

/**
 * Whether the calendar permission has been granted: screens that asked for it wait on this state
 * to write the reminder they held back; the screen that receives the permission result sets it.
 */
class CalendarPermissionHolder private constructor() {

    private val granted = ObservableBoolean(false)

    fun calendarGranted(): ObservableBoolean = granted

    companion object {
        @JvmStatic
        val instance = CalendarPermissionHolder()

        @JvmStatic
        val grantedState: ObservableBoolean
            get() = instance.granted
    }
}
