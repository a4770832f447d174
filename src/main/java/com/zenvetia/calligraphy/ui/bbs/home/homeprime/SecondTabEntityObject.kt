package com.zenvetia.calligraphy.ui.bbs.home.homeprime

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A second-level tab of a discover sort tab: the course type its posts are filtered by.
 */
data class SecondTabEntityObject(
    var courseType: String? = "",
    var courseName: String? = ""
) : IKeepEntity
