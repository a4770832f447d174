/*
 * Draws one row of sign-in cells for a cycle of days, all showing the same credit amount. Nothing
 * is marked until update supplies the signed day count and the amount, which redraws every cell.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.R

/**
 * 签到格子：一轮 [days] 天，已签的天数点亮，每格显示签到可得学分
 */
class IntegralSignInAdapter(private val days: Int) : RecyclerView.Adapter<IntegralSignInAdapter.VH>() {
    private var signedDays = 0
    private var integralAmount = 0

    fun update(signedDays: Int, integralAmount: Int) {
        this.signedDays = signedDays
        this.integralAmount = integralAmount
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = days

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(parent.context).inflate(R.layout.item_integral_sign_in, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Cells before signedDays count as signed: with 3 signed days, cells 0 to 2 read 已签 and
        // cell 3 reads 4天; a count above days marks them all.
        val signed = position < signedDays
        holder.amount.text = "+$integralAmount"
        holder.day.text = if (signed) "已签" else "${position + 1}天"
        // Signed cells show their amount in grey, the rest in red.
        holder.amount.setTextColor(Color.parseColor(if (signed) "#AAAAAA" else "#FA5050"))
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val amount: TextView = itemView.findViewById(R.id.integral_sign_in_amount)
        val day: TextView = itemView.findViewById(R.id.integral_sign_in_day)
    }
}
