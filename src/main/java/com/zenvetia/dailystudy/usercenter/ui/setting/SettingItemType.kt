/*
 * Lists the settings entries, each paired with its display label.
 */
package com.zenvetia.dailystudy.usercenter.ui.setting

enum class SettingItemType(private val showText: String) {
    ABOUT("关于我们"),
    NOTICE("通知设置");

    fun getShowText(): String {
        return showText
    }
}
