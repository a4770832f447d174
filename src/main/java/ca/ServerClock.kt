package ca

/** The server's clock, as the difference from this device's: server time = device time + [offset]. */
object ServerClock {
    @JvmStatic
    var offset: Long = 0L
}
