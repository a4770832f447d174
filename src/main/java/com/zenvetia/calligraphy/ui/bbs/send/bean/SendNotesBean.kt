package com.zenvetia.calligraphy.ui.bbs.send.bean

/**
 * A note written while watching a lesson: its text and pictures, whether only the writer sees it,
 * and the lesson (sku, course, live room, class) and moment of the video it is about.
 */
data class SendNotesBean(
    val body: String,
    val images: List<ImageBean>,
    val privateMyself: Int = 0,
    val skuId: String? = null,
    val brandId: String? = null,
    val courseName: String? = null,
    val type: Int = 1,
    val liveId: Int? = null,
    val pointTime: Long = 0,
    val classId: Int? = null,
    val courseId: Int? = null,
    val admissionTicket: Int? = null
) {
    val imgList: List<ImageBean> get() = images
}
