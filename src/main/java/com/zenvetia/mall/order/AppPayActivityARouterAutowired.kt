/*
 * Sets AppPayActivity's autowired field when ARouter calls inject with that activity as the
 * target.
 */
package com.zenvetia.mall.order

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvetia.mall.order.instalment.entity.InstalmentParam

class `AppPayActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any other target type throws ClassCastException.
    target as AppPayActivity
    // Reads the Parcelable extra named instalmentParam; a missing extra gives null.
    target.instalmentParam = target.intent.getParcelableExtra<InstalmentParam>("instalmentParam")
  }
}
