package calendar

import android.content.ContentResolver
import android.content.ContentValues
import android.provider.CalendarContract
import java.util.TimeZone

/**
 * Writes class reminders into the phone's calendar: an event on the first calendar the phone
 * holds, with an alert at its start. Nothing is written when the phone has no calendar or the
 * calendar permission is missing.
 */
object CalendarEventWriter {

    /** Returns the new event's id, or -1 when nothing was written. */
    @JvmStatic
    fun insertEvent(resolver: ContentResolver, startMillis: Long, endMillis: Long, title: String?, description: String?): Long {
        return try {
            val calendarId = resolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)
                ?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return -1
            val event = resolver.insert(CalendarContract.Events.CONTENT_URI, ContentValues().apply {
                put(CalendarContract.Events.CALENDAR_ID, calendarId)
                put(CalendarContract.Events.DTSTART, startMillis)
                put(CalendarContract.Events.DTEND, endMillis)
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, description)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }) ?: return -1
            val eventId = event.lastPathSegment?.toLongOrNull() ?: return -1
            resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, eventId)
                put(CalendarContract.Reminders.MINUTES, 0)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            })
            eventId
        } catch (e: SecurityException) {
            -1
        }
    }

    @JvmStatic
    fun insertReminder(resolver: ContentResolver, startMillis: Long, endMillis: Long, title: String?, description: String?): Long =
        insertEvent(resolver, startMillis, endMillis, title, description)
}
