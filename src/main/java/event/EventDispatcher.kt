package event

import rnbridge.RnEventSender
import com.zenvetia.core.rn.EventWrap

/** Posts an event by name to the React-Native pages. */
object EventDispatcher {
    fun post(eventName: String, event: EventWrap) = RnEventSender.send(eventName, event)
}
