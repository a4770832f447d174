package com.zenvetia.dailystudy

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvetia.core.rn.EventWrap
import rnbridge.RnEventSender

/**
 * Stand-in for the React-Native page host (route "/app/RNBaseActivity"): the React-Native runtime can't run
 * here, so the screen shows the page it was asked for (its extras) and the events sent to the pages while open.
 */
class RNBaseActivity : Activity() {
    private lateinit var events: TextView
    private val listener: (String, EventWrap) -> Unit = { name, event ->
        runOnUiThread { events.append("$name: ${event.name} ${event.data.orEmpty()}\n") }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        val page = TextView(this).apply {
            text = extras?.keySet()?.sorted()?.joinToString("\n") { "$it: ${extras.get(it)}" }.orEmpty()
        }
        events = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(page)
            addView(events)
        })
        RnEventSender.addListener(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        RnEventSender.removeListener(listener)
    }
}
