/*
 * Decides whether to show a coupon popup. After a delay it fetches unclaimed VIP coupons. If there
 * is at least one, the stored VIP visit count is above 1 and no popup was shown today, it shows
 * the first coupon for five seconds and then stores the show time. The visit count and show time
 * live in preferences, and the count grows only through recordVisit.
 */
package com.zenvetia.calligraphy.base

import androidx.fragment.app.FragmentManager
import com.zenvetia.calligraphy.base.vm.CouponApi
import app.common.DateUtils2
import kotlinx.coroutines.delay
import network.ServiceLocator
import prefs.PreferenceHelper

/**
 * Package: com.zenvetia.calligraphy.base
 */
object CheckCouponUtils {

    /**
     * Shared across calls, so dismissDialog closes whatever popup check last set.
     */
    private var currentDialog: CouponTopDialogFragmnet? = null


    // 查看是否显示优惠券弹窗
    suspend fun check(manager: FragmentManager, codeType: Int) {
        // Waits 30 seconds before any check is made.
        delay(30000)
        //检查优惠券弹窗条件
        try {
            val service = ServiceLocator.getService(CouponApi::class.java)
            // A null response ends the check without a popup.
            val result = service.fetchNoReceiveVipCoupons() ?: return
            if (result.isSuccess && result.value?.isNullOrEmpty() == false) {
                // With no stored record the count is 0, so the popup needs a stored count of at
                // least 2.
                val visitsBean = getVisitsVipBean()

                //当天访问vip页面超过1次 且当天没弹过优惠券弹窗
                if ((visitsBean?.number ?: 0) > 1 && !isShownToday()) {
                    //进行弹窗操作
                    setCurrentDialog(CouponTopDialogFragmnet.newInstance(result.value?.get(0) ?: return, codeType))
                    currentDialog?.show(manager, "CommonLoadingDialog")
                    //展示5秒 自动关闭
                    delay(5000)
                    // dismissAllowingStateLoss lets the popup close even if the host saved its
                    // state during the wait.
                    dismissDialog()
                    //记录当前优惠券显示
                    recordCouponShown()
                }
            } else {
                "错误：${result.data}"
            }

        } catch (e: Exception) {
            e.printStackTrace()
            "查看是否显示会员弹窗异常：$e"
        }
    }

    /**
     * dismiss弹窗
     */
    fun dismissDialog() {
        currentDialog?.dismissAllowingStateLoss()
    }

    /**
     * 获取当前的弹窗
     */
    fun getCurrentDialog(): CouponTopDialogFragmnet? {
        return currentDialog
    }

    /**
     * 是否已经在今天显示过优惠券弹窗
     */
    fun isShownToday(): Boolean {
        // With no stored time the default 0 is used, which never falls on the current day, so the
        // popup counts as not shown.
        val showTime = PreferenceHelper.getLong("SHOW_COUPON_DIALOG_DATE", 0L)
        val currentTime = System.currentTimeMillis()
        return DateUtils2.isSameDay(currentTime, showTime)
    }

    /**
     * 获取访问vip页面信息
     */
    fun getVisitsVipBean(): VisitsVipBean? {
        val preferences = PreferenceHelper.getObject("NUMBER_OF_VIP_VISITS_TODAY", VisitsVipBean::class.java)
        "访问vip页详情：$preferences"
        return preferences
    }

    /**
     * 添加上访问vip页面的记录
     */
    fun recordVisit() {
        val visitsVipBean = getVisitsVipBean()
        val date = visitsVipBean?.date ?: 0L
        var number = 0
        // A missing record or one from today adds one to the count. A record from an earlier day
        // resets the count, so a stored count of 3 from yesterday becomes 0, not 1.
        if (date == 0L || DateUtils2.isSameDay(visitsVipBean?.date ?: 0L, System.currentTimeMillis())) {
            //首次记录或同一天
            number = (visitsVipBean?.number ?: 0) + 1
        }


        // The date is rewritten on every visit, so it always marks the latest visit.
        PreferenceHelper.putObject("NUMBER_OF_VIP_VISITS_TODAY", VisitsVipBean(number, System.currentTimeMillis()))
    }

    /**
     * 记录优惠券展示
     */
    fun recordCouponShown() {
        PreferenceHelper.putLong("SHOW_COUPON_DIALOG_DATE", System.currentTimeMillis())
    }

    fun setCurrentDialog(dialog: CouponTopDialogFragmnet?) {
        this.currentDialog = dialog
    }

    /**
     * 统计条件
     * 1. 今天访问vip页面的次数
     */
    data class VisitsVipBean(
        var number: Int,
        var date: Long
    ) : IKeepEntity


}
