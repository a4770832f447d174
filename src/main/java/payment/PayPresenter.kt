package payment

/** Loads the cashier's order and cancels it; the amounts are those of the last load. */
interface PayPresenter {
    fun fetchPayInfo(orderId: String)

    fun cancelOrder(orderId: String)

    fun getTotalAmount(): Double

    fun getPaidAmount(): Double

    fun getPayableAmount(): Double
}
