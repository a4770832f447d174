package com.zenvetia.calligraphy.ui.bbs.send

/**
 * What a post is published as: an article, a formal or trial class's homework, a topic post, a
 * note or a question.
 */
enum class SendType {
    INFO_TYPE,
    NORMAL_CLASS_TYPE,
    TRIAL_CLASS_TYPE,
    TOPIC_TYPE,
    NOTE_TYPE,
    ASK_TYPE
}
