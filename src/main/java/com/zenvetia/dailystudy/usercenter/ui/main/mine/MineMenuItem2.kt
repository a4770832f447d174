/*
 * Lists the fixed entries of a menu. Each entry pairs a title with a drawable resource id and a
 * badge label text, which callers read through the getters. Enum constants are singletons, so
 * every reader of an entry shares its label.
 */
package com.zenvetia.dailystudy.usercenter.ui.main.mine

import app.res.DrawableIds

enum class MineMenuItem2(
    private val title: String,
    private val img: Int,
    private var count: Int? = null,
    private var labelText: String = "",
    private var bigger: Boolean = false
    ) {
    MY_COURSE(title = "我的课程", img = DrawableIds.mine_my_course_icon, bigger = true),
    COUPON(title = "优惠券", img = DrawableIds.mine_feature_coupon_new),
    SEE_HISTORY(title = "收藏浏览", img = DrawableIds.painting_mine_see_hestory_ic, bigger = true),
    CUSTOMER(title = "我的客服", img = DrawableIds.mine_customer_icon, bigger = true),
    IMGROUP(title = "画友群", img = DrawableIds.painting_mine_imgroup_ic, bigger = true),
    /**
     * Only entry whose label starts non-empty; every other entry starts with an empty string.
     */
    RESEARCH(title = "有奖调研", img = DrawableIds.mine_research_icon, bigger = true, labelText = "奖"),
    INVITE(title = "邀请送会员", img = DrawableIds.mine_invite_icon, bigger = true),
    EVALUATION(title = "评价有礼", img = DrawableIds.mine_evaluation_icon, bigger = true),
    SETTING(title = "设置", img = DrawableIds.painting_mine_setting_ic, bigger = true),
    ABOUT(title = "关于我们", img = DrawableIds.painting_mine_about_ic, bigger = true),
    ;

    public fun getImg(): Int = this.img

    public fun getLabelText(): String = this.labelText

    public fun getTitle(): String = this.title

    /**
     * Replaces the label for this constant everywhere it is read, not per screen.
     */
    public fun setLabelText(labelText: String) {
        this.labelText = labelText
    }

}
