package com.zenvetia.core.rn

/** An event for the React-Native pages: its name and its json payload. */
data class EventWrap(val name: String, val data: String?)
