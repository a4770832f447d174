/*
 * Lists pay channels as TextViews built in code, marking the checked row with a filled dot and the
 * others with a hollow one. setData replaces the list and moves the check back to row 0 when it
 * falls out of range. Taps on ordinary rows move the check, and getSelectedBank reads it.
 */
package com.zenvetia.mall.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.bean.PayBankEntity

/**
 * The cashier's pay channels, one checkable row each. A loan row with plans to pick
 * ("SELECTED_INSTALLMENT") opens the plans through the listener instead of being checked.
 */
class NewPaymentAdapter(private val context: Context) : RecyclerView.Adapter<NewPaymentAdapter.Holder>() {
    interface PaymentItemListener {
        fun onInstalmentSelected(entity: PayBankEntity?)
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private val banks = arrayListOf<PayBankEntity>()
    /**
     * Index into banks; it can point past the end, e.g. while the list is empty, and
     * getSelectedBank copes with that.
     */
    private var checked = 0
    private var listener: PaymentItemListener? = null

    fun setItemListener(listener: PaymentItemListener) {
        this.listener = listener
    }

    fun setData(list: List<PayBankEntity>?) {
        banks.clear()
        list?.let { banks.addAll(it) }
        // With checked at 3 and a new list of 2, the check returns to row 0.
        if (checked >= banks.size) checked = 0
        notifyDataSetChanged()
    }

    fun setCheckedPosition(position: Int) {
        checked = position
        notifyDataSetChanged()
    }

    /** The checked channel; WeChat when there is none. */
    fun getSelectedBank(): PayBankEntity = banks.getOrNull(checked) ?: PayBankEntity(payMethodCode = "FM_WEIXIN")

    override fun getItemCount() = banks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Padding is given in raw pixels, not dp.
        setPadding(32, 32, 32, 32)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bank = banks[position]
        // The label falls back from payMethodName, to 分期购 for a loan, then to the method code,
        // then to empty text.
        val name = bank.payMethodName ?: if (bank.isLoan == 1) "分期购" else bank.payMethodCode ?: ""
        holder.text.text = if (position == checked) "● $name" else "○ $name"
        holder.text.setOnClickListener {
            if (bank.isLoan == 1 && bank.mInstallments == "SELECTED_INSTALLMENT") {
                listener?.onInstalmentSelected(bank)
            } else {
                // The position is read at tap time rather than captured from the bind, so it
                // follows rows that moved since.
                setCheckedPosition(holder.bindingAdapterPosition)
            }
        }
    }
}
