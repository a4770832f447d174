package calendar

import android.content.ContentResolver
import android.content.ContentValues
import android.provider.CalendarContract
import java.util.TimeZone

/** Writes class reminders into the phone's calendar: an event with an alert at its start. */
object CalendarEventWriter {
    private const val CALENDAR_ID = 1L

    /** Adds the event [title] ([desc]) from [start] to [end] (ms); null when the calendar took nothing. */
    fun insertEvent(resolver: ContentResolver, start: Long, end: Long, title: String?, desc: String?): Long? {
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, CALENDAR_ID)
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, desc)
            put(CalendarContract.Events.DTSTART, start)
            put(CalendarContract.Events.DTEND, end)
            put(CalendarContract.Events.HAS_ALARM, 1)
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        val eventId = resolver.insert(CalendarContract.Events.CONTENT_URI, event)?.lastPathSegment?.toLongOrNull() ?: return null
        resolver.insert(CalendarContract.Reminders.CONTENT_URI, ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, eventId)
            put(CalendarContract.Reminders.MINUTES, 0)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        })
        return eventId
    }
}
