// Stand-in for the cloud-mall SDK's host screen (the vendor's mall SDK isn't served): a plain screen
// that names the mall key it was opened for, so the mall tab's tap has a screen to open.
package com.zenvetia.mall.wdcloud

import android.os.Bundle
import android.widget.TextView
import com.zenvetia.calligraphy.base.BaseActivity
import com.zenvetia.calligraphy.base.KeyConfig

class WDCloudMallActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "商城 " + KeyConfig.WD_CLOUD_MALL_APP_KEY })
    }
}
