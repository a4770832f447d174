package com.zenvetia.dailystudy.usercenter.ui.main.recommend

import com.zenvetia.calligraphy.mmkv.bean.ToolEntity

/** The tool service page's edits: save my tools, a tool added (x, y of its icon), cancel (reload). */
interface ToolEditListener {
    fun onSaveTools()
    fun onAddTool(tool: ToolEntity, x: Int, y: Int)
    fun onReload()
}
