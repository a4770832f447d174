package common

import android.content.Context
import app.common.WeChatHelper
import com.zenvetia.calligraphy.utils.ToastUtils

/** Tells the user that WeChat is needed, when it is not installed. */
object WeChatTips {
    @JvmStatic
    fun show(context: Context, tips: String) {
        if (!WeChatHelper.isWeChatInstalled(context)) ToastUtils.show(context, tips)
    }
}
