/*
 * Fills PublicCourseDetailActivity's courseId, courseType and adItem from the extras of its
 * starting intent; the target must be that activity or the cast throws.
 */
package com.zenvetia.dailystudy.quality

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject

class `PublicCourseDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /** Copies the extras courseId, courseType and adItem into the activity; a missing adItem leaves null. */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: PublicCourseDetailActivity = target as PublicCourseDetailActivity
    substitute.courseId = substitute.getIntent().extras?.getString("courseId", substitute.courseId) ?: substitute.courseId
    // getIntExtra falls back to the current courseType when the extra is absent.
    substitute.courseType = substitute.getIntent().getIntExtra("courseType", substitute.courseType)
    // Uses the older untyped getParcelableExtra, whose deprecation warning is silenced here.
    @Suppress("DEPRECATION")
    substitute.adItem = substitute.getIntent().getParcelableExtra<AdvertiseDataObject>("adItem")
  }
}
