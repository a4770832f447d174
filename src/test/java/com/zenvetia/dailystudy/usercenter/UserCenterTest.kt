/*
 * Robolectric tests that drive the user-center screens and view models against LocalBackend, then
 * check both the values UserManager keeps and what the backend answers. Each test signs in by
 * posting the password login straight over HTTP and copying the returned id, token and nickname
 * into UserManager, so every screen opens as that user. Screens are driven through AppDriver, and
 * view-model answers that arrive later are read through await, which runs the main looper until a
 * value shows up. Tests that change seeded data either put it back, as the password test does, or
 * rely on freshBackend stopping the backend after the class.
 */
package com.zenvetia.dailystudy.usercenter

import android.content.Intent
import android.os.Looper
import backend.LocalBackend
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.calligraphy.ui.bbs.pushShareStatictics
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.ui.integral.CreditDetailActivity
import com.zenvetia.dailystudy.usercenter.ui.integral.IntegralViewModel
import com.zenvetia.dailystudy.usercenter.ui.setting.ChangePassWordActivity
import com.zenvetia.dailystudy.usercenter.ui.userinfo.ModifyNickNameActivity
import com.zenvetia.dailystudy.usercenter.ui.userinfo.PersonInfoActivity
import com.zenvetia.dailystudy.usercenter.ui.userinfo.SignatureActivity
import com.zenvetia.dailystudy.usercenter.ui.vip.VipViewModel
import backend.markVipOrderPaid
import backend.vipOrderNos
import backend.vipOrderPrice
import com.zenvetia.dailystudy.usercenter.ui.vip.BuyVipActivity
import config.ApiConfig
import kotlinx.coroutines.runBlocking
import http.HttpClient
import okhttp3.FormBody
import okhttp3.Request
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
import org.robolectric.shadows.ShadowToast
import user.UserManager

