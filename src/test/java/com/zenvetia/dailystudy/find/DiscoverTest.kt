package com.zenvetia.dailystudy.find

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import account.LoginManager
import backend.LocalBackend
import backend.communityPosts
import com.google.gson.JsonParser
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseDataObject
import com.zenvetia.calligraphy.ui.bbs.advertise.AdvertiseViewModel
import com.zenvetia.calligraphy.ui.bbs.send.SendPostViewModel
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SendCacheBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuBean
import com.zenvetia.calligraphy.ui.bbs.send.bean.SkuCategoryBean
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.usercenter.ui.main.recommend.ToolServiceActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.HealthEvaluationListActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.food.evaluation.mind.MindEvaluationListActivity
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import user.UserManager

/** The discover tab's screens and the find-tool lists they lead to, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend.start()
        val answer = URL("http://127.0.0.1:${LocalBackend.PORT}/userApi/x/login/cipherLogin?phone=13800000001&password=abc12345").readText()
        val data = JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
    }

    /** The psychology ad's route opens the sku's health evaluations; the mind list shows the other kind. */
    @Test
    fun evaluationListsShowTheSkuEvaluationsOfTheirKind() {
        driver.launch(MindEvaluationListActivity.createIntent(app, 12)).settle()
        assertTrue(driver.texts().toString(), "专注力测评" in driver.texts())
        assertFalse("情绪健康测评" in driver.texts())
        AdvertiseViewModel.navigate(driver.activity!!,
            AdvertiseDataObject(pagePath = "psychologyHealthyIndex", pageParam = JSONObject().put("skuId", 12)))
        driver.settle()
        assertEquals(HealthEvaluationListActivity::class.java.name, driver.started.last().component?.className)
        assertTrue(driver.texts().toString(), "情绪健康测评" in driver.texts())
        assertFalse("专注力测评" in driver.texts())
    }

    /** The 社区 tab's strip shows the user's tools and 更多 (the tool screen, whose saved change shows on return); a tool opens its screen. */
    @Test
    fun toolStripShowsTheUsersToolsAndOpensThem() {
        val cm = app.getSystemService(ConnectivityManager::class.java) // online: offline, edit leads to login
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        LoginManager.loginFlag().set(true)
        LoginManager.privacyAgreed().set(true)
        UserManager.guideShownFlag().set(true)
        val d = driver.launch(Intent().setClassName(app, HomeActivity::class.java.name)).click("社区")
        val strip = d.find("tool_list") as RecyclerView
        assertTrue(d.texts().toString(), "食物热量" in d.texts() && "健康测评" !in d.texts())
        strip.getChildAt(strip.childCount - 1).performClick()
        assertEquals(ToolServiceActivity::class.java, d.settle().click("tv_edit").activity!!.javaClass)
        var item = d.find("健康测评")!!.parent as View   // added to "我的工具" and saved
        while (item.findViewById<View>(app.resources.getIdentifier("iv_action", "id", app.packageName)) == null) item = item.parent as View
        item.findViewById<View>(app.resources.getIdentifier("iv_action", "id", app.packageName)).performClick()
        d.settle().click("save_button").back()
        d.click("健康测评")
        assertEquals(HealthEvaluationListActivity::class.java.name, d.activity!!.javaClass.name)
    }

    /** Runs the main thread (and lets the HTTP threads answer) until [get] has a value. */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    /** A topic post's picture is uploaded first (its size added to its link), then the post is published with it. */
    @Test
    fun topicPostUploadsItsPictureThenPublishes() {
        val png = File(app.cacheDir, "work.png").also { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", it) }
        val model = SendPostViewModel(app)
        model.sendTopic(SendCacheBean(content = "今天临摹了一幅花鸟画", imgList = listOf(ImageBean(filePath = png.path)),
            skuBean = SkuBean("1", "国画", listOf(SkuCategoryBean(11, "花鸟")))))
        val taskId = waitFor { model.taskId.value }
        val post = backend.communityPosts().first { it.get("taskId").asInt == taskId }
        assertEquals("今天临摹了一幅花鸟画", post.get("content").asString)
        assertTrue(post.toString(), post.getAsJsonArray("picUrls")[0].asString.endsWith(".png?imgW=4&imgH=3"))
    }

    /** A picture that can't be uploaded stops the post: nothing is published and the user is told. */
    @Test
    fun aPostWhosePictureFailsToUploadIsNotPublished() {
        val before = backend.communityPosts().size
        val model = SendPostViewModel(app)
        model.sendTopic(SendCacheBean(content = "今天临摹了一幅花鸟画", imgList = listOf(ImageBean(filePath = "/no/such/picture.png"))))
        assertTrue(waitFor { model.submitFailed.value })
        assertEquals("上传图片失败", ShadowToast.getTextOfLatestToast())
        assertEquals(before, backend.communityPosts().size)
    }

    companion object {
        @JvmStatic
        @AfterClass
        fun freshBackend() = LocalBackend.stop() // the tool strip's test saved the user's tools
    }
}
