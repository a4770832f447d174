package com.zenvetia.calligraphy.mmkv.bean

/** A section of the tool service page: tabId 0 is the user's own tools, the others tool categories. */
class ToolServiceEntity(
    val tabId: Int = 0,
    val tabName: String? = null,
    val tabList: ArrayList<ToolEntity>? = null,
)
