package com.zenvetia.dailystudy.usercenter.ui.main.mine

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * 菜单实体对象
 */
data class MenuEnable(
    var enable: Boolean,
    var menuPrice: String//菜单的价格
) : IKeepEntity
