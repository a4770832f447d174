/*
 * Decides when to show the market guide dialog. It stores the last time the guide was shown in
 * LoginManager preferences, and a separate enabled flag connects the two public calls.
 * enableGuideIfDue sets the flag when no time is stored or more than 30 whole days have passed.
 * showGuideDialog shows the dialog only while the flag is set, then clears it and records the
 * time.
 */
package com.zenvetia.calligraphy.base

import androidx.fragment.app.FragmentManager
import java.util.Date
import account.LoginManager

object MarketGuideHelper {

  /**
   * Integer division truncates. For example, 30 days and 23 hours gives 30.
   */
  private fun daysBetween(d1: Date, d2: Date): Long {
    return (d2.time - d1.time) / (1000 * 60 * 60 * 24)
  }

  private fun shouldShowGuide(): Boolean {
    // 获取上次显示引导的时间
    val lastShownTime = LoginManager.getPreferences().getGuideShownTime(0L)
    val lastShownDate = Date(lastShownTime)
    val currentDate = Date()
    val days = daysBetween(lastShownDate, currentDate)
    // Strictly greater, so at least 31 whole days must pass.
    return days > 30
  }

  private fun saveLastShownTime() {
    val currentTime = Date().time
    LoginManager.getPreferences().setGuideShownTime(currentTime)
  }

  fun enableGuideIfDue() {
    // 0 is the default when no time has been saved, so the guide is enabled on the first run.
    if (LoginManager.getPreferences().getGuideShownTime(0L) == 0L ||
      shouldShowGuide()
    ) {
      LoginManager.getGuideSettings().setGuideEnabled(true)
    }
  }

  fun showGuideDialog(fragmentManager: FragmentManager) {
    if (LoginManager.getGuideSettings().isGuideEnabled()) {
      val dialog = MarketGuideDialog()
      // showNow commits at once. The flag is then cleared, so a second call does nothing until
      // enableGuideIfDue turns it back on.
      dialog.showNow(fragmentManager, "MarketGuideDialog")
      // 显示后将标志设为 false
      LoginManager.getGuideSettings().setGuideEnabled(false)
      saveLastShownTime() // 保存当前时间
    }
  }
}
