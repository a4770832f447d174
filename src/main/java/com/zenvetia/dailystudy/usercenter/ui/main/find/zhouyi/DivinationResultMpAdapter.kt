/*
 * Shows a list of strings in item views, stripping parenthesised text and toggling divider lines
 * as if items sit four per row. setDataList replaces the whole list and redraws every item.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.databinding.BirthdayDivinationResultMpItemBinding
import com.zenvetia.calligraphy.video.adapter.BaseRecyclerAdapter

class DivinationResultMpAdapter(list: List<String>) : BaseRecyclerAdapter<DivinationResultMpAdapter.ViewHolder>() {

    private var dataList: List<String> = list
    override fun getCount(): Int {
        return dataList.size
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            BirthdayDivinationResultMpItemBinding.inflate(
                LayoutInflater.from(parent!!.context), parent, false
            )
        )
    }

    override fun onBindHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(dataList[position], position)
    }

    fun setDataList(list: List<String>) {
        dataList = list
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: BirthdayDivinationResultMpItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(text: String, position: Int) {
            // The greedy pattern removes from the first "(" to the last ")", so "A(b)C(d)" becomes
            // "A"; full-width brackets are left alone.
            binding.tvContent.text = text.replace("\\(.*\\)".toRegex(), "")

            // Positions 0–3 hide the horizontal line; position 5 shows both lines, while 7 (7 % 4
            // == 3) hides the vertical one.
            binding.horizontalLine.visibility = if (position < 4) View.INVISIBLE else View.VISIBLE
            binding.verticalLine.visibility =
                if (position < 4 || (position % 4 == 3)) View.INVISIBLE else View.VISIBLE
        }
    }
}
