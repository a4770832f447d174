package common

import android.content.Context
import com.zenvetia.calligraphy.base.CommonDialog2

/**
 * The confirm dialog: CommonDialog2 under the builder names its callers use.
 */
class ConfirmDialog {
    open class Builder(context: Context) : CommonDialog2.Builder(context)

    class ConfirmDialogBuilder(context: Context) : Builder(context)
}
