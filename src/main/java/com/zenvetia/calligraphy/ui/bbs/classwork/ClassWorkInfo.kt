package com.zenvetia.calligraphy.ui.bbs.classwork

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * The class a homework wall shows, as the server answers for a class id.
 */
class ClassWorkInfo : IKeepEntity
