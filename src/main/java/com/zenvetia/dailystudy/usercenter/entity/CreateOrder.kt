package com.zenvetia.dailystudy.usercenter.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** An order created for a course goods: its number, empty when none was made. */
data class CreateOrder(var orderNumber: String = "") : IKeepEntity
