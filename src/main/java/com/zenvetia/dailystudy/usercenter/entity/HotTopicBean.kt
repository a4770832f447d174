package com.zenvetia.dailystudy.usercenter.entity

/**
 * A page of the topic list.
 */
class HotTopicBean {
    var list: MutableList<ListBean>? = null

    /** One topic: its name, description, picture and how many posts take part in it. */
    class ListBean {
        var topicId: Int? = null
        var topicName: String? = null
        var description: String? = null
        var topicPicUrl: String? = null
        var participateNum: Int? = null
    }
}
