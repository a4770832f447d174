package com.zenvetia.bf.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.common.NumberFormatter
import com.zenvetia.bf.activity.BFFreeCourseVideoActivity
import res.StyleRes

/**
 * The detail of the goods card last asked for: name, description, price, and its pay buttons
 * (deposit where it has one, full price).
 */
class BFCourseGoodsDetailDialog(private val videoScreenMode: Int = 0) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes.videoDialogPortraitTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity() as BFFreeCourseVideoActivity
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(Color.WHITE) }
        val detail = activity.freeVideoViewModel.goodsDetail.value ?: return root
        root.addView(text(detail.itemName ?: detail.itemNo))
        detail.itemDesc?.let { root.addView(text(it)) }
        root.addView(text("¥" + NumberFormatter.formatNumber(detail.price)))
        if (detail.deposit > 0) {
            root.addView(text("付订金 ¥" + NumberFormatter.formatNumber(detail.deposit)).apply {
                setOnClickListener {
                    detail.saleType = 1
                    activity.detailPay(detail)
                }
            })
        }
        root.addView(text(if (detail.orderStatus == "PAID") "已购买" else "立即购买").apply {
            setOnClickListener {
                detail.saleType = 2
                activity.detailPay(detail)
            }
        })
        return root
    }

    private fun text(value: String) = TextView(requireContext()).apply {
        text = value
        textSize = 15f
        setPadding(24, 20, 24, 20)
    }
}
