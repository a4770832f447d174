package device

/**
 * The device's advertising id (OAID), which the phone makers' identifier SDK hands out. That SDK doesn't
 * run here, so no id is known and the id reads empty.
 */
object OAIDManager {
    @JvmStatic
    fun getOaid(): String = ""
}
