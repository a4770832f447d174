package utils

import android.content.Context
import app.common.DensityUtils

/** The phone's storage, as the download screens show it ("总空间…/剩余…"). */
object ClassTypeProvider {
    fun getAvailableMemory(context: Context?): String = DensityUtils.getAvailableMemory(context)

    fun getTotalMemory(context: Context?): String = DensityUtils.getTotalMemory(context)
}
