package com.zenvetia.calligraphy.utils

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

object NetUtils {
    /** The device's own IPv4 address on its active network (not loopback), or "" when it has none. */
    @JvmStatic
    fun getClientIp(context: Context): String = runCatching {
        NetworkInterface.getNetworkInterfaces().toList()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }?.hostAddress
    }.getOrNull() ?: ""
}
