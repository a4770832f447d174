/*
 * Fills NewCourseDetailActivity's type and courseId from the extras of the intent that started it;
 * inject expects that activity as its target.
 */
package com.zenvetia.dailystudy.quality

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `NewCourseDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /** Copies the extras type and courseId into the activity; a missing one keeps the field's value. */
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: NewCourseDetailActivity = target as NewCourseDetailActivity
    // A missing extras bundle, or a missing or null string, leaves the field as it was.
    substitute.type = substitute.getIntent().extras?.getString("type", substitute.type) ?: substitute.type
    substitute.courseId = substitute.getIntent().extras?.getString("courseId", substitute.courseId) ?: substitute.courseId
  }
}
