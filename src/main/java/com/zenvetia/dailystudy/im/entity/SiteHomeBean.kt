package com.zenvetia.dailystudy.im.entity

import com.zenvetia.calligraphy.base.IKeepEntity

/** The site a live room belongs to (LiveInfoEntity.siteInfo); no field is read yet. */
class SiteHomeBean : IKeepEntity
