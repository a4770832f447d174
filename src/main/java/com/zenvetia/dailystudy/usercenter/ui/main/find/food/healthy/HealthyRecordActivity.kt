package com.zenvetia.dailystudy.usercenter.ui.main.find.food.healthy

import android.os.Bundle
import android.widget.TextView
import com.zenvetia.calligraphy.base.BaseActivity

/**
 * 健康记录: the health-record screen the tool grid and the nutrition header open. Its record view
 * model (HealthyRecordViewModel) is not in the build yet, so the screen shows only its title.
 */
class HealthyRecordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(TextView(this))
        super.onCreate(savedInstanceState)
        setTitleText("健康记录")
    }
}
