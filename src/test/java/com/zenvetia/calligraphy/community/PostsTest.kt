package com.zenvetia.calligraphy.community

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import account.LoginManager
import backend.LocalBackend
import backend.communityPosts
import backend.communityReports
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenvetia.calligraphy.ui.bbs.advertise.ADView
import com.zenvetia.calligraphy.ui.bbs.classwork.ClassHomeWorkActivity
import com.zenvetia.calligraphy.ui.bbs.mycomment.MyCommentActivity
import com.zenvetia.calligraphy.ui.bbs.mypraise.MyPraiseActivity
import com.zenvetia.calligraphy.ui.bbs.photopreview.PhotoPreviewActivity
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailActivity
import com.zenvetia.calligraphy.ui.bbs.postdetail.PostDetailHeader
import com.zenvetia.calligraphy.ui.bbs.send.bean.ImageBean
import com.zenvetia.calligraphy.ui.bbs.topic.TopicDetailActivity
import com.zenvetia.calligraphy.ui.bbs.user.UserPageActivity
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.HomeActivity
import com.zenvetia.dailystudy.usercenter.ui.main.find.FindFragment
import java.io.File
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import user.UserManager

/**
 * Community posts through the app's own screens and the backend stand-in: post detail and its praise, reports,
 * a topic's feed and a list row's praise, a user's page, a class's homework wall, the community tab's
 * discover and following feeds, my praises and my comments.
 */