@RunWith(RobolectricTestRunner::class)
class UserCenterTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppInfo.init(app, true)
        HttpClient.okHttpClient().connectionPool.evictAll() // no kept-alive connection to an earlier test class's server
        // Tests call start() again later only to reach the running backend's order helpers.
        LocalBackend.start()
    }

    /**
     * Returns the whole answer, not just its data, so callers can read its code, as the password
     * test does. The body is read inside use, so the response is closed.
     */
    private fun passwordLogin(phone: String, password: String): JSONObject {
        val body = FormBody.Builder().add("phone", phone).add("password", password).build()
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/bfUser/login/cipherLogin").post(body).build()
        return HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** Signs in by password as the app's login does, keeping the values UserManager keeps. */
    private fun signIn(phone: String, password: String) {
        // getJSONObject throws if the answer has no data, so a failed login stops the test here.
        val data = passwordLogin(phone, password).getJSONObject("data")
        UserManager.userId().set(data.getInt("userId"))
        UserManager.token.set(data.getString("userToken"))
        // The nickname tests compare against this stored value.
        UserManager.nickName().set(data.getString("nickName"))
    }

    private fun backendNickName(): String {
        // No user id or token is added here. The nickname comes from whatever user the backend
        // answers for.
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/getByUserId").build()
        return HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
            .getJSONObject("data").getString("nickName")
    }

    /**
     * Polls for up to 10 s and returns the first non-null value. For example, a LiveData set on
     * the third round is returned then. On timeout it throws, failing the test with a message.
     */
    private fun <T> await(result: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Runs the main looper's pending tasks, so posted LiveData updates land before result
            // is read.
            shadowOf(Looper.getMainLooper()).idle()
            result()?.let { return it }
            // Gives background calls time to answer between rounds.
            Thread.sleep(10)
        }
        throw AssertionError("no answer from the backend")
    }

    @Test
    fun changingTheNicknameStoresAndReturnsIt() {
        signIn("13800000002", "xyz67890")
        val d = AppDriver().launch(Intent(app, ModifyNickNameActivity::class.java))
        // The screen opens showing the signed-in user's current nickname.
        assertTrue("国画爱好者" in d.texts())
        d.type("nick_name_et", "墨竹居士").click("保存")
        assertEquals("墨竹居士", UserManager.nickName().get())
        assertEquals("墨竹居士", backendNickName())
        // A successful save closes the screen.
        assertTrue(d.activity == null || d.activity!!.isFinishing)
    }

    @Test
    fun anEmptyNicknameIsNotSent() {
        signIn("13800000001", "abc12345")
        // Taken from the backend, so the checks below compare with what the server really holds.
        val before = backendNickName()
        val d = AppDriver().launch(Intent(app, ModifyNickNameActivity::class.java))
        // Only spaces count as empty. Neither the backend nor the app copy changes, and the screen
        // stays open.
        d.type("nick_name_et", "   ").click("保存")
        assertEquals(before, backendNickName())
        assertEquals(before, UserManager.nickName().get())
        assertFalse(d.activity!!.isFinishing)
    }

    @Test
    fun aRefusedNicknameIsNotStored() {
        signIn("13800000001", "abc12345")
        // A token the backend refuses, so the save fails and the name set at sign-in must stay.
        UserManager.token.set("expired")
        val d = AppDriver().launch(Intent(app, ModifyNickNameActivity::class.java))
        d.type("nick_name_et", "新名字").click("保存")
        assertEquals("书画学员", UserManager.nickName().get())
        assertFalse(d.activity!!.isFinishing)
    }

    /** A gender the server refuses is not kept: the screen shows the saved one again and says so. */
    @Test
    fun aRefusedGenderIsNotKept() {
        signIn("13800000001", "abc12345")
        // A known gender first, so the refused change can be checked against it.
        UserManager.gender().set(1)
        UserManager.token.set("expired")
        val d = AppDriver().launch(Intent(app, PersonInfoActivity::class.java)).click("gender").click("女")
        // takeIf gives null until the failure toast appears, which keeps await polling.
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "保存失败，请稍后重试~" } }
        assertEquals(1, UserManager.gender().get())
        assertTrue(d.texts().toString(), "男" in d.texts())
    }

    @Test
    fun changingThePasswordNeedsTheOldOneAndMatchingNewOnes() {
        signIn("13800000002", "xyz67890")
        val d = AppDriver().launch(Intent(app, ChangePassWordActivity::class.java))
        d.type("change_pwd_old_et", "xyz67890").type("change_pwd_new_et", "new12345").type("change_pwd_confirm_et", "new12399")
            .click("确认修改")
        assertFalse(d.activity!!.isFinishing)
        // The new field still holds new12345, so only the wrong old password blocks this try.
        d.type("change_pwd_old_et", "wrong000").type("change_pwd_confirm_et", "new12345").click("确认修改")
        assertFalse(d.activity!!.isFinishing)
        // All three fields now agree with the account, so the change goes through and the screen
        // closes.
        d.type("change_pwd_old_et", "xyz67890").click("确认修改")
        assertTrue(d.activity == null || d.activity!!.isFinishing)
        assertEquals(200, passwordLogin("13800000002", "new12345").getInt("code"))
        assertFalse(passwordLogin("13800000002", "xyz67890").getInt("code") == 200)
        // the other tests sign in with the seed's password
        val restore = FormBody.Builder().add("oldPassword", "new12345").add("newPassword", "xyz67890").build()
        // Posts the reverse change and closes the response unread.
        HttpClient.okHttpClient().newCall(Request.Builder().url(ApiConfig.getZenvetiaApi() + "/mobile_um/userManage/changePassword.action")
            .post(restore).build()).execute().close()
    }

    @Test
    fun signatureIsSavedForTheUser() {
        signIn("13800000001", "abc12345")
        val d = AppDriver().launch(Intent(app, SignatureActivity::class.java))
        // 31 characters are typed, and the assertion below shows the field keeps only 30.
        val field = d.type("signature_et", "竹".repeat(31)).find("signature_et") as android.widget.EditText
        field.text.insert(field.selectionStart, "石") // a key typed past the 30 kept goes after them, and is cut
        assertEquals("竹".repeat(30), field.text.toString())
        d.type("signature_et", "画竹先画节").click("保存")
        assertEquals("画竹先画节", UserManager.signature().get())
        assertTrue(d.activity == null || d.activity!!.isFinishing)
    }

    @Test
    fun creditDetailListsTheUsersPointRecords() {
        signIn("13800000001", "abc12345")
        val d = AppDriver().launch(Intent(app, CreditDetailActivity::class.java))
        // Scrolls at most three times, stopping once the record is visible.
        repeat(3) { if ("新用户奖励" !in d.texts()) d.scroll(null, "down") } // the newest records (an earlier lottery's) come first
        val texts = d.texts()
        assertTrue(texts.toString(), "新用户奖励" in texts && "+100" in texts && "-20" in texts)
    }

    @Test
    fun signingInAddsPointsOnceADayAndATaskPaysOnce() {
        signIn("13800000001", "abc12345")
        val vm = IntegralViewModel()
        vm.loadIntegralInfo()
        // !! assumes the backend always sends an amount.
        val before = await { vm.getIntegralLiveData().value }.integralAmount!!
        vm.signIn()
        assertTrue(await { vm.getSignedLiveData().value })
        vm.loadSignInfo()
        assertEquals(1, await { vm.getSignInInfoLiveData().value }.nowSignStatus)
        (vm.getSignedLiveData() as androidx.lifecycle.MutableLiveData).value = null
        vm.signIn()
        // A second sign-in on the same day is refused.
        assertFalse(await { vm.getSignedLiveData().value })

        // The same task is claimed twice. The first claim answers 10 and the second answers 0.
        vm.receiveIntegral(2, 10)
        assertEquals(10, await { vm.getLotteryCountLiveData().value })
        (vm.getLotteryCountLiveData() as androidx.lifecycle.MutableLiveData).value = null
        vm.receiveIntegral(2, 10)
        assertEquals(0, await { vm.getLotteryCountLiveData().value })

        (vm.getIntegralLiveData() as androidx.lifecycle.MutableLiveData).value = null
        vm.loadIntegralInfo()
        // The sign-in adds 5 and the task adds 10. For example, before = 100 gives 115, and the
        // second claims add nothing.
        assertEquals(before + 5 + 10, await { vm.getIntegralLiveData().value }.integralAmount)
    }

    /** A post shared (the points call a share makes) finishes the day's share task of the points page. */
    @Test
    fun aShareFinishesTheShareTask() {
        signIn("13800000002", "xyz67890")
        // runBlocking waits for the suspend call to finish before the points are read.
        runBlocking { pushShareStatictics(9101) }
        val vm = IntegralViewModel()
        vm.loadIntegralInfo()
        // single throws unless exactly one daily task is of type share.
        assertEquals(1, await { vm.getIntegralLiveData().value }.dailyTaskList!!.single { it.tplType == "share" }.receiveStatus)
    }

    @Test
    fun aVipOrderStaysUnpaidUntilThePaymentIsMarked() {
        signIn("13800000002", "xyz67890")
        val d = AppDriver().launch(BuyVipActivity.createIntent(app, 15))
        assertTrue(d.texts().toString(), "书画会员年卡" in d.texts() && "198.0元" in d.texts())
        d.click("立即开通")
        // The newest order number the backend holds for the given user id.
        val orderNo = LocalBackend.start().vipOrderNos(1002).last()
        // Stands for the payment result the app listens for, carrying a success flag and the order
        // number.
        val payResult = Intent("com.zenvetia.app.ACTION_PAY_RESULT").setPackage(app.packageName)
            .putExtra("bundleData", true).putExtra("bundleDataExt1", orderNo)
        app.sendBroadcast(payResult)
        d.settle()
        // The backend still has the order unpaid, so the screen stays open despite the success
        // flag.
        assertFalse(d.activity!!.isFinishing)
        LocalBackend.start().markVipOrderPaid(orderNo)
        app.sendBroadcast(payResult)
        d.settle()
        // The same broadcast closes the screen once the backend has the order as paid.
        assertTrue(d.activity == null || d.activity!!.isFinishing)
    }

    /** The VIP page lists the sku's coupons and pops them up; 立即开通 there takes them and orders with the product's one; leaving shows the invite. */
    @Test
    fun theVipPagesCouponIsTakenAndTheOrderIsSentWithIt() {
        freshBackend() // the seed's coupons, which an earlier class's VIP order may have taken
        setUp()
        signIn("13800000001", "abc12345")
        val d = AppDriver().launch(BuyVipActivity.createIntent(app, 15))
        // The sku's coupon row is shown with its amount.
        assertTrue(d.texts().toString(), "会员立减 30 元" in d.texts() && "30" in d.texts())
        d.click("立即开通")
        // 198.0 − 30.0 = 168.0 must be the stored order price, compared exactly.
        assertEquals(198.0 - 30.0, LocalBackend.start().vipOrderPrice(LocalBackend.start().vipOrderNos(1001).last()), 0.0)
        // Leaving the page is what brings up the invite.
        d.back()
        assertTrue(d.texts().toString(), "邀请好友，免费领会员" in d.texts())
    }

    /** A taken coupon's row goes; on a later visit the product's held coupon is looked up and its order carries it. */
    @Test
    fun aHeldVipCouponIsUsedOnALaterVisit() {
        freshBackend()
        setUp()
        signIn("13800000001", "abc12345")
        val d = AppDriver().launch(BuyVipActivity.createIntent(app, 15)).click("立即开通") // the pop-up's: takes 151, the 年卡's
        // The taken coupon's row is gone from the page.
        assertFalse(d.texts().toString(), "会员立减 30 元" in d.texts())
        // A fresh launch of the same sku, ordered through the page's own submit button.
        d.launch(BuyVipActivity.createIntent(app, 15)).click("buy_vip_submit")
        assertEquals(198.0 - 30.0, LocalBackend.start().vipOrderPrice(LocalBackend.start().vipOrderNos(1001).last()), 0.0)
    }

    @Test
    fun aVipOrderOfAnUnknownProductIsRefused() {
        signIn("13800000002", "xyz67890")
        val vm = VipViewModel()
        vm.buyVip(9999, null)
        // The backend's refusal comes back as the view model's error message.
        assertEquals("会员商品不存在", await { vm.errorMessage.value })
    }

    companion object {
        /** A fresh backend for the next class: the renames and memberships it makes stay with this class. */
        @JvmStatic
        @AfterClass
        fun freshBackend() = LocalBackend.stop()
    }

    /** A picture picked from the gallery becomes the avatar the server keeps and the app shows. */
    @Test
    fun aPickedAvatarIsUploadedAndKept() {
        signIn("13800000001", "abc12345")
        // A 40×40 PNG written into the cache dir, for the picker to return.
        val photo = java.io.File(app.cacheDir, "avatar.png")
        photo.outputStream().use { android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val d = AppDriver().launch(Intent(app, com.zenvetia.dailystudy.usercenter.ui.userinfo.PersonInfoActivity::class.java))
        d.click("avatar").click("从相册选择").pick(photo)
        // Waits until the kept avatar URL points at an uploaded avatar path, not the old one.
        val url = await { UserManager.avatarUrl().get().takeIf { it.contains("/img/avatar/") } }
        val request = Request.Builder().url(ApiConfig.getZenvetiaApi() + "/userApi/uc/getByUserId").build()
        // The backend's head image must be the same URL the app keeps.
        assertEquals(url, HttpClient.okHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data").getString("headImgUrl"))
    }
}
