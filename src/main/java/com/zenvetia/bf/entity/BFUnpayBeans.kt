package com.zenvetia.bf.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An unpaid order of the user for a goods card of the class. */
@Parcelize
data class BFUnpayProductBean(
    var orderNo: String = "",
    var itemNo: String = "",
    var itemName: String? = null,
    var itemPic: String? = null,
) : Parcelable

/** An unpaid deposit of the user for the class. */
@Parcelize
data class BFUnpayDepositBean(
    var depositId: Int = 0,
    var depositNo: String = "",
    var depositAmount: Double = 0.0,
    var itemPic: String? = null,
) : Parcelable

/** The user's unpaid deposits and orders of a class. */
data class BFUnpayWrapBean(
    var depositList: List<BFUnpayDepositBean>? = null,
    var orderList: List<BFUnpayProductBean>? = null,
)

/** Places left of a goods card. */
data class BFVideoProductRemainBean(
    var itemNo: String = "",
    var quota: Int = 0,
)

/** The class's live settings: which goods popup opens by itself, the popup's picture and title. */
data class BFLiveConfigBean(
    var liveAutoPopup: Int = 0,
    var depositAutoPopupFlag: Int = 0,
    var productPopupImgUrl: String? = null,
    var popupRemark: String? = null,
)

/** The WeChat mini program that reaches the class teacher. */
data class BFMiniProgramBean(
    var originId: String? = null,
    var pagePath: String? = null,
)

/** What the deposit payment dialog shows and pays. */
@Parcelize
data class BFDepositPaymentBean(
    var depositNo: String = "",
    var depositAmount: Double = 0.0,
    var itemNo: String? = null,
    var partnerId: String? = null,
    var prepayId: String? = null,
    var packageValue: String? = null,
    var nonceStr: String? = null,
    var timeStamp: String? = null,
    var sign: String? = null,
) : Parcelable

/** The share card of a course and its poster. */
data class BFWeChatInfoBean(
    var webpageUrl: String? = null,
    var userName: String? = null,
    var path: String? = null,
    var messageTitle: String? = null,
    var messageDescription: String? = null,
    var miniprogramType: Int = 0,
    var hdImageDataUrl: String? = null,
)

/** The tabs a student can pick when giving the teacher [star] stars. */
data class BFEvaluateLevelBean(
    var star: Int = 0,
    var tabs: List<String>? = null,
)

/** A lesson of the class's free course, as the all-free-courses dialog lists it. */
data class BFViewAllCourseEntity(
    var courseName: String? = null,
    var teacherName: String? = null,
    var startTime: String? = null,
)
