package com.zenvetia.dailystudy.usercenter.ui.main.recommend

/** The tools a shortcut can open, by the server's toolId (type). */
enum class ToolsType(val type: Int, val toolName: String) {
    TYPE_SIGN(1, "积分签到"),
    TYPE_EIGHT_CALCULATION(2, "八字测算"),
    TYPE_DAILY_HOROSCOPE(3, "每日运势"),
    TYPE_LUCKY_ITEM(4, "开运好物"),
    TYPE_PAINTING(5, "名画鉴赏"),
    TYPE_ADD_FRAME(6, "加画框"),
    TYPE_DIET(7, "膳食推荐"),
    TYPE_FOOD_RECOMMEND(8, "食物推荐"),
    TYPE_HEALTH_TEST(9, "健康测评"),
    TYPE_HEALTH_RECORD(10, "健康记录"),
    TYPE_FOOD_CALORIES(11, "食物热量"),
    TYPE_FOOD_COMPARISON(12, "食物对比"),
    TYPE_HEALTH_COMPUTING(13, "健康计算"),
    TYPE_CALCULATED_INVESTMENT(14, "定投计算"),
    TYPE_CALCULATE_YIELD(15, "收益率计算"),
    TYPE_CALCULATE_FINAL_REVENNUE(16, "终值计算"),
    TYPE_CALCULATE_FINANCIAL_FREEDOM(17, "财务自由计算"),
    TYPE_PSYCHOLOGY(18, "心理测评"),
    TYPE_VOICE(19, "声音疗愈"),
    TYPE_MUSE(20, "艺术灵感"),
    TYPE_CREDIT_LOTTERY(21, "积分抽奖"),
}
