package com.zenvetia.dailystudy.painting

import account.LoginManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.LocalBackend
import com.zenvetia.calligraphy.ui.bbs.getSearchPaintingList
import com.zenvetia.calligraphy.ui.bbs.makepic.MakePicMainActivity
import com.zenvetia.calligraphy.ui.bbs.recordBrowseHistory
import com.zenvetia.calligraphy.ui.bbs.painting.NewPaintingDetailActivity
import com.zenvetia.calligraphy.ui.bbs.painting.PaintingCollectionActivity
import com.zenvetia.calligraphy.ui.bbs.painting.frame.AddPictureFrameActivity
import com.zenvetia.calligraphy.ui.bbs.painting.frame.ImageCropActivity
import com.zenvetia.calligraphy.ui.bbs.painting.frame.ImageSaveShareActivity
import com.zenvetia.calligraphy.ui.bbs.painting.quiz.QuizDetailActivity
import com.zenvetia.calligraphy.ui.bbs.painting.quiz.QuizMainActivity
import com.zenvetia.calligraphy.utils.FastClickUtils
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.HomeActivity
import config.ApiConfig
import http.HttpClient
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import user.UserManager

/** The painting library's jobs through the screens the app opens them with; the search's paging. */
@RunWith(RobolectricTestRunner::class)
class PaintingJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var backend: LocalBackend
    private var userId = 0

    @Before
    fun setUp() {
        AppDriver.closeAll()
        backend = LocalBackend.start()
        router.Router.init(app)
        val body = FormBody.Builder().add("phone", "13800000001").add("password", "abc12345").build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        val data = HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data")
        userId = data.getInt("userId")
        UserManager.userId().set(userId)
        UserManager.token.set(data.getString("userToken"))
        LoginManager.loginFlag().set(true)
        LoginManager.privacyAgreed().set(true)
        UserManager.guideShownFlag().set(true)
        FastClickUtils.isFastClick() // the last tap's time is kept across tests; screens settle long past it
    }

    private fun has(d: AppDriver, text: String) = assertTrue("'$text' not in ${d.texts()}", d.texts().any { it.contains(text) })

    private fun home() = AppDriver().launch(Intent().setClassName(app, HomeActivity::class.java.name))

    /** The painting home holds the backend's dynasty tabs and shows the first one's cards. */
    @Test
    fun paintingHomeShowsTheCardsOfTheFirstDynastyTab() {
        val d = home()
        has(d, "查看宋所有名画")
        has(d, "千里江山图")
        assertEquals(4, (d.find("rv_tab") as RecyclerView).adapter!!.itemCount) // the three dynasties and 逛一逛
    }

    /** A painting collected on its detail page is listed in my collections, and the one seen in my footprints, each card inside its list. */
    @Test
    fun collectedPaintingIsListedInMyCollections() {
        val d = AppDriver().launch(PaintingCollectionActivity.createIntent(app))
        has(d, "您还没有收藏作品")
        d.launch(NewPaintingDetailActivity.createIntent(app, 103)).click("收藏")
        d.launch(PaintingCollectionActivity.createIntent(app))
        assertFalse(d.texts().contains("您还没有收藏作品"))
        assertTrue((d.find("painting_image") as ImageView).drawable != null) // the card shows the painting's picture
        drawn(d.find("painting_image")!!)
        drawn(d.click("足迹").find("thumbnail")!!)
    }

    /** The card holding [view] has a size and lies within its list's bounds, so the list draws it. */
    private fun drawn(view: View) {
        val card = view.parent as View
        val list = card.parent as View
        assertTrue("card ${card.width}x${card.height} at ${card.bottom} in a list ${list.width}x${list.height}",
            card.width > 0 && card.right <= list.width && card.bottom <= list.height)
    }

    /** The info sheet, which the page makes not cancelable, shows the painting's info and closes by its 关闭. */
    @Test
    fun infoSheetShowsThePaintingsInfoAndCloses() {
        val d = AppDriver().launch(NewPaintingDetailActivity.createIntent(app, 101)).click("tv_download")
        has(d, "国画")
        has(d, "主峰居中，山脚溪边行旅一队")
        d.click("关闭")
        assertFalse(d.texts().any { it.contains("主峰居中") })
    }

    /** The painting's related course opens from its name. */
    @Test
    fun courseNameOpensItsCourse() {
        val d = AppDriver().launch(NewPaintingDetailActivity.createIntent(app, 101)).click("范宽山水技...")
        assertEquals("PCourseDetailActivity", d.activity!!.javaClass.simpleName)
    }

    /** A painting of another author, whose dynasty has no class either, names no related course (nor its neighbour 富春山居图). */
    @Test
    fun aPaintingNamesOnlyItsOwnCourses() {
        val d = AppDriver().launch(NewPaintingDetailActivity.createIntent(app, 301)).settle()
        has(d, "秋风纨扇图")
        assertFalse(d.texts().toString(), d.texts().any { it.startsWith("范宽山水技") })
    }

    /** The quiz's questions are answered one by one; the result's rate comes from the answers given. */
    @Test
    fun quizResultRateComesFromTheAnswers() {
        val d = AppDriver().launch(QuizMainActivity.createIntent(app))
        d.click("button")
        assertTrue(d.activity is QuizDetailActivity)
        d.click("范宽").click("next_button").click("明").click("result_button")
        has(d, "正确率 50%")
    }

    /** A picture is cropped, framed with a free frame (also after the screen is rebuilt) and saved to a file the share screen is given. */
    @Test
    fun croppedPictureIsFramedAndSaved() {
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val d = AppDriver().launch(ImageCropActivity.createIntent(app, Uri.fromFile(photo)))
        d.click("next_button")
        assertTrue(d.activity is AddPictureFrameActivity)
        d.recreate() // the frames and scenes pages are rebuilt with the screen, as after a rotation
        d.click("pic_frame").click("tv_save").settle()
        assertTrue(d.activity is ImageSaveShareActivity)
        assertTrue(File(d.activity!!.intent.getStringExtra("bundleData")!!).length() > 0)
    }

    /** The share page's own 返回首页 asks to go home and goes; its title 保存分享 asks nothing. */
    @Test
    fun sharePagesBackHomeAsksAndGoesHome() {
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val d = AppDriver().launch(ImageSaveShareActivity.newIntent(app, photo.path, 0, 0)).click("保存分享")
        assertFalse(d.texts().contains("是否确认返回首页？"))
        d.click("返回首页").click("确认")
        assertTrue(d.activity is MakePicMainActivity)
    }

    /** The frame maker's page loads its banner, with no error toast. */
    @Test
    fun frameMakerPageLoadsItsBanner() {
        val d = AppDriver().launch(MakePicMainActivity.createIntent(app))
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertNotNull((d.find("make_pic_banner") as ImageView).drawable)
    }

    /** The painting detail's browse record answers the object the app reads. */
    @Test
    fun browseRecordAnswersAnObject() {
        val answer = runBlocking { recordBrowseHistory(101) }
        assertTrue(answer.msg, answer.isSuccessDataNotNull)
    }

    /** 画框 → 选择图片: the picture the phone's gallery returns goes on to the crop screen. */
    @Test
    fun pictureChosenForAFrameIsCropped() {
        val photo = File(app.cacheDir, "photo.png")
        photo.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val d = AppDriver().launch(MakePicMainActivity.createIntent(app))
        d.click("选择图片").pick(photo)
        assertTrue(d.activity is ImageCropActivity)
    }

    /** The search's second page carries its own paging (page number, last page), not a first page's defaults. */
    @Test
    fun searchSecondPageKnowsItsPlace() {
        val second = runBlocking { getSearchPaintingList(2, 2, null, null, null, null, null) }.value!!
        assertEquals(2, second.pageNum)
        assertEquals(2, second.listInfo!!.size)
        assertFalse(second.isLastPage)
        assertTrue(runBlocking { getSearchPaintingList(3, 2, null, null, null, null, null) }.value!!.isLastPage)
    }
}

