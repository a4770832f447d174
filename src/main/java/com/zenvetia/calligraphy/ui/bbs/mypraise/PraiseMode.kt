package com.zenvetia.calligraphy.ui.bbs.mypraise

/** Which praises a list shows: those the user gave, or those the user received. */
enum class PraiseMode {
    PraiseOther,
    PraiseMe
}
