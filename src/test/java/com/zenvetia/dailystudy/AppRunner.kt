package com.zenvetia.dailystudy

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.BaseNetworkFetcher
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.FetchState
import com.facebook.imagepipeline.producers.NetworkFetcher
import com.facebook.imagepipeline.producers.ProducerContext
import com.google.gson.Gson
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

/**
 * The start command (README): runs the app as a phone would and shows each screen as a PNG and its texts.
 *   -Drun.activity=CLASS   the activity to open (default: the manifest's launcher)
 *   -Drun.extras=k=v,k:int=1,k:bool=true,k:long=2,k:uri=FILE,k:CLASS={JSON}   its extras (a Uri of a file or an
 *                          address; a Parcelable of that class from JSON)
 *   -Drun.steps="click:ID or text;type:ID or hint=TEXT;enter:ID or hint;open:CLASS or /route/path?k=v,...;back;wait:MS;
 *                pick:FILE;allow;deny;scroll:down|up|left|right;scroll:ID or text=down|up|left|right;tap:X,Y;
 *                press:ID or text;drag:ID or text or X,Y=ID or text or X,Y"
 *                          steps; "-" reads them from standard input, one a line. pick answers the gallery or camera
 *                          request waiting (or the next one) with the picture FILE; allow / deny answer the permission
 *                          request waiting as the system dialog's 允许 / 拒绝 (a first refusal leaves the app its rationale, a
 *                          second is final); back is the phone's back key (it also leaves a gallery or camera waiting); scroll swipes as a finger does
 *                          over the screen or the view named, "down" bringing what lies below into view;
 *                          tap taps the screen's point X,Y (the PNG's pixels); press holds a finger on the view (a long
 *                          press); drag holds the first until it is picked up and moves it onto the second (a view, or a point)
 *   -Drun.out=DIR          where the PNGs go (default target/screens)
 * Not a test (surefire runs *Test classes only): JUnitCore starts it through exec:java@start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {

    @Test
    fun run() {
        val out = File(System.getProperty("run.out", "target/screens"))
        backend.LocalBackend.start()
        val driver = AppDriver().also { it.draws = true }
        // Fresco's native memory and codecs can't load on the JVM: its pictures go through Java buffers and the platform's decoder,
        // fetched by the app's own HTTP client (which sends every host to the backend stand-in, as the seeds' picture addresses need)
        Fresco.shutDown()
        Fresco.initialize(driver.app, ImagePipelineConfig.newBuilder(driver.app).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setNetworkFetcher(AppHttpFetcher())
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).experiment().setNativeCodeDisabled(true).build(), null, false)
        val intent = System.getProperty("run.activity")?.let { Intent().setClassName(driver.app, it) }
            ?: driver.app.packageManager.getLaunchIntentForPackage(driver.app.packageName)!!
        /** The extras given, split at the commas outside a JSON value's braces, brackets and strings. */
        fun split(given: String): List<String> {
            val parts = ArrayList<String>()
            var depth = 0
            var quoted = false
            var from = 0
            given.forEachIndexed { i, c ->
                when {
                    c == '"' && given.getOrNull(i - 1) != '\\' -> quoted = !quoted
                    quoted -> {}
                    c == '{' || c == '[' -> depth++
                    c == '}' || c == ']' -> depth--
                    c == ',' && depth == 0 -> parts.add(given.substring(from, i)).also { from = i + 1 }
                }
            }
            return parts + given.substring(from)
        }
        fun extras(intent: Intent, given: String?) = given?.let { split(it) }?.filter { it.contains('=') }?.forEach {
            val (key, value) = it.split('=', limit = 2)
            val type = key.substringAfter(':', "")
            when {
                type == "int" -> intent.putExtra(key.substringBefore(':'), value.toInt())
                type == "long" -> intent.putExtra(key.substringBefore(':'), value.toLong())
                type == "bool" -> intent.putExtra(key.substringBefore(':'), value.toBoolean())
                type == "uri" -> intent.putExtra(key.substringBefore(':'), if (value.contains(":/")) Uri.parse(value) else Uri.fromFile(File(value).absoluteFile))
                type.contains('.') -> intent.putExtra(key.substringBefore(':'), Gson().fromJson(value, Class.forName(type)) as Parcelable)
                else -> intent.putExtra(key, value)
            }
        }
        extras(intent, System.getProperty("run.extras"))
        /** An activity or route opened with its extras, as a link or a push opens it (from the screen on top). */
        fun open(target: String) {
            val (name, given) = target.split('?', limit = 2).let { it[0] to it.getOrNull(1) }
            val link = Intent().setClassName(driver.app, name).also { extras(it, given) }
            if (!name.startsWith("/")) driver.launch(link)
            else ARouter.getInstance().build(name).with(link.extras).navigation(driver.activity).also { driver.settle() }
        }
        var n = 0
        var toasts = 0
        var logs = 0
        fun show(step: String) {
            val file = File(out, "screen-%02d.png".format(n++))
            driver.screenshot(file)
            println("== $step -> ${driver.activity?.javaClass?.name ?: "app closed"} ($file)")
            driver.texts().forEach { println("   $it") }
            val shown = shadowOf(driver.app as android.app.Application).shownToasts
            shown.drop(toasts).forEach { println("   [toast] ${org.robolectric.util.ReflectionHelpers.getField<String>(shadowOf(it), "text")}") }
            toasts = shown.size
            // the WeChat SDK tells only the log what became of a request (sent, or refused where no WeChat is installed);
            // the live-room host, the room entered
            val logged = ShadowLog.getLogs()
            logged.drop(logs).filter { it.tag.startsWith("MicroMsg.") }.forEach { println("   [wechat] ${it.tag}: ${it.msg}") }
            logged.drop(logs).filter { it.tag == "LiveRoomHost" }.forEach { println("   [room] ${it.msg}") }
            logs = logged.size
            System.out.flush()
        }
        driver.online().launch(intent)
        show("start")
        val given = System.getProperty("run.steps", "")
        val steps = if (given == "-") generateSequence { readLine() } else given.split(';').asSequence()
        for (step in steps.map { it.trim() }.filter { it.isNotEmpty() }) {
            try {
                // the time the user takes to act: the main thread runs what the app's threads have posted by then, and the screen
                // is laid out and drawn, as on a phone
                driver.settle(100)
                when {
                    step == "back" -> driver.back()
                    step.startsWith("click:") -> driver.click(step.removePrefix("click:"))
                    step.startsWith("type:") -> step.removePrefix("type:").split('=', limit = 2).let { driver.type(it[0], it.getOrElse(1) { "" }) }
                    step.startsWith("enter:") -> driver.enter(step.removePrefix("enter:"))
                    step.startsWith("open:") -> open(step.removePrefix("open:"))
                    step.startsWith("wait:") -> driver.settle(step.removePrefix("wait:").toLong())
                    step.startsWith("pick:") -> driver.pick(File(step.removePrefix("pick:")))
                    step == "allow" || step == "deny" -> driver.answerPermissions(step == "allow")
                    step.startsWith("press:") -> driver.press(step.removePrefix("press:"))
                    step.startsWith("drag:") -> step.removePrefix("drag:").split('=', limit = 2).let { driver.drag(it[0], it.getOrElse(1) { "" }) }
                    step.startsWith("tap:") -> step.removePrefix("tap:").split(',').let { driver.tap(it[0].trim().toInt(), it[1].trim().toInt()) }
                    step.startsWith("scroll:") -> step.removePrefix("scroll:").split('=', limit = 2).let { if (it.size == 1) driver.scroll(null, it[0]) else driver.scroll(it[0], it[1]) }
                    else -> println("unknown step '$step' (click:X, type:X=TEXT, enter:X, open:CLASS?k=v, back, wait:MS, pick:FILE, allow, deny, scroll:[X=]down|up|left|right, tap:X,Y, press:X, drag:X=Y)")
                }
            } catch (e: AssertionError) {
                println("step '$step': ${e.message}")
            }
            show(step)
            if (driver.activity == null) break
        }
    }
}

/** Fresco's network fetches through the app's OkHttp client. */
private class AppHttpFetcher : BaseNetworkFetcher<FetchState>() {
    override fun createFetchState(consumer: Consumer<EncodedImage>, context: ProducerContext) = FetchState(consumer, context)

    override fun fetch(fetchState: FetchState, callback: NetworkFetcher.Callback) {
        http.HttpClient.okHttpClient().newCall(okhttp3.Request.Builder().url(fetchState.uri.toString()).build()).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: java.io.IOException) = callback.onFailure(e)
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) =
                response.use { callback.onResponse(it.body!!.byteStream(), it.body!!.contentLength().toInt()) }
        })
    }
}
