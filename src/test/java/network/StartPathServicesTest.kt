/*
 * Robolectric tests that drive the app's three request paths against a LocalBackend on the local
 * machine: the DailyStudyApi service from ServiceLocator (suspend calls, hence runBlocking),
 * HttpClient's ".action" posts, and HttpManager's user login calls. They then check what
 * UserManager concludes from the answers. setUp starts the backend and signs out before each test.
 * The post and userApi helpers enqueue a request and pump the main looper through await until a
 * callback fills the answer. smsCode reads the sent code from the backend's log, and signIn stores
 * the resulting userId and token in UserManager, which later service calls use. Backend state the
 * tests mark paid is not reset between test methods.
 */
package network

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.LocalBackend
import callback.JsonCallback
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.dailystudy.DailyStudyApi
import http.HttpClient
import kotlinx.coroutines.runBlocking
import okhttp3.Call
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import request.HttpManager
import user.UserManager
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class StartPathServicesTest {
    /**
     * Assigned in setUp; tests use it to mark memberships and orders paid.
     */
    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        AppInfo.init(RuntimeEnvironment.getApplication(), true)
        backend = LocalBackend.start()
        // Each test starts signed out, so userInfoNeedsTheSignedInUsersToken can expect its first
        // call to fail.
        UserManager.logout()
    }

    /** Runs the main looper until the HttpClient callback has been called. */
    private fun <T> await(result: () -> T?): T {
        // Polls every 10 ms for up to 10 seconds.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            // Callbacks posted to the Robolectric main looper run only when the test idles it, so
            // the answer can appear only after this call.
            shadowOf(Looper.getMainLooper()).idle()
            // A null result means no callback yet, so the loop keeps waiting; the first non-null
            // value is returned.
            result()?.let { return it }
            Thread.sleep(10)
        }
        // Fails the test instead of letting it hang when neither callback fires.
        throw AssertionError("no answer from the backend")
    }

    /**
     * Sends a form POST through HttpClient and returns the JSON answer. A transport error is
     * turned into code -1 with the exception text, so callers can assert on "code" either way.
     */
    private fun post(url: String, vararg params: Pair<String, String>): JSONObject {
        var answer: JSONObject? = null
        val request = HttpClient.getInstance().post(url)
        params.forEach { request.addParam(it.first, it.second) }
        request.build().execute(object : JsonCallback() {
            override fun onResponse(response: JSONObject, id: Int) {
                answer = response
            }

            override fun onError(call: Call?, e: Exception, id: Int) {
                answer = JSONObject().put("code", -1).put("msg", e.toString())
            }
        })
        return await { answer }
    }

    private fun userApi(path: String, vararg params: Pair<String, String>): JSONObject {
        var answer: JSONObject? = null
        // Every user call goes to /userApi/uc/bfUser/login/<path> on the configured Zenvetia API
        // host.
        val request = HttpManager.newRequest().url(config.ApiConfig.getZenvetiaApi(), "/userApi/uc/bfUser/login/$path")
        params.forEach { request.param(it.first, it.second) }
        request.build().execute().enqueue(object : ApiCallback {
            override fun onSuccess(json: JSONObject?, requestCode: Int) {
                answer = json
            }

            override fun onError(call: Call?, e: Exception?, requestCode: Int) {
                // An error answer has no "msg", so getString("msg") on it throws JSONException.
                answer = JSONObject().put("code", -1)
            }
        })
        return await { answer }
    }

    /** Sends an SMS code and reads it from the stand-in's log, as a tester would. */
    private fun smsCode(phone: String): String {
        var code: String? = null
        // The handler listens on the "LocalBackend" logger only while the send call runs.
        val logger = Logger.getLogger("LocalBackend")
        val handler = object : Handler() {
            override fun publish(record: LogRecord) {
                // For example, phone 13800000001 and the record "SMS code for 13800000001: 123456"
                // give "123456". Records for other phones, or without six digits, are ignored.
                Regex("SMS code for $phone: (\\d{6})").find(record.message)?.let { code = it.groupValues[1] }
            }
            override fun flush() = Unit
            override fun close() = Unit
        }
        logger.addHandler(handler)
        try {
            // Inside try so the handler is removed even when the assertion fails.
            assertEquals(200, userApi("sendVverifyCode", "phone" to phone).getInt("code"))
        } finally {
            logger.removeHandler(handler)
        }
        // Throws NullPointerException if no matching record was logged by the time the send call
        // answered.
        return code!!
    }

    /**
     * Logs in with a freshly sent code and stores userId and token in UserManager, so later
     * service calls are made as this user.
     */
    private fun signIn(phone: String): JSONObject {
        val data = userApi("loginByPhoneForApp", "phone" to phone, "verifyCode" to smsCode(phone)).getJSONObject("data")
        UserManager.userId().set(data.getInt("userId"))
        UserManager.token.set(data.getString("userToken"))
        return data
    }

    @Test
    fun retrofitServiceOfServiceLocatorReadsTheBackendIntoResponseObjects() = runBlocking {
        val api = ServiceLocator.instance.get(DailyStudyApi::class.java)
        // The absolute config host of getSystemTime is sent to the local backend as well.
        val time = api.getSystemTime()
        assertTrue(time.isSuccess)
        // The server time must be within one minute of the test's own clock.
        assertTrue(Math.abs(time.value!! - System.currentTimeMillis()) < 60_000)

        val config = api.getBaseConfig(JsonObject().apply { addProperty("keyName", "TASK_LIST") })
        assertTrue(config.isSuccessDataNotNull)
        // The TASK_LIST config the backend serves has a pageSize of 20.
        assertEquals(20, config.data!!.get("pageSize").asInt)
        val missing = api.getBaseConfig(JsonObject().apply { addProperty("keyName", "NO_SUCH_KEY") })
        // An unknown key gives an answer that is not a success.
        assertFalse(missing.isSuccess)
    }

    @Test
    fun actionCallsOfHttpClientComeBackAsJson() {
        val first = post("login/util/registeredDevice.action", "androidId" to "device-a", "os" to "android")
        val again = post("login/util/registeredDevice.action", "androidId" to "device-a")
        val other = post("login/util/registeredDevice.action", "androidId" to "device-b")
        // The same androidId registered twice must get the same uuid; a different androidId must
        // get a different one.
        val uuid = first.getJSONObject("data").getLong("uuid")
        assertEquals(uuid, again.getJSONObject("data").getLong("uuid"))
        assertNotEquals(uuid, other.getJSONObject("data").getLong("uuid"))
    }

    @Test
    fun phoneCodeLoginNeedsTheCodeSentAndExtendsOnlyItsOwnToken() {
        val phone = "13800000001"
        val code = smsCode(phone)
        // Picks a wrong code that cannot equal the real one: if the real code is 000000, 111111 is
        // used.
        val wrong = if (code == "000000") "111111" else "000000"
        assertEquals("验证码错误", userApi("loginByPhoneForApp", "phone" to phone, "verifyCode" to wrong).getString("msg"))
        // The test expects the code still to log in after checkVerifyCode has accepted it.
        assertEquals(200, userApi("checkVerifyCode", "phone" to phone, "verifyCode" to code).getInt("code"))
        val data = userApi("loginByPhoneForApp", "phone" to phone, "verifyCode" to code).getJSONObject("data")
        // Phone 13800000001 belongs to the existing user 1001, so isNewUser is 0.
        assertEquals(1001, data.getInt("userId"))
        assertEquals(0, data.getInt("isNewUser"))

        val token = data.getString("userToken")
        assertEquals(200, post("mobile_um/userManage/extendUserAuth.action", "userId" to "1001", "userAuth" to token).getInt("code"))
        // User 1001's token used for user 1002 is refused with 401.
        assertEquals(401, post("mobile_um/userManage/extendUserAuth.action", "userId" to "1002", "userAuth" to token).getInt("code"))
    }

    @Test
    fun passwordLoginChecksThePassword() {
        assertEquals(200, userApi("cipherLogin", "phone" to "13800000002", "password" to "xyz67890").getInt("code"))
        assertEquals("手机号或密码错误", userApi("cipherLogin", "phone" to "13800000002", "password" to "abc12345").getString("msg"))
    }

    @Test
    fun userInfoNeedsTheSignedInUsersToken() = runBlocking {
        val api = ServiceLocator.instance.get(DailyStudyApi::class.java)
        // setUp signed out, so no token is sent and the call fails.
        assertFalse(api.getDailyUserId().isSuccess)
        signIn("13800000002")
        val info = api.getDailyUserId().data!!
        assertEquals(1002L, info.userId)
        assertEquals("国画爱好者", info.nickName)
    }

    @Test
    fun nobodyIsVipUntilTheServerListsAPaidMembership() = runBlocking {
        val user = signIn("13800000001").getInt("userId")
        val api = ServiceLocator.instance.get(DailyStudyApi::class.java)
        val body = JsonObject().apply { add("userIds", JsonArray().apply { add(user) }) }

        // Before anything is paid, the server lists no membership for sku 15, so neither isVip nor
        // hasAccess holds.
        UserManager.userVips.set(api.vipByUsers(body).data!!.convUserVips())
        assertFalse(UserManager.isVip(15))
        assertFalse(UserManager.hasAccess(15))

        // After the membership is marked paid and re-fetched, sku 15 is VIP.
        backend.markPaid(user, 15)
        UserManager.userVips.set(api.vipByUsers(body).data!!.convUserVips())
        assertTrue(UserManager.isVip(15))
        assertTrue(UserManager.hasVipRight(15))
        // Sku 16 stays non-VIP, since memberships are checked per sku.
        assertFalse(UserManager.isVip(16))

        // Logging out must drop the stored memberships.
        UserManager.logout()
        assertFalse(UserManager.isVip(15))
    }

    @Test
    fun purchasesAreThePaidOrderTypesOfTheSignedInUser() = runBlocking {
        val api = ServiceLocator.instance.get(DailyStudyApi::class.java)
        signIn("13800000002")
        // The userId comes from the signed-in user through the request's common_params.
        UserManager.permissions.set(api.getTypeByUserId().data!!)
        // Before order A1002 is paid, sku 9 is not among the permissions.
        assertFalse(UserManager.isPurchased(9))
        backend.markOrderPaid("A1002")
        UserManager.permissions.set(api.getTypeByUserId().data!!)
        assertTrue(UserManager.isPurchased(9))
        // A paid order counts as a purchase, not as a VIP membership.
        assertFalse(UserManager.isVip(9))
    }

    @Test
    fun anEndedMembershipGivesNoVip() {
        // The membership expired one second ago.
        UserManager.userVips.set(listOf(com.zenvetia.calligraphy.mmkv.bean.UserVip(skuId = 15, expireTime = System.currentTimeMillis() - 1000)))
        assertFalse(UserManager.isVip(15))
        UserManager.permissions.set(listOf(15))
        assertTrue(UserManager.isPurchased(15))
        // A purchase alone grants access to sku 15 even without a current membership; compare
        // hasAccess being false when neither exists.
        assertTrue(UserManager.hasAccess(15))
    }

    /**
     * Stops the backend after the last test of this class.
     */
    companion object {
        /** A fresh backend for the next class: the memberships and orders it marks paid stay with this class. */
        @JvmStatic
        @AfterClass
        fun freshBackend() = LocalBackend.stop()
    }
}
