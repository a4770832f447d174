/*
 * Copies the "pageType" and "orderNo" intent extras into a PublicCoursePaySuccessActivity through
 * ARouter's ISyringe, keeping each field's current value when its extra is missing.
 */
package com.zenvetia.dailystudy.quality

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PublicCoursePaySuccessActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: PublicCoursePaySuccessActivity = target as PublicCoursePaySuccessActivity
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType)
    // A null extras bundle or a missing key both fall back to the current orderNo.
    substitute.orderNo = substitute.getIntent().extras?.getString("orderNo", substitute.orderNo) ?: substitute.orderNo
  }
}
