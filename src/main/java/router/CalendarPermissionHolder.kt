package router

import androidx.databinding.ObservableBoolean

/** Whether the calendar permission was granted; reminders held back for it wait on this state. */
object CalendarPermissionHolder {
    val grantedState = ObservableBoolean(false)

    val instance get() = this

    fun calendarGranted(): ObservableBoolean = grantedState

    fun permissionState(): ObservableBoolean = grantedState
}
