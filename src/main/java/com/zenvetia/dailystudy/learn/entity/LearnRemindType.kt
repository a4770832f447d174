package com.zenvetia.dailystudy.learn.entity

/**
 * The banner a formal course package shows about its service period: over, frozen, paused,
 * closed by the user, ending soon (45 days or fewer left), or none.
 */
enum class LearnRemindType(val type: Int) {
    OVERDUE(1),
    FREEZE(2),
    PAUSED(3),
    USERCLOSE(4),
    WILLDUE(5),
    NORMAL(6),
}
