package com.zenvetia.dailystudy.learn.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** A class recommended to a user who has no formal class yet. */
data class RecommendEntity(
    var id: Int? = null,
    var title: String? = null,
    var coverUrl: String? = null
) : IKeepEntity
