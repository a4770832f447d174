/*
 * Supplies the sign-in success title and message text to the tips dialog that IntegralTipsDialog
 * shows.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

/**
 * 签到成功：显示签到获得的学分（arguments 的 bundleData）
 */
class SignInSuccessDialog : IntegralTipsDialog() {

    override fun title(): String = "签到成功"

    override fun content(amount: Int): String = "签到获得${amount}学分，明天继续哦~"
}
