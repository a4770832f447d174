/*
 * Binds CreditDetail rows into item views, showing amount with a sign and colour chosen by type,
 * and forwards row clicks to the host the base adapter reports.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.ItemCreditDtailBinding
import com.zenvetia.calligraphy.base.BaseNoHeadRecyclerAdapter
import app.common.DateUtils2

class CreditDetailAdapter() :
    BaseNoHeadRecyclerAdapter<CreditDetail, CreditDetailAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int) {
        val credit = getItem(position)
        holder.bind(credit)

        // The position is captured at bind time; a click is dropped when getHost() returns null.
        holder.itemView.setOnClickListener {
            onItemClick(it, position)
        }
    }

    private fun onItemClick(view: View, position: Int) {
        getHost()?.onItemClick(view, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * Each holder inflates its own item binding from the parent's context, with attachToParent
     * false because RecyclerView adds the view itself.
     */
    class VH(
        private var parent: ViewGroup,
        private val mViewBinding: ItemCreditDtailBinding = ItemCreditDtailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(mViewBinding.root) {
        fun bind(entity: CreditDetail) {
            mViewBinding.creditItemUsername.text = entity.remark
            mViewBinding.creditItemTime.text = DateUtils2.formatDate(entity.createTime)
            // Type 1 is a gain and any other value, null included, a deduction: amount "20" shows
            // "+20" for type 1 and "-20" for type 2, and a null amount prints "null".
            mViewBinding.creditItemValue.text = if (entity.type == 1) {
                "+${entity.amount}"
            } else {
                "-${entity.amount}"
            }
            // Colour follows the same split as the sign: one colour for type 1, another for every
            // other value.
            when (entity.type) {
                1 -> {
                    mViewBinding.creditItemValue.setTextColor(Color.parseColor("#333333"))
                }
                else -> {
                    mViewBinding.creditItemValue.setTextColor(Color.parseColor("#FA5050"))
                }
            }
        }

    }
}
