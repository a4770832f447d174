package com.zenvetia.dailystudy.usercenter.order.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What an order of a course or an evaluation carries besides its products: the course (id, type) or the evaluation id. */
@Parcelize
class OrderExtBean(
    var courseId: String? = null,
    var courseType: Int = 0,
    var id: Int? = null,
) : Parcelable
