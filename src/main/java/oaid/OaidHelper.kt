package oaid

/**
 * The device's advertising id (OAID). It comes from the phone maker's identifier service, which this
 * device doesn't offer, so no id is known and the empty string is sent.
 */
object OaidHelper {
    @JvmStatic
    fun getOaid(): String = ""
}
