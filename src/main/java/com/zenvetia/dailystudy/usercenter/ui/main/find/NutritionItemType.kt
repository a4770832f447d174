/*
 * Pairs each entry button with a drawable resource and its Chinese label; the order of declaration
 * sets each entry's ordinal and its place in values().
 */
package com.zenvetia.dailystudy.usercenter.ui.main.find

import com.zenvetia.dailystudy.R

/**
 * The entry buttons of the nutrition and psychology headers: each button's icon and name.
 */
enum class NutritionItemType(val iconRes: Int, val title: String) {
    DAILY_DIET(R.drawable.nutrition_item_daily_diet, "每日食谱"),
    FOOD_RECOMMEND(R.drawable.nutrition_item_food_recommend, "食物推荐"),
    HEALTH_TEST(R.drawable.nutrition_item_health_test, "健康测评"),
    HEALTH_RECORD(R.drawable.nutrition_item_health_record, "健康记录"),
    FOOD_KCAL(R.drawable.nutrition_item_food_kcal, "食物热量"),
    FOOD_COMPARE(R.drawable.nutrition_item_food_compare, "食物对比"),
    HEALTH_CAL(R.drawable.nutrition_item_health_cal, "健康计算"),
    /**
     * The three PSYCHOLOGY_ entries follow the seven others, so values() lists them last.
     */
    PSYCHOLOGY_TEST(R.drawable.nutrition_item_psychology_test, "心理测评"),
    PSYCHOLOGY_VOICE(R.drawable.nutrition_item_psychology_voice, "疗愈声音"),
    PSYCHOLOGY_MUSE(R.drawable.nutrition_item_psychology_muse, "正念冥想")
}
