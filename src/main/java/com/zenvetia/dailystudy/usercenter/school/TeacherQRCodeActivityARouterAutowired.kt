package com.zenvetia.dailystudy.usercenter.school

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `TeacherQRCodeActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * A instance of the autowired service
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Only works for TeacherQRCodeActivity; any other target throws ClassCastException.
        val substitute = target as TeacherQRCodeActivity

        // No extras, no "QRUrl" key, or a null value for it all leave the field at its current
        // value.
        substitute.qrUrl = if (null == substitute.intent.extras) substitute.qrUrl else  substitute.intent.extras!!.getString("QRUrl", substitute.qrUrl)
    }

}
