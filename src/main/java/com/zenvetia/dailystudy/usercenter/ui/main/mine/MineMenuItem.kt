/*
 * Defines the entries of the personal-page menu. Each entry pairs its display text with a drawable
 * id and a tips string that defaults to empty, and the getters expose these three values.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import app.res.DrawableIds

enum class MineMenuItem(
    private val showText: String,
    private val resId: Int,
    private var tips: String = ""
) {
    MYPOST("我的贴子", DrawableIds.mine_mypost_icon),
    MALL("学分商城", DrawableIds.mine_mall_icon),
    FAMILY("家庭档案", DrawableIds.mine_family_icon),
    MESSAGE("我的消息", DrawableIds.mine_message_icon, ""),
    DOWNLOAD("我的下载", DrawableIds.mine_download_icon),
    ABOUT("关于我们", DrawableIds.mine_about_icon),
    COMPLAINT("我要投诉", DrawableIds.mine_omplatint_icon),
    SETTING("设置", DrawableIds.mine_setting_icon),
    PIC_FRAME("加画框", DrawableIds.mine_add_picframe_icon),
    SEE_HISTORY("浏览足迹", DrawableIds.mine_see_history_icon);

    fun getShowText(): String {
        return showText
    }

    fun getResId(): Int {
        return resId
    }

    fun getTips(): String {
        return tips
    }
}
