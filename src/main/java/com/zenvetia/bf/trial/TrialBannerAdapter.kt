/*
 * Feeds the trial dialog's banner with a fixed list of three text steps, one full-size centred
 * TextView per page. Each page shows its step with a number that counts from 1.
 */
package com.zenvetia.bf.trial

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.zenvetia.calligraphy.base.banner.BannerV

/** The steps of adding the teacher on WeChat, one page each. */
class TrialBannerAdapter : BannerV.BaseBannerAdapter<BannerV.ViewHolder>() {
    private val steps = listOf("老师二维码已保存到相册", "打开微信，扫一扫", "从相册选取二维码，添加老师")

    /**
     * The page count follows the list, so adding a step to steps adds a page.
     */
    override fun getCount(): Int = steps.size

    /**
     * Each page is a new TextView that fills the banner's container, centred, at 15 sp.
     */
    override fun onCreateItem(container: ViewGroup, viewType: Int): BannerV.ViewHolder =
        BannerV.ViewHolder(TextView(container.context).apply {
            gravity = Gravity.CENTER
            textSize = 15f
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })

    /**
     * position counts from 0 while the label counts from 1; for example, position 0 shows "1. "
     * followed by the first step.
     */
    override fun onBindItem(holder: BannerV.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = "${position + 1}. ${steps[position]}"
    }
}
