package com.zenvetia.calligraphy.ui.bbs.postadapter

/**
 * A post's courseType as the server names it: free class homework, paid class homework, news
 * (article), topic post, question and answer, course note; OTHER for any other name.
 */
enum class PostTypeEnum {
    FREE, PAID, NEWS, TOPIC, QAA, NOTE, OTHER
}
