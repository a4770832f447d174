package com.zenvetia.calligraphy.ui.bbs.user

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A course task (lesson) a post or homework refers to.
 */
class TaskDetailDataObject : IKeepEntity
