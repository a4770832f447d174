package com.zenvetia.dailystudy.usercenter.ui.integral

import android.os.Bundle
import android.widget.TextView
import com.zenvetia.calligraphy.base.BaseActivity

/**
 * 我的奖品：抽奖页“我的奖品”打开的页面（奖品列表的接口不在本项目中，只显示标题）
 */
class MyPrizeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(TextView(this))
        super.onCreate(savedInstanceState)
        setTitleText("我的奖品")
    }
}
