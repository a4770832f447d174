/*
 * Shows a fixed set of regions as "name +code" rows in a ListView. Tapping a row returns that
 * region's codes as an OK result and closes the screen.
 */
package com.zenvetia.dailystudy.usercenter.launching

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.R

/** Picks the region of an abroad phone number; answers its short name ("short") and dialling code ("tel"). */
class CountryCodeActivity : BaseActivity() {

    /**
     * Each Triple holds the display name, the short name and the dialling code without its plus
     * sign.
     */
    private val regions = listOf(
        Triple("中国香港", "HK", "852"),
        Triple("中国澳门", "MO", "853"),
        Triple("中国台湾", "TW", "886"),
        Triple("新加坡", "SG", "65"),
        Triple("美国", "US", "1"),
        Triple("日本", "JP", "81"),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country_code)
        val list = findViewById<ListView>(R.id.lv_country)
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, regions.map { "${it.first} +${it.third}" })
        // position indexes regions directly because the rows are mapped from regions in the same
        // order, e.g. row 4 answers US and 1.
        list.setOnItemClickListener { _, _, position, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra("short", regions[position].second).putExtra("tel", regions[position].third))
            finish()
        }
    }
}
