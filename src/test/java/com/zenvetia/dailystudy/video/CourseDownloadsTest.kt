package com.zenvetia.dailystudy.video

import android.app.Application
import android.content.Intent
import backend.LocalBackend
import com.google.gson.JsonParser
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity
import androidx.lifecycle.ViewModelProvider
import com.zenvetia.course.ui.vip.newcoursedownload.mydownload.MyDownloadNewActivity
import com.zenvetia.course.ui.vip.newcoursedownload.mydownloading.MyDownloadingViewModel
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.ui.learn.LearnMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import user.UserManager
import vod.VodDownloadDaoUtil
import java.net.URL
import live.LiveRoomHost

/** "my downloads" over the app's download store, from its own screen. */
@RunWith(RobolectricTestRunner::class)
class CourseDownloadsTest {
    private val app: Application by lazy { RuntimeEnvironment.getApplication() }
    private val driver = AppDriver()
    private val store by lazy { DownloadCoursewareDaoUtil(app) }

    private fun file(name: String, status: Int, subjectId: Int, subject: String) = DownloadCoursewareEntity(
        fileName = name, fileType = 3, fileSize = 2048, status = status, bundleName = "国画入门",
        subjectId = subjectId, subjectName = subject
    ).also { store.insert(it) }

    @Test
    fun aFolderOpensAndDeletingItRemovesItsFiles() {
        file("第一课课件.pdf", 4, 5, "国画基础")
        file("第二课课件.pdf", 4, 5, "国画基础")
        file("花鸟课件.pdf", 4, 6, "花鸟专题")
        file("第三课课件.pdf", 3, 5, "国画基础")
        driver.launch(Intent(app, MyDownloadNewActivity::class.java))
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("正在下载", "国画基础", "花鸟专题")))
        assertTrue(driver.texts().toString(), driver.texts().any { it.startsWith("共2个下载") })

        driver.click("国画基础").settle(1000)
        assertEquals("MyDownloadingActivity", driver.activity!!.javaClass.simpleName)
        assertTrue(driver.texts().toString(), driver.texts().any { it.startsWith("第一课课件.pdf") })
        assertFalse(driver.texts().any { it.startsWith("第三课课件.pdf") })
        driver.back()

        driver.click("编辑")
        val rows = driver.activity!!.findViewById<androidx.recyclerview.widget.RecyclerView>(
            app.resources.getIdentifier("rv_my_download", "id", app.packageName))
        rows.getChildAt(1).findViewById<android.view.View>(
            app.resources.getIdentifier("iv_select_my_download", "id", app.packageName)).performClick()
        driver.settle(1000)
        driver.click("tv_delete_course_download")
        assertEquals(listOf("花鸟课件.pdf"), store.doneList.map { it.fileName })
        assertEquals(1, store.unDoneList.size)
        assertFalse(driver.texts().contains("国画基础"))
    }

    private fun signIn() {
        LocalBackend.start()
        router.Router.init(app)
        val data = JsonParser.parseString(URL("http://127.0.0.1:${LocalBackend.PORT}/userApi/x/login/cipherLogin?phone=13800000001&password=abc12345").readText())
            .asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
    }

    /** The learn page's formal class 写意花鸟正式班, with its lessons' rows. */
    private fun openFormalClass() {
        driver.online().launch(LearnMainActivity.createIntent(app, 0))
        repeat(50) { if ("国画正式班" !in driver.texts()) driver.settle(200) }
        driver.click("switch_button").click("写意花鸟正式班")
        repeat(50) { if ("写意花鸟入门·第2课" !in driver.texts()) driver.settle(200) }
    }

    /** A formal lesson's download fetches its replay from the server; my downloads lists it, done, under its package. */
    @Test
    fun aLessonsDownloadIsFetchedAndListedUnderItsPackage() {
        signIn()
        openFormalClass()
        driver.click("download_tv").click("继续") // the replayed lesson's, on a mobile network
        repeat(30) { if (VodDownloadDaoUtil(app).getDoneList().isEmpty()) driver.settle(200) }
        driver.launch(Intent(app, MyDownloadNewActivity::class.java))
        assertTrue(driver.texts().toString(), "写意花鸟正式班" in driver.texts()) // a folder of done downloads
    }

    /** A lesson whose download is done reads 已下载 on its row, and its tap plays it instead of fetching it again. */
    @Test
    fun aDownloadedLessonsRowShowsItDone() {
        signIn()
        val done = VodDownLoadMyEntity().apply { downLoadId = "9300"; liveProvider = "sunlands"; nStatus = 4 }.also { VodDownloadDaoUtil(app).insert(it) }
        LiveRoomHost.entered.clear()
        openFormalClass()
        assertTrue(driver.texts().toString(), "已下载" in driver.texts())
        driver.click("download_tv")
        assertEquals("9300", LiveRoomHost.entered.single().roomId) // played, no download asked again
        VodDownloadDaoUtil(app).delete(done) // the other lesson test downloads it itself
    }

    /** Deleting a folder's last download shows the empty view over the list, with its ground and word. */
    @Test
    fun deletingAFoldersLastDownloadShowsTheEmptyView() {
        file("山水课件.pdf", 4, 7, "山水专题")
        driver.launch(Intent(app, MyDownloadNewActivity::class.java)).click("山水专题").settle(1000)
        driver.click("删除").settle(1000)
        assertTrue(store.doneList.none { it.fileName == "山水课件.pdf" })
        val empty = driver.find("rl_download_empty_view_ing")!!
        assertTrue(driver.texts().toString(), "暂无下载内容" in driver.texts())
        assertTrue(empty.background != null && empty.height >= driver.find("rv_downloading_course")!!.height)
    }

    /** A folder opens with no 全选 / 删除 bar; its 编辑 shows the bar on the screen, under the list; 全选 then 删除 empties the folder. */
    @Test
    fun aFoldersEditBarIsOnTheScreenAndEmptiesIt() {
        file("松树课件.pdf", 4, 8, "松树专题")
        file("松针课件.pdf", 4, 8, "松树专题")
        driver.launch(Intent(app, MyDownloadNewActivity::class.java)).click("松树专题").settle(1000)
        assertFalse(driver.texts().toString(), "全选" in driver.texts())
        driver.click("编辑").click("全选").settle(1000)
        assertTrue(driver.find("删除(2)")!!.getGlobalVisibleRect(android.graphics.Rect()))
        driver.click("删除(2)").settle(1000)
        assertTrue(store.doneList.none { it.subjectId == 8 })
    }

    /** A row's box checked while the folder's reload (every 0.7 s) is on its way stays checked when the reload lands; 删除 removes that row. */
    @Test
    fun aCheckMadeWhileTheFolderReloadsHolds() {
        file("竹子课件.pdf", 4, 10, "竹子专题")
        file("竹叶课件.pdf", 4, 10, "竹子专题")
        driver.launch(Intent(app, MyDownloadNewActivity::class.java)).click("竹子专题").settle(1000)
        driver.click("编辑")
        val activity = driver.activity as androidx.activity.ComponentActivity
        ViewModelProvider(activity)[MyDownloadingViewModel::class.java].loadDownloadingData(10) // read, not landed yet
        (driver.find("竹叶课件.pdf")!!.parent as android.view.ViewGroup).getChildAt(0).performClick() // the row's box, before it lands
        driver.settle(1000)
        driver.click("tv_delete_course_downloading").settle(1000)
        assertEquals(listOf("竹子课件.pdf"), store.doneList.filter { it.subjectId == 10 }.map { it.fileName })
        driver.close() // the folder's reload timer stops with its screen
        store.doneList.filter { it.subjectId == 10 }.forEach { store.delete(it) } // the store outlives the test
    }
}
