package utils

import app.common.DateUtils2

/** The time this text names ("yyyy-MM-dd HH:mm:ss" and the like), in ms; 0 when it names none. */
fun String?.toMillis(): Long = DateUtils2.toMillis(this)
