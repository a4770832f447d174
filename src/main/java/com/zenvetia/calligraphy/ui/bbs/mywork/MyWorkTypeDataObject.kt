package com.zenvetia.calligraphy.ui.bbs.mywork

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A kind of work the user has handed in (selectUserSubmitTaskList), by its courseType name.
 */
class MyWorkTypeDataObject : IKeepEntity
