package sorting

import com.zenvetia.core.bean.PayBankEntity

/** The cashier's channels in the server's order (sort), loans last. */
class PayBankComparator : Comparator<PayBankEntity> {
    override fun compare(a: PayBankEntity, b: PayBankEntity): Int =
        compareValuesBy(a, b, { it.isLoan }, { it.sort })
}
