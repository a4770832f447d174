/*
 * Answer counts of a quiz round: correct answers and total.
 */
package com.zenvetia.calligraphy.ui.bbs.painting.quiz

import com.zenvetia.calligraphy.base.IKeepEntity

data class QuizResultDataObject(
    var correctNum: Int? = null,
    var total: Int? = null
) : IKeepEntity
