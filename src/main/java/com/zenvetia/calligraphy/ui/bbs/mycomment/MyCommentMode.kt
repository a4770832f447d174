package com.zenvetia.calligraphy.ui.bbs.mycomment

/** Which comments a list shows: those the user wrote, or replies the user received. */
enum class MyCommentMode {
    MyComment,
    CommentMe
}
