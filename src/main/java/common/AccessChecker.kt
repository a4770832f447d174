package common

import android.content.Context
import com.zenvetia.calligraphy.utils.FastClickUtils

/**
 * Whether an entry that opens a screen or menu is to be ignored this time: a tap right after the
 * previous one.
 */
object AccessChecker {
    @JvmStatic
    fun isBlocked(context: Context): Boolean = FastClickUtils.isFastClick()
}
