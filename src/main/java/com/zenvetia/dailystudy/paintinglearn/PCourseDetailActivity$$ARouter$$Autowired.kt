/*
 * Copies launch extras from the activity's intent into the @Autowired fields of
 * PCourseDetailActivity. A field keeps its current value when the key is missing, except adItem.
 * The serialization service is looked up before anything is copied.
 */
package com.zenvetia.dailystudy.paintinglearn

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import router.Router

class `PCourseDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = Router.getInstance().getService(SerializationService::class.java)
        val substitute = target as PCourseDetailActivity
        // If there are no extras, or no courseId key, the field keeps its current value, which is
        // empty by default.
        substitute.courseId = substitute.intent.extras?.getString("courseId", substitute.courseId) ?: substitute.courseId
        substitute.courseType = substitute.intent.getIntExtra("courseType", substitute.courseType)
        // Unlike the other fields, adItem has no fallback, so it becomes null when the intent has
        // no adItem extra.
        substitute.adItem = substitute.intent.getParcelableExtra<AdvertiseDataObject>("adItem")
        substitute.isFreeClass = substitute.intent.getBooleanExtra("isFreeClass", substitute.isFreeClass)
        substitute.intentFirstFreeClass = substitute.intent.getBooleanExtra("intentFirstFreeClass", substitute.intentFirstFreeClass)
        substitute.defaultPage = substitute.intent.getIntExtra("defaultPage", substitute.defaultPage)

    }
}
