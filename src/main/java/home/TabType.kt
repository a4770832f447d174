package home

/**
 * The home screen's bottom tabs. The first five are declared in the order HomeActivity lists them,
 * so each one's ordinal is its page index; "targetIndex" extras carry these ordinals. The icons are
 * drawable ids (0 for none); a tab with a lottie asset shows the animation instead of icon and
 * title.
 */
enum class TabType(val title: String, val selectedIcon: Int, val normalIcon: Int?, val lottieAsset: String?) {
    PAINTING("名画", 0, null, null),
    CATEGORY("分类", 0, null, null),
    BBS("社区", 0, null, null),
    LEARN("学习", 0, null, null),
    MINE("我的", 0, null, null),
    MALL("商城", 0, null, null),
    LEARN_ANIMATION("学习", 0, null, null),
    FIND("发现", 0, null, null),
    QUALITY_COURSE("精品课", 0, null, null)
}
