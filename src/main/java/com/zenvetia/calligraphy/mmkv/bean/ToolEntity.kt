package com.zenvetia.calligraphy.mmkv.bean

/** A tool shortcut (ToolsType by toolId); equal tools are the same shortcut. */
data class ToolEntity(
    val toolId: Int = 0,
    val toolName: String? = null,
    val toolUrl: String? = null,
    val firstCategoryId: Int? = null,
)
