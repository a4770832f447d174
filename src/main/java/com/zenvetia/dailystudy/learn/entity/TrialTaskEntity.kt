package com.zenvetia.dailystudy.learn.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** The lessons of a trial class's round (task), in class order. */
data class TrialTaskEntity(
    var videoList: List<VideoEntity>? = null,
) : IKeepEntity
