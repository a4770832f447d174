package com.zenvetia.dailystudy.quality

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import f1.a_2

class `PublicCoursePaySuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  /**
   * Copies intent extras into the activity. A missing extra leaves the field at its current value,
   * 0 or an empty string.
   */
  override fun inject(target: Any) {
    serializationService = a_2.c().g(SerializationService::class.java)
    val substitute: PublicCoursePaySuccessActivity = target as PublicCoursePaySuccessActivity
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType)
    substitute.orderNo = substitute.getIntent().extras?.getString("orderNo", substitute.orderNo) ?: substitute.orderNo
  }
}
