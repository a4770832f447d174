package payment

import android.content.Context
import com.zenvetia.core.bean.PaymentEntity

/** The cashier screen as its presenter drives it. */
interface PayView {
    fun getContext(): Context

    fun showPayInfo(viewEntity: PaymentEntity)

    /** The retry page in place of the order (a failed load). */
    fun showContent()

    /** The order and its pay button. */
    fun showError()

    fun hideContent()
}
