/*
 * Shows one license image whose address arrives in the url extra, and titles the toolbar from the
 * licenseType extra.
 */
package com.zenvetia.dailystudy.usercenter.ui.setting

import android.os.Bundle
import app.res.ResStrings
import com.zenvetia.appblogic.databinding.ActivityLisenceBinding
import com.zenvetia.calligraphy.base.BaseActivity

class LicenseActivity :BaseActivity(){
    private lateinit var binding: ActivityLisenceBinding
    companion object{
        const val LICENSE_TYPE_BUSINESS_OPERATION = 0 //经营许可证
        const val LICENSE_TYPE_INTERNET_COPYRIGHT_COOPERATION = 1 // 网络文化经营许可证
        const val LICENSE_TYPE_VALUE_ADDED_TELECOMMUNICATION = 2 // 增值电信业务经营许可证
    }
    /**
     * -1 matches none of the three constants, so a missing extra leaves the toolbar title
     * unchanged.
     */
    private var licenseType: Int = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityLisenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        readLicenseType()
        initView()
    }

    private fun readLicenseType(){
        licenseType = intent.getIntExtra("licenseType", -1)
    }

    private fun initView() {
        val imageUrl = intent.getStringExtra("url")
        binding.licenseImage.setImageURI(imageUrl)
        // Types 0, 1 and 2 each select a string resource, e.g. licenseType 1 gives the net license
        // title; any other value gives null and the title call is skipped.
        val title = when (licenseType) {
            LICENSE_TYPE_BUSINESS_OPERATION -> getString(ResStrings.usercenter_business_license)
            LICENSE_TYPE_INTERNET_COPYRIGHT_COOPERATION -> getString(ResStrings.usercenter_net_license)
            LICENSE_TYPE_VALUE_ADDED_TELECOMMUNICATION -> getString(ResStrings.usercenter_vaule_add_license)
            else -> null
        }
        title?.let { setToolbarTitle(it) }
    }

}
