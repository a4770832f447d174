/*
 * Renders a reading carried wholly in the extras that createIntent writes; nothing is fetched
 * here. The info text lists gender, solar date and lunar date, and the chart fills a four-column
 * grid through DivinationResultMpAdapter. Two more text lines show the element counts and the
 * day-master analysis. Without a result extra the activity finishes at once.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.zhouyi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.appblogic.R
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.usercenter.entity.BirthDayDivinationResultEntity

/** The reading of a birth chart: who and when, the four pillars, the elements counted and what they say. */
class BirthdayDivinationResultActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_birthday_divination_result)
        super.onCreate(savedInstanceState)
        setToolbarTitle(getString(R.string.birthday_divination_title))
        // The elvis returns from onCreate after finish(), so nothing below runs without a result.
        val result = intent.getSerializableExtra(EXTRA_RESULT) as? BirthDayDivinationResultEntity ?: return finish()
        // When this is null, the solar line is left out and the lunar line uses only the server's
        // text.
        val solar = intent.getIntArrayExtra(EXTRA_SOLAR)
        val gender = if (intent.getIntExtra(EXTRA_GENDER, 0) == 0) "乾造（男）" else "坤造（女）"
        findViewById<TextView>(R.id.tv_info).text = listOfNotNull(
            gender,
            solar?.let { "阳历 " + LunarConverter.formatSolarDate(it) },
            "阴历 " + (result.lunar ?: solar?.let { LunarConverter.formatLunarDate(it) }.orEmpty()),
        ).joinToString("\n")
        findViewById<RecyclerView>(R.id.rv_chart).apply {
            layoutManager = GridLayoutManager(this@BirthdayDivinationResultActivity, 4)
            adapter = DivinationResultMpAdapter(result.mpList.orEmpty())
        }
        // Example: counts {木=2, 火=3} become "木2  火3", in the order the map iterates.
        val counts = result.elementCount.orEmpty().entries.joinToString("  ") { "${it.key}${it.value}" }
        findViewById<TextView>(R.id.tv_elements).text = "五行：$counts" +
            if (result.lack.isNullOrEmpty()) "，五行俱全" else "，五行缺${result.lack}"
        findViewById<TextView>(R.id.tv_analysis).text =
            "日主：${result.dayMaster.orEmpty()}（${result.strength.orEmpty()}）\n喜用神：${result.favourable.orEmpty()}"
    }

    companion object {
        private const val EXTRA_SKU_ID = "skuId"
        private const val EXTRA_RESULT = "result"
        private const val EXTRA_GENDER = "gender"
        private const val EXTRA_SOLAR = "solar"

        /**
         * putExtra takes result through its Serializable overload, which the screen's
         * getSerializableExtra reads back.
         */
        fun createIntent(context: Context, skuId: Int, result: BirthDayDivinationResultEntity, gender: Int, solar: IntArray): Intent =
            Intent(context, BirthdayDivinationResultActivity::class.java)
                .putExtra(EXTRA_SKU_ID, skuId)
                .putExtra(EXTRA_RESULT, result)
                .putExtra(EXTRA_GENDER, gender)
                .putExtra(EXTRA_SOLAR, solar)
    }
}
