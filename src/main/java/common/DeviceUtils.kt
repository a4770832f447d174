/*
 * Reads the Wi-Fi MAC address and copies text to the system clipboard.
 */
package common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.net.NetworkInterface

object DeviceUtils {

    /** The Wi-Fi MAC address, or the placeholder Android gives apps when it hides it. */
    @JvmStatic
    fun getMacAddress(): String {
        val wlan = try {
            // An exception while listing interfaces, no wlan0, or no hardware address each leave
            // null.
            NetworkInterface.getNetworkInterfaces()?.toList()?.firstOrNull { it.name == "wlan0" }?.hardwareAddress
        } catch (e: Exception) {
            null
        }
        // Each byte becomes two uppercase hex digits joined by colons, e.g. 0x0A and 0xFF give
        // "0A:FF".
        return wlan?.joinToString(":") { "%02X".format(it) } ?: "02:00:00:00:00:00"
    }

    @JvmStatic
    fun copyToClipBoard(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
