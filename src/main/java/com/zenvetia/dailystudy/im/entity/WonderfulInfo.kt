package com.zenvetia.dailystudy.im.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** A highlight of a live room (LiveInfo.highList); no field is read yet. */
class WonderfulInfo : IKeepEntity
