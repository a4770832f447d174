/*
 * Callbacks that the lottery page's dialogs make on their host activity, which they reach by
 * casting it.
 */
package com.zenvetia.dailystudy.usercenter.ui.integral

/**
 * 抽奖页的弹窗回调：取消、再抽一次（type 0 学分抽奖）、去使用奖品、去赚学分
 */
interface LotteryCallback {
    fun onCancelResult()
    fun onLotteryDraw(type: Int)
    fun onUseXuefen()
    fun onMakeXuefen()
}
