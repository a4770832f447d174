package com.zenvetia.dailystudy.quality.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** The teacher an ad's sign-up is handed to: WeChat id and QR code. */
data class AdTeacherQrBean(var groupUserWx: String? = null, var groupUserQrCode: String? = null) : IKeepEntity
