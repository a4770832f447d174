/*
 * Opens TeacherQRCodeActivity with a picture URL served by LocalBackend, taps btn_save and waits
 * for the saved-picture toast. All setup runs inside the one test: the backend, AppManager,
 * AppInfo and the router are initialised before the launch, and the HTTP connection pool is
 * emptied before the picture is fetched.
 */
package com.zenvetia.dailystudy.course

import android.app.Application
import android.content.Intent
import app.common.AppManager
import backend.LocalBackend
import com.zenvetia.calligraphy.base.AppInfo
import com.zenvetia.dailystudy.AppDriver
import com.zenvetia.dailystudy.usercenter.school.TeacherQRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The teacher's QR code page (route /app/TeacherQRCodeActivity, extra "QRUrl") saves the code's picture. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TeacherQrCodeTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val driver = AppDriver()

    @Test
    fun savesTheTeachersQrCode() {
        LocalBackend.start()
        AppManager.getInstance().init(app)
        AppInfo.init(app, true)
        router.Router.init(app)
        // evictAll closes idle pooled connections, so the picture request opens a new connection
        // to the backend just started instead of reusing an idle one from earlier.
        http.HttpClient.okHttpClient().connectionPool.evictAll()
        val url = "http://127.0.0.1:${LocalBackend.PORT}/img/qr-wang.png"
        driver.launch(Intent(app, TeacherQRCodeActivity::class.java).putExtra("QRUrl", url))
        driver.click("btn_save")
        // Polls up to 50 times, settling 200 ms and sleeping 100 ms, and stops waiting as soon as
        // any toast exists; the assertion then checks that it is the saved-picture text.
        repeat(50) { if (ShadowToast.getTextOfLatestToast() == null) { driver.settle(200); Thread.sleep(100) } }
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast())
    }
}
