package com.zenvetia.dailystudy.learn.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The state of a live lesson's room. roomStatus 1, 2: not started; 3, 4: live; 5: ended, replay
 * not made yet; other: expired.
 */
data class CourseStatusBean(
    var roomId: String? = null,
    var roomStatus: Int? = null,
    var liveStartTimeNum: Long? = null,
) : IKeepEntity
