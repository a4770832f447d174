package com.zenvetia.dailystudy.im.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** A WeChat mini program page to open: its original id and page path. */
data class MiniProgramParam(
    val originalId: String? = null,
    val path: String? = null
) : IKeepEntity
