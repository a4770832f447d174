/*
 * Drives two learn-area course screens through AppDriver against LocalBackend: the pay-success
 * page, opened with a page type and order number, and the complaint page, opened with fixed from,
 * liveId and siteId extras. setUp must start the backend and initialise AppInfo, the router and
 * Fresco before any screen launches. Each test launches through a small helper, then checks shown
 * texts, toasts and whether the activity finishes.
 */
package com.zenvetia.dailystudy.course

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import backend.LocalBackend
import com.zenvetia.calligraphy.base.AppInfo
import com.facebook.drawee.backends.pipeline.Fresco
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.im.ComplaintActivity
import com.zenvetia.dailystudy.quality.PublicCoursePaySuccessActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Course screens of the learn area, each started with its own extras against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @Before
    fun setUp() {
        LocalBackend.start()
        AppInfo.init(app, true)
        router.Router.init(app)
        Fresco.initialize(app)
    }

    /**
     * Returns what driver.launch returns, so tests can chain clicks onto the launched screen.
     */
    private fun paySuccess(pageType: Int, orderNo: String) = driver.launch(
        Intent(app, PublicCoursePaySuccessActivity::class.java).putExtra("pageType", pageType).putExtra("orderNo", orderNo)
    )

    @Test
    fun paySuccessOpensTheOrdersTeacherQr() {
        paySuccess(2, "C20260001")
        assertTrue(driver.texts().containsAll(listOf("购买成功", "联系老师", "保存二维码，去微信添加老师")))
    }

    @Test
    fun paySuccessOfUnknownOrderShowsNoTeacher() {
        paySuccess(1, "NO-SUCH-ORDER")
        assertTrue(driver.texts().contains("课程开通成功"))
        // The button is checked by absence from the view tree, not by visibility, so a hidden but
        // present button would fail this.
        assertTrue(driver.find("free_add_teacher_btn") == null)
    }

    private fun complaint() = driver.launch(
        Intent(app, ComplaintActivity::class.java).putExtra("from", 1).putExtra("liveId", 12).putExtra("siteId", 3)
    )

    @Test
    fun complaintIsSubmitted() {
        complaint().click("广告骚扰").click("btn_submit")
        assertTrue(ShadowToast.getTextOfLatestToast() == "感谢您的关注，已收到您的投诉")
        driver.settle()
        // After settling, the page may already be gone or may only be finishing; either one counts
        // as closed.
        assertTrue(driver.activity == null || driver.activity!!.isFinishing)
    }

    @Test
    fun complaintNeedsAChoiceAndOtherNeedsWords() {
        complaint().click("btn_submit")
        assertTrue(ShadowToast.getTextOfLatestToast() == "请选择你要投诉的选项")
        // 其他 passes the choice check but still needs typed words, so a second submit gives a
        // different toast.
        driver.click("其他").click("btn_submit")
        assertTrue(ShadowToast.getTextOfLatestToast() == "请输入你要投诉的内容")
        assertFalse(driver.activity!!.isFinishing)
    }
}
