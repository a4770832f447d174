/*
 * Binds a held list of BMIData records to plain TextViews, one line per record. The companion maps
 * a BMI value to its band label and writes that label, with a background, into a given view.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthycal.bean.BMIData

/** A member's saved BMI results, newest first. */
class BMIDataAdapter : RecyclerView.Adapter<BMIDataHolder>() {
    private val dataList = ArrayList<BMIData>()

    /**
     * Returns the adapter's own list, so changes made through it show up once the caller notifies
     * the adapter.
     */
    fun getDataList(): MutableList<BMIData> = dataList

    /**
     * Replaces the contents but does not notify the adapter; the caller has to call a notify
     * method.
     */
    fun setData(list: List<BMIData>) {
        dataList.clear()
        dataList.addAll(list)
    }

    fun clearData() = dataList.clear()

    override fun getItemCount() = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BMIDataHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: BMIDataHolder, position: Int) = holder.bind(dataList[position])
}

class BMIDataHolder(private val view: TextView) : RecyclerView.ViewHolder(view) {
    fun bind(data: BMIData) {
        view.text = "${data.createTime.orEmpty()}  ${data.height?.toInt()}cm ${data.weight}kg  BMI ${data.bmi.orEmpty()}"
    }

    companion object {
        /** The band of a BMI by the Chinese adult standard: under 18.5, under 24, under 28, above. */
        fun statusOf(bmi: Float) = when {
            bmi < 18.5f -> "偏瘦"
            bmi < 24f -> "正常"
            bmi < 28f -> "超重"
            else -> "肥胖"
        }

        /**
         * background is a drawable resource id applied to the view.
         */
        fun setBmiStatus(view: TextView, bmi: Float, background: Int) {
            view.setBackgroundResource(background)
            view.text = "BMI ${bmi}  ${statusOf(bmi)}"
        }
    }
}
