/*
 * Drives the cashier screen. fetchPayInfo loads an order's pay info on the IO dispatcher and hands
 * it to the view, and cancelOrder cancels the order on the server. The last loaded entity is kept
 * in payment, which the amount getters read; they return 0.0 before any load succeeds.
 */
package payment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.utils.ToastUtils
import com.zenvetia.core.bean.PaymentEntity
import com.zenvetia.dailystudy.usercenter.ui.myorder.MyOrderApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceLocator

class PayPresenterImpl(private val view: PayView) : PayPresenter {
    private var payment: PaymentEntity? = null
    /**
     * When the view is a LifecycleOwner, the work follows its lifecycle, so a destroyed screen
     * cancels its pending calls.
     */
    private val scope get() = (view as? LifecycleOwner)?.lifecycleScope ?: MainScope()
    private fun api() = ServiceLocator.create(CashierApi::class.java)
    private fun order(orderId: String) = JsonObject().apply { addProperty("orderNo", orderId) }

    override fun fetchPayInfo(orderId: String) {
        scope.launch {
            // A thrown error becomes null and is handled like an unsuccessful answer.
            val resp = try { withContext(Dispatchers.IO) { api().payInfo(order(orderId)) } } catch (e: Exception) { null }
            val entity = resp?.data
            if (resp == null || !resp.isSuccess() || entity == null) {
                // On failure, the server's msg (if there is one) is shown as a toast before
                // showContent.
                resp?.msg?.let { ToastUtils.showToast(view.getContext(), it) }
                view.showContent()
                return@launch
            }
            payment = entity
            view.showPayInfo(entity)
            view.showError()
        }
    }

    override fun cancelOrder(orderId: String) {
        scope.launch {
            val resp = try { withContext(Dispatchers.IO) { ServiceLocator.create(MyOrderApi::class.java).cancelOrder(order(orderId)) } } catch (e: Exception) { null }
            if (resp?.isSuccess() == true) {
                // After a cancel, the kept entity shows CANCELLED with nothing left to pay, so
                // getPayableAmount returns 0.0 while the total and paid amounts keep their values.
                payment = payment?.copy(paymentStatus = "CANCELLED", waitPaidAmount = 0.0)
            }
        }
    }

    override fun getTotalAmount(): Double = payment?.totalAmount ?: 0.0

    override fun getPaidAmount(): Double = payment?.paidAmount ?: 0.0

    override fun getPayableAmount(): Double = payment?.waitPaidAmount ?: 0.0
}
