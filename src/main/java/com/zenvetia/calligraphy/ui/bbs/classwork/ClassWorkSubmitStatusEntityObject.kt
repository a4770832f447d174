package com.zenvetia.calligraphy.ui.bbs.classwork

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * Whether the user has handed in the homework of a class round (isSubmit).
 */
class ClassWorkSubmitStatusEntityObject : IKeepEntity
