package com.zenvetia.calligraphy.ui.bbs.classwork

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The chapter a homework task (taskDetailId) belongs to.
 */
class ChapterInfoDataObject : IKeepEntity
