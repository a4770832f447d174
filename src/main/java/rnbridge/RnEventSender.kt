package rnbridge

import com.zenvetia.core.rn.EventWrap

/**
 * Sends events to the React-Native pages. With no React-Native host here the open RN page (the stand-in
 * RNBaseActivity) listens, and the last events are kept for the page opened next.
 */
object RnEventSender {
    private val listeners = LinkedHashSet<(String, EventWrap) -> Unit>()
    val sent = ArrayList<Pair<String, EventWrap>>()

    @JvmStatic
    @JvmOverloads
    fun send(eventName: String = "EventReminder", event: EventWrap) {
        sent.add(eventName to event)
        listeners.toList().forEach { it(eventName, event) }
    }

    fun addListener(listener: (String, EventWrap) -> Unit) = listeners.add(listener)

    fun removeListener(listener: (String, EventWrap) -> Unit) = listeners.remove(listener)
}
