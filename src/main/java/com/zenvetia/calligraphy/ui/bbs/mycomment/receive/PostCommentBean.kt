package com.zenvetia.calligraphy.ui.bbs.mycomment.receive

import com.zenvetia.calligraphy.base.IKeepEntity

/**
 * A comment someone left on the user's post (replyList).
 */
class PostCommentBean : IKeepEntity
