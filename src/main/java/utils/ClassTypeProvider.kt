package utils

import android.content.Context
import app.common.DensityUtils
import com.zenvetia.calligraphy.ui.bbs.send.SendType

/**
 * A send screen tells what it publishes (getType); the companion gives the phone's storage, as the
 * download screens show it ("总空间…/剩余…").
 */
interface ClassTypeProvider {
    fun getType(): SendType

    companion object {
        fun getAvailableMemory(context: Context?): String = DensityUtils.getAvailableMemory(context)

        fun getTotalMemory(context: Context?): String = DensityUtils.getTotalMemory(context)
    }
}
