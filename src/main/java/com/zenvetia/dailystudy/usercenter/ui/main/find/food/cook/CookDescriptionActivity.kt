/*
 * Shows a recommended recipe's name and description from the "data" extra and adds a "生成餐单" button
 * under the description. The button opens HomeMemberChoiceActivity with the recipe's id as
 * "menuId".
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find.food.cook

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.dailystudy.R
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.entity.RecommendListBean

/** 一份推荐餐单的说明：名称和介绍（"data"），"skuId" 是打开它的课程；"生成餐单" 选一位成员，为其生成这份餐单。 */
class CookDescriptionActivity : BaseActivity() {
    /**
     * The recipe is null when the extra is missing or of another type; the screen then shows empty
     * text and the button passes menuId 0.
     */
    private val recipe by lazy { intent?.getSerializableExtra("data") as? RecommendListBean }
    val skuId by lazy { intent?.getIntExtra("skuId", 0) ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.item_title_info)
        setToolbarTitle(recipe?.name.orEmpty())
        findViewById<TextView>(R.id.tv_title).text = recipe?.name
        findViewById<TextView>(R.id.tv_info).text = recipe?.description.orEmpty()
        (findViewById<TextView>(R.id.tv_info).parent as ViewGroup).addView(TextView(this).apply {
            text = "生成餐单"
            setPadding(0, 48, 0, 0)
            setOnClickListener { startActivity(Intent(this@CookDescriptionActivity, HomeMemberChoiceActivity::class.java).putExtra("menuId", recipe?.id ?: 0)) }
        })
    }
}