@RunWith(RobolectricTestRunner::class)
class PostsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()
    /**
     * Set in setUp from LocalBackend.start(). Tests read the posts and reports it has recorded
     * through communityPosts() and communityReports().
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        AppDriver.closeAll()
        backend = LocalBackend.start()
        // Logs in through the backend's password login. The returned data object carries the
        // userToken and userId that the preferences take on the next lines.
        val data = get("userApi/x/login/cipherLogin?phone=13800000001&password=abc12345")
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
        // Marks the user as logged in and the privacy terms and guide as already seen, as a
        // returning user would have them.
        LoginManager.loginFlag().set(true)
        LoginManager.privacyAgreed().set(true)
        UserManager.guideShownFlag().set(true)
    }

    /**
     * Parses each backend reply as JSON and returns only its data object, which every caller in
     * this class reads fields from.
     */
    private fun get(path: String): JsonObject =
        JsonParser.parseString(URL("http://127.0.0.1:${LocalBackend.PORT}/$path").readText()).asJsonObject.getAsJsonObject("data")

    /**
     * Searches depth first for the first NumberPicker under v, which is how the report dialogs'
     * reason wheel is reached. It returns null when the tree holds none.
     */
    private fun wheel(v: View): NumberPicker? =
        v as? NumberPicker ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wheel(g.getChildAt(it)) } }

    /**
     * Does the same depth-first search for any view type. A view that matches is returned before
     * its children are looked at.
     */
    private fun <T : View> viewOf(v: View, type: Class<T>): T? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewOf(g.getChildAt(it), type) } }

    /**
     * Reads a post as the backend gives it to user 1001, so fields such as isLikeIt describe that
     * user's relation to the post.
     */
    private fun post(taskId: Int) = get("joint/social/task/taskDetail?taskId=$taskId&userId=1001")

    @Test
    fun postDetailShowsThePostAndItsPraiseTogglesOnTheServer() {
        driver.launch(PostDetailActivity.createIntent(app, 501)).settle()
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("今天画的荷花") })
        // Post 501 starts praised by the logged-in user, and each tap on iv_emoji flips that on
        // the server. thumbsUpNum falling to 0 shows this praise was the post's only one.
        assertEquals(1, post(501).get("isLikeIt").asInt)
        driver.click("iv_emoji").settle(1500)
        assertEquals(0, post(501).get("isLikeIt").asInt)
        assertEquals(0, post(501).get("thumbsUpNum").asInt)
        driver.click("iv_emoji").settle(1500)
        assertEquals(1, post(501).get("isLikeIt").asInt)
    }

    @Test
    fun aPictureClickedInAPostsWebContentOpensThePreviewAtThatPicture() {
        driver.launch(PostDetailActivity.createIntent(app, 506)).settle()
        // the page's <img onclick="window.post.clickImage(1)">
        driver.windows().firstNotNullOf { viewOf(it, PostDetailHeader::class.java) }.clickImage(1)
        val preview = driver.settle().activity as PhotoPreviewActivity
        // The preview receives all of the post's pictures in page order, not only the one clicked,
        // and opens at the clicked index.
        assertEquals(listOf("http://127.0.0.1:${LocalBackend.PORT}/img/506-1.png", "http://127.0.0.1:${LocalBackend.PORT}/img/506-2.png"),
            preview.intent.getParcelableArrayListExtra<ImageBean>("bundleData")!!.map { it.url })
        assertEquals(1, preview.pager.currentItem)
        driver.scroll("view_pager", "left") // back to the first picture, its indicator and 保存 on the title
        // After the swipe, position 0 is shown as "1/2": one-based, over the two pictures.
        assertTrue(driver.texts().toString(), preview.pager.currentItem == 0 && "1/2" in driver.texts() && "保存" in driver.texts())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture decoded and written as a phone does
    fun thePreviewsSaveAsksForStorageAndSavesThePictureOnceAllowed() {
        // The first permission answer is a refusal, so no picture is saved yet. The next line taps
        // 保存 again, confirms the explanation and allows the request.
        driver.launch(PostDetailActivity.createIntent(app, 503)).click("image_layout").click("保存").answerPermissions(false)
        driver.click("保存").click("确定").answerPermissions(true) // once refused, 保存 explains why it asks, and its button asks again
        // Polls for the toast in up to 30 rounds, each settling 200 ms and sleeping 100 ms, so
        // about 9 s at most. Each round is skipped once a toast exists.
        repeat(30) { if (ShadowToast.getTextOfLatestToast() == null) { driver.settle(200); Thread.sleep(100) } }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aBlankCommentIsNotSentAndAWrittenOneIs() {
        driver.launch(PostDetailActivity.createIntent(app, 502)).settle()
        val before = post(502).get("replyNum").asInt
        // Three spaces count as blank, so the reply count must not change. The written comment
        // then raises it by exactly one.
        driver.type("et_input", "   ").click("layout_send").settle(1500)
        assertEquals(before, post(502).get("replyNum").asInt)
        driver.type("et_input", "线条很稳").click("layout_send").settle(1500)
        assertEquals(before + 1, post(502).get("replyNum").asInt)
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDeletedPostsDetailOpensAndACommentOnItShowsTheServersRefusal() {
        val crashes = ArrayList<Throwable>() // what the app's main-thread coroutines throw goes to the default handler
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            driver.launch(PostDetailActivity.createIntent(app, 599)).settle()
            driver.type("et_input", "还在吗").click("layout_send").settle(1500)
        } finally {
            // Restores the previous handler before the assertions run, so a failed check cannot
            // leave the collecting handler installed for later tests.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        // An empty list shows the refused comment threw nothing on the main thread. The toast
        // carries the server's message for post 599.
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals("内容不存在或已删除", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun reportingAPostSendsTheChosenReason() {
        driver.launch(PostDetailActivity.createIntent(app, 502)).settle()
        driver.click("iv_menu").settle(500).click("举报").settle(500)
        // Sets the reason wheel's value directly. In this case the report stores reason "3" for
        // wheel value 2, one more than the value.
        driver.windows().firstNotNullOf { wheel(it) }.value = 2 // 人身攻击
        driver.click("确定").settle(1500)
        // The newest recorded report is the one this tap sent.
        val report = backend.communityReports().last()
        assertEquals(502, report.get("taskId").asInt)
        assertEquals("3", report.get("reason").asString)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the comments under the post's picture
    fun aReplyShowsUnderItsComment() {
        driver.launch(PostDetailActivity.createIntent(app, 501)).settle()
        // Tapping a comment's text turns the input into a reply to it. Replies show as
        // "name：text", so the check matches on the ending.
        driver.click("荷叶的墨色很好").type("et_input", "谢谢指点").click("layout_send").settle(1500)
        assertTrue(driver.texts().toString(), driver.texts().any { it.endsWith("：谢谢指点") })
        driver.launch(PostDetailActivity.createIntent(app, 501)).settle() // and again from the server's list
        assertTrue(driver.texts().toString(), driver.texts().any { it.endsWith("：谢谢指点") })
    }

    /** 取消关注 on a post's author turns the word to 关注, and the next tap follows again. */
    @Test
    fun thePostsFollowWordFollowsTheRelation() {
        driver.launch(PostDetailActivity.createIntent(app, 501)).settle()
        val button = driver.find("btn_follow") as TextView
        // The logged-in user starts out following the author of 501, so the first tap unfollows
        // and the second follows again.
        assertEquals("已关注", button.text.toString())
        driver.click("btn_follow").settle(1500)
        assertEquals("关注", button.text.toString())
        driver.click("btn_follow").settle(1500)
        assertEquals("已关注", button.text.toString())
    }

    /** One's own post shows no follow control, as one's own user page does. */
    @Test
    fun ownPostShowsNoFollowControl() {
        driver.launch(PostDetailActivity.createIntent(app, 503)).settle()
        // find returns null when no view has that id, so the control is absent rather than hidden.
        assertEquals(null, driver.find("btn_follow"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aCommentsPraiseIsCounted() {
        driver.launch(PostDetailActivity.createIntent(app, 501)).settle()
        // The comment starts with no praise from this user, so one tap shows a count of 1.
        driver.click("tv_praise_num").settle(1500)
        assertEquals("1", (driver.find("tv_praise_num") as TextView).text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun thePraiseTabListsWhoPraisedThePost() {
        driver.launch(PostDetailActivity.createIntent(app, 501)).settle()
        driver.click("tv_tab_praise").settle(1500)
        // Switching to the praise tab removes the comment list's text and lists the praising users
        // instead.
        assertFalse(driver.texts().toString(), driver.texts().contains("荷叶的墨色很好"))
        assertTrue(driver.texts().toString(), driver.texts().contains("书画学员"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aReplysPraiseIsCounted() {
        driver.launch(PostDetailActivity.createIntent(app, 502)).settle()
        driver.click("tv_praise").settle(1500)
        // The reply's praise label shows the count after "赞 ".
        assertEquals("赞 1", (driver.find("tv_praise") as TextView).text.toString())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anAnswerToAReplyShowsInItsThread() {
        driver.launch(PostDetailActivity.createIntent(app, 502)).settle()
        // Tapping the reply's text aims the answer at it. The answer shows in the thread as
        // "name：text".
        driver.click("起笔怎么算稳？").type("et_input", "多写几遍").click("layout_send").settle(1500)
        assertTrue(driver.texts().toString(), driver.texts().contains("书画学员：多写几遍"))
        // Reads the thread of comment 702 straight from the backend to confirm the answer was
        // stored there, not only shown.
        assertTrue(URL("http://127.0.0.1:${LocalBackend.PORT}/joint/social/interactive/selectMultiComment?commentId=702").readText().contains("多写几遍"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aThreadsFurtherRepliesAreFetched() {
        driver.launch(PostDetailActivity.createIntent(app, 502)).settle()
        // The thread's further replies are not shown until tv_more fetches them.
        assertFalse(driver.texts().toString(), driver.texts().contains("书画学员：明白了，谢谢"))
        driver.click("tv_more").settle(1500)
        assertTrue(driver.texts().toString(), driver.texts().contains("书画学员：明白了，谢谢"))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anotherUsersCommentIsReportedWithTheChosenReason() {
        // Adds a comment by user 1002 on post 502 directly on the server, so the logged-in user
        // sees another user's comment. Its commentId is what the report must carry.
        val comment = get("joint/social/interactive/pushComment?taskId=502&userId=1002&content=%E5%B9%BF%E5%91%8A").get("commentId").asInt
        driver.launch(PostDetailActivity.createIntent(app, 502)).settle()
        // A long press on that comment's text opens the menu that holds 举报.
        driver.find("广告")!!.performLongClick()
        driver.settle(500).click("举报").settle(500)
        driver.windows().firstNotNullOf { wheel(it) }.value = 2 // 人身攻击
        driver.click("确定").settle(1500)
        // The report is matched by commentId rather than taskId, since it concerns the comment.
        val report = backend.communityReports().last()
        assertEquals(comment, report.get("commentId").asInt)
        assertEquals("3", report.get("reason").asString)
    }

    @Test
    fun theAuthorDeletesTheirPostOnTheServer() {
        driver.launch(PostDetailActivity.createIntent(app, 505)).settle()
        // 删除 is clicked once in the menu and once more to confirm the deletion.
        driver.click("iv_menu").settle(500).click("删除").settle(500).click("删除").settle(1500)
        assertTrue(backend.communityPosts().none { it.get("taskId").asInt == 505 })
    }

    /** The author's edited question changes that post; no second post is added. */
    @Test
    fun anEditedQuestionChangesItsPostInPlace() {
        // Switches the stored login to 504's author, since only the author is offered 编辑.
        val data = get("userApi/x/login/cipherLogin?phone=13800000002&password=xyz67890") // 504's author
        UserManager.userToken().set(data.get("userToken").asString)
        UserManager.userIdPref().set(data.get("userId").asInt)
        val count = backend.communityPosts().size
        driver.launch(PostDetailActivity.createIntent(app, 504)).settle()
        driver.click("iv_menu").settle(500).click("编辑").settle(1000)
        // md_button_positive confirms the edit after send_post_submit.
        driver.type("send_post_input", "竹叶要一笔撇出，怎么练？").click("send_post_submit").settle(500).click("md_button_positive").settle(1500)
        // An unchanged post count shows the edit replaced 504's content instead of adding a post.
        assertEquals(count, backend.communityPosts().size)
        assertEquals("竹叶要一笔撇出，怎么练？", backend.communityPosts().first { it.get("taskId").asInt == 504 }.get("content").asString)
        LocalBackend.stop() // the next test starts from the seed's 504
    }

    @Test
    fun thePrivateSwitchToastsTheStateTheServerStored() {
        driver.launch(PostDetailActivity.createIntent(app, 503)).settle()
        driver.click("iv_menu").settle(500).click("设为私密").settle(1500)
        // publicStatus 0 means private and 1 public. Each toast must match the state the server
        // stored.
        assertEquals(0, post(503).get("publicStatus").asInt)
        assertEquals("已设为私密", ShadowToast.getTextOfLatestToast())
        driver.click("iv_menu").settle(500).click("设为公开").settle(1500)
        assertEquals(1, post(503).get("publicStatus").asInt)
        assertEquals("已设为公开", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun topicPageShowsItsOwnPostsAndARowsPraiseReachesTheServer() {
        // Topic 302 lists its own posts only, so the 荷花 post from another topic must be absent.
        driver.launch(TopicDetailActivity.createIntent(app, 302)).settle()
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.contains("#书法打卡"))
        assertTrue(texts.toString(), texts.any { it.contains("竹子的叶子怎么画才有力") })
        assertFalse(texts.any { it.contains("今天画的荷花") })
        // Post 504 starts unpraised by this user, and the row's thumbs-up layout sets it on the
        // server without opening the post.
        assertEquals(0, post(504).get("isLikeIt").asInt)
        driver.click("layout_thumbs_up").settle(1500)
        assertEquals(1, post(504).get("isLikeIt").asInt)
    }

    @Test
    fun aSubscribedTopicSaysSo() {
        driver.launch(TopicDetailActivity.createIntent(app, 302)).settle()
        driver.click("btn_subscribe").settle(1500)
        assertEquals("已订阅", (driver.find("btn_subscribe") as TextView).text.toString())
        // Relaunching reads the subscription back from the server, so "已订阅" shows that it was
        // stored.
        driver.launch(TopicDetailActivity.createIntent(app, 302)).settle()
        assertEquals("已订阅", (driver.find("btn_subscribe") as TextView).text.toString())
    }

    @Test
    fun userPageShowsThatUsersPosts() {
        // User 1002's page lists that user's posts and none of the logged-in user's homework.
        driver.launch(UserPageActivity.createIntent(app, 1002)).settle()
        val texts = driver.texts()
        assertTrue(texts.toString(), texts.any { it.contains("竹子的叶子怎么画才有力") })
        assertFalse(texts.any { it.contains("第一次交作业") })
    }

    /** 关注 on a user's page turns to 已关注 at once, and back on a second tap. */
    @Test
    fun followOnTheUserPageFlipsAtOnce() {
        driver.launch(UserPageActivity.createIntent(app, 1002)).settle()
        val button = driver.find("btn_follow") as TextView
        val before = button.text.toString()
        // The expected text is derived from the current one, so the test holds whichever relation
        // earlier tests left.
        val after = if (before == "已关注") "关注" else "已关注"
        driver.click("btn_follow").settle()
        assertEquals(after, button.text.toString())
        driver.click("btn_follow").settle()
        assertEquals(before, button.text.toString())
    }

    @Test
    fun homeworkWallShowsTheClassWorkAndOpensTheSubmittedOne() {
        // Class 801's wall lists the submitted homework, and 查看已提交的作业 opens it as a post detail.
        driver.launch(ClassHomeWorkActivity.createPaidIntent(app, 801, 0)).settle()
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("第一次交作业：兰草") })
        driver.click("查看已提交的作业").settle()
        assertTrue(driver.activity is PostDetailActivity)
    }

    /** 提交作业 on a formal lesson's wall hands the send page that lesson's name and date (第1课, a week old). */
    @Test
    fun aFormalLessonsHomeworkShowsThatLessonsDate() {
        driver.launch(ClassHomeWorkActivity.createPaidIntent(app, 92, 6199)).click("提交作业")
        // The expected day is now minus 7 × 86 400 000 ms, which is 604 800 000 ms or one week, in
        // the yyyy-MM-dd pattern the send page shows.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(System.currentTimeMillis() - 7 * 86_400_000L))
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("写意花鸟入门·第1课", day)))
    }

    /** On a wall of three posts 提交作业 / 查看已提交的作业 stays on the screen, under the list. */
    @Test
    fun aFullWallsButtonStaysOnTheScreen() {
        // Creates three homework posts for class 893, lesson 1, so the list is long enough to push
        // the button.
        val ids = (1..3).map { get("joint/social/task/submitTask?userId=1001&classId=893&taskNo=1&courseType=HOMEWORK&content=wall$it").get("taskId").asInt }
        try {
            driver.launch(ClassHomeWorkActivity.createPaidIntent(app, 893, 1)).settle()
            // getGlobalVisibleRect returns true only when some part of submit_button is on screen.
            assertTrue(driver.texts().toString(), driver.texts().any { it.startsWith("wall") } && driver.find("submit_button")!!.getGlobalVisibleRect(android.graphics.Rect()))
        } finally {
            // Deletes the three posts even when the check fails, so later tests see the wall as
            // seeded.
            ids.forEach { URL("http://127.0.0.1:${LocalBackend.PORT}/joint/social/task/deleteTask?userId=1001&taskId=$it").readText() }
        }
    }

    /** Homework handed in for 第2课 reads 查看已提交的作业 and is listed on 第2课's wall only; 第1课's still reads 提交作业 and lists none of it. */
    @Test
    fun aLessonsHomeworkIsThatLessonsOnly() {
        val photo = File(app.cacheDir, "homework.png")
        // Writes a 40×40 blank PNG into the app's cache for the image picker to return.
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        driver.launch(ClassHomeWorkActivity.createPaidIntent(app, 92, 6200)).click("提交作业")
        // The input takes the homework text, then "+" and 选择图片 open the picker, which pick()
        // answers with the PNG.
        driver.type("send_post_input", "第二课的作业：牡丹").click("+").click("选择图片").pick(photo)
        driver.click("发布").click("OK").settle(1500)
        driver.launch(ClassHomeWorkActivity.createPaidIntent(app, 92, 6200))
        // Lesson 6200's wall now offers 查看已提交的作业 and lists the new post.
        assertTrue(driver.texts().toString(), "查看已提交的作业" in driver.texts() && driver.texts().any { it.contains("第二课的作业：牡丹") })
        driver.launch(ClassHomeWorkActivity.createPaidIntent(app, 92, 6199))
        // Lesson 6199's wall still offers 提交作业 and must not list 6200's homework.
        assertTrue(driver.texts().toString(), "提交作业" in driver.texts() && "查看已提交的作业" !in driver.texts())
        assertFalse(driver.texts().toString(), driver.texts().any { it.contains("第二课的作业") })
    }

    /**
     * Collects the text of every TextView under v, depth first. A ViewGroup contributes only its
     * children's texts.
     */
    private fun textsIn(v: View): List<String> =
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsIn(g.getChildAt(it)) } } ?: listOfNotNull((v as? TextView)?.text?.toString())

    /** The community tab's tab strip, and the texts of its page shown (the pager keeps the others laid out beside it). */
    private fun community(): Pair<TabLayout, () -> List<String>> {
        driver.launch(Intent(app, HomeActivity::class.java)).click("社区")
        // The community tab's page is the FindFragment among the home activity's fragments.
        val find = (driver.activity as FragmentActivity).supportFragmentManager.fragments.first { it is FindFragment }
        val tabs = find.requireView().findViewById<TabLayout>(app.resources.getIdentifier("tab_layout", "id", app.packageName))
        // The returned lambda looks up the resumed child page on each call, so it follows tab
        // switches. single throws unless exactly one child page is resumed.
        return tabs to { textsIn(find.childFragmentManager.fragments.single { it.isResumed }.requireView()) }
    }

    @Test
    @Config(qualifiers = "h4000dp") // the feed's rows under its header
    fun discoverFeedListsThePostsAndASkuTabOnlyItsOwn() {
        val (tabs, shown) = community()
        // Before any tab is picked, the feed lists posts from both skus.
        assertTrue(shown().toString(), shown().any { it.contains("今天画的荷花") } && shown().any { it.contains("竹子的叶子") })
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "书法" }.view.performClick()
        // Settles so the tab switch and its page's load finish before shown() reads the texts.
        driver.settle()
        assertTrue(shown().toString(), shown().any { it.contains("竹子的叶子") })
        assertFalse(shown().any { it.contains("今天画的荷花") })
    }

    @Test
    @Config(qualifiers = "h4000dp")
    fun freeHomeworkInTheFeedOpensItsClassWall() {
        community()
        driver.click("同班作业")
        assertTrue(driver.activity is ClassHomeWorkActivity)
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("第一次交作业：兰草") })
    }

    @Test
    @Config(qualifiers = "h4000dp")
    fun followingFeedShowsOnlyTheFollowedUsersPosts() {
        val (tabs, shown) = community()
        // The last tab must read 关注 before it is clicked.
        tabs.getTabAt(tabs.tabCount - 1)!!.apply { assertEquals("关注", text) }.view.performClick()
        driver.settle()
        assertTrue(shown().toString(), shown().any { it.contains("今天画的荷花") })
        assertFalse(shown().any { it.contains("第一次交作业") })
    }

    @Test
    fun myPraisesShowThoseReceivedThenThoseGiven() {
        // User 1002 praises post 503, which belongs to the logged-in user, so the praise appears
        // under received praises.
        URL("http://127.0.0.1:${LocalBackend.PORT}/joint/social/interactive/likeTask?taskId=503&userId=1002").readText()
        driver.launch(Intent(app, MyPraiseActivity::class.java))
        assertTrue(driver.texts().toString(), driver.texts().any { it.endsWith(" 赞了你的作品：第一次交作业：兰草") }) // under the nickname 1002 has by now
        driver.click("我赞过的")
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("今天画的荷花") })
        // Walks up the parents from the matched text to the first RecyclerView, the list holding
        // that row.
        val list = generateSequence(driver.find("今天画的荷花")) { it.parent as? android.view.View }.first { it is androidx.recyclerview.widget.RecyclerView }
        assertEquals(list.rootView.width, list.width) // the list takes the screen's width, as the other feeds do
    }

    @Test
    fun myCommentsShowThePostsCommentedThenTheRepliesReceived() {
        driver.launch(Intent(app, MyCommentActivity::class.java))
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("今天画的荷花") })
        get("joint/social/interactive/pushComment?taskId=503&userId=1002&content=%E5%85%B0%E5%8F%B6%E5%BE%88%E9%A3%98")
        // The comment by 1002 on 503, pushed above, must appear under 评论我的.
        driver.click("评论我的")
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("第一次交作业") })
    }

    /** Rebuilt from their saved state, my comments and my praises keep each page, in its own list. */
    @Test
    fun myCommentsAndPraisesKeepTheirPagesWhenTheScreenIsRebuilt() {
        get("joint/social/interactive/pushComment?taskId=503&userId=1002&content=%E5%85%B0%E5%8F%B6%E5%BE%88%E9%A3%98")
        // recreate() rebuilds the screen from its saved state after the second page was chosen,
        // and the texts must still be that page's.
        driver.launch(Intent(app, MyCommentActivity::class.java)).click("评论我的").recreate()
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("第一次交作业") })
        driver.launch(Intent(app, MyPraiseActivity::class.java)).click("我赞过的").recreate()
        assertTrue(driver.texts().toString(), driver.texts().any { it.contains("今天画的荷花") })
    }

    /** The discover banner's ads show again when, after an answer with none, the same ads come back. */
    @Test
    @Config(qualifiers = "h4000dp")
    fun discoverBannerShowsAgainWhenItsAdsComeBack() {
        community()
        // Finds the banner anywhere under the activity's decor view.
        val ad = viewOf(driver.activity!!.window.decorView, ADView::class.java)!!
        val ads = ad.bannerAdapter.getRawDatas().toList()
        assertTrue(ads.isNotEmpty())
        // Empties the banner and then gives it back the same ads, the case where an unchanged list
        // could leave it hidden.
        ad.showAds(emptyList())
        ad.showAds(ads)
        driver.settle()
        // The banner must be visible again once its ads return.
        assertEquals(View.VISIBLE, ad.visibility)
    }
}
