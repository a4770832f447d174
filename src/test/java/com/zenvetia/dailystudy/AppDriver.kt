package com.zenvetia.dailystudy

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewConfiguration
import android.view.ViewRootImpl
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.AbsSpinner
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Drives the app under Robolectric as a phone would: starts an activity, follows the activities it starts,
 * lets time pass (main looper and the app's background calls), clicks views, types, goes back, and reads
 * what the screen shows. The tests and the start command (AppRunner) both go through it.
 */
class AppDriver {
    val app: Context get() = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()

    /** Whether the windows are drawn as time passes, as a phone's screen draws them (the start command): Robolectric draws
     *  none, so a picture's fade-in (Fresco's, timed from its first draw) would start only in a PNG, which shows it blank. */
    var draws = false

    /** The activity on top, or null once the app has closed. */
    val activity: Activity? get() = stack.lastOrNull()?.get()

    /** Gives the active network the internet capability, as a phone online has (Robolectric's network has none). */
    fun online(): AppDriver {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        return this
    }

    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): AppDriver {
        push(intent)
        return settle()
    }

    /** The screen on top is rebuilt from its saved state, as after the system let the app go while it was away. */
    fun recreate(): AppDriver {
        val old = stack.removeAt(stack.size - 1)
        val state = android.os.Bundle()
        old.pause().saveInstanceState(state).stop().destroy()
        stack.add(Robolectric.buildActivity(old.get().javaClass, old.get().intent).create(state).start()
            .restoreInstanceState(state).postCreate(state).resume().visible().topActivityResumed(true))
        return settle()
    }

    /** Lets [virtualMs] of clock time pass in steps, running what is due and following started/finished activities. */
    fun settle(virtualMs: Long = 3000): AppDriver {
        noteClient()
        var passed = 0L
        while (passed < virtualMs) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            passed += 100
            Thread.sleep(15)     // the app's own background threads (HTTP) get to answer
            follow()
            if (draws) windows().filter { it.isDirty && it.width > 0 && it.height > 0 }.forEach { root ->
                android.graphics.Picture().apply { root.draw(beginRecording(root.width, root.height)) }.endRecording()
            }
        }
        // what the app's threads and the draw have posted by now runs before the next step acts, as on a phone
        shadowOf(Looper.getMainLooper()).idle()
        follow()
        clock = SystemClock.uptimeMillis()
        return this
    }

    private val services = HashMap<Class<out Service>, Service>()

    private fun follow() {
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            push(next)
        }
        // a started service is made once and then given each start, as on a phone
        while (true) {
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService ?: break
            val cls = runCatching { Class.forName(next.component!!.className).asSubclass(Service::class.java) }.getOrNull() ?: continue
            services.getOrPut(cls) { Robolectric.buildService(cls, next).create().get() }.onStartCommand(next, 0, services.size)
        }
        var resumed = true // a finishing screen under the top one stays stopped: it is only destroyed, as on a phone
        while (stack.isNotEmpty() && (stack.last().get().isFinishing || stack.last().get().isDestroyed)) {
            val done = stack.removeAt(stack.size - 1)
            // a screen started for a result hands its result back to the one that started it
            stack.lastOrNull()?.get()?.let { parent ->
                runCatching { shadowOf(parent).receiveResult(settingsRequests.remove(done.get()) ?: done.get().intent, shadowOf(done.get()).resultCode, shadowOf(done.get()).resultIntent) }
            }
            if (!done.get().isDestroyed) (if (resumed) done.pause().stop() else done).destroy()
            resumed = stack.lastOrNull()?.takeUnless { it.get().isFinishing }?.restart()?.resume() != null
        }
    }

    init {
        drivers.add(this)
        globals[WindowManagerGlobal.getInstance()] = true
        forgetDroppedFrames()
        // a phone's clock reads the date and time (Robolectric's, the uptime, starts near 1970 in each test) and never goes
        // back: a later test starts after the time an earlier one let pass (the app's statics, as a last click's time, stay)
        if (SystemClock.uptimeMillis() < Duration.ofDays(365).toMillis()) {
            SystemClock.setCurrentTimeMillis(maxOf(java.time.Instant.now().toEpochMilli(), clock + 1000))
            refused.clear()
            dropEarlierAnswers()
        }
        // frames come as time passes, as a phone's screen draws them: an endless animation runs on without holding the app up
        ShadowChoreographer.setPaused(true)
        // a phone plays the sounds (.mp3) the app is given, as the painting detail's background music: a minute each, unless a test says otherwise;
        // and a video the server answers (a lesson's .mp4), for as long as its header (mvhd) says; one the server doesn't answer fails
        val source = org.robolectric.shadows.util.DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider { ds ->
            val url = source.get(ds) as? String
            if (url?.endsWith(".mp3") == true) org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0)
            else url?.takeIf { it.endsWith(".mp4") }?.let { served(it) }
        }
    }

    /** The video at [url] as the server answers it: its length from the MP4 header, null when it isn't served. */
    private fun served(url: String): org.robolectric.shadows.ShadowMediaPlayer.MediaInfo? {
        val http = java.net.URL(url).openConnection() as java.net.HttpURLConnection
        val bytes = runCatching { http.inputStream.use { it.readBytes() } }.getOrNull() ?: return null
        val at = String(bytes, Charsets.ISO_8859_1).indexOf("mvhd").takeIf { it >= 0 } ?: return null
        val header = java.nio.ByteBuffer.wrap(bytes, at + 16, 8)
        val timescale = header.int
        return org.robolectric.shadows.ShadowMediaPlayer.MediaInfo((1000L * header.int / timescale).toInt(), 0)
    }

    /** Closes every open screen, as leaving the app does (their observers of shared state go with them). */
    fun close() {
        stack.asReversed().filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        stack.clear()
    }

    companion object {
        private val drivers = ArrayList<AppDriver>()
        private var clock = 0L

        /** The permissions refused once in this test (each shows the app's rationale until it is refused again). */
        private val refused = HashSet<String>()

        /** Closes the screens every earlier driver left open (test classes in one sandbox share the app's state). */
        fun closeAll() {
            forgetDroppedFrames()
            drivers.toList().also { drivers.clear() }.forEach { runCatching { it.close() } }
        }

        /**
         * An earlier test's calls still out answer into the main thread that this test shares (a late sign-in's answer would
         * change its user): waits for them and drops their answers, as the closed app would never have them.
         */
        private fun dropEarlierAnswers() {
            noteClient()
            // each test's app makes its own client, and a coroutine's call (the config's user, saved on its IO thread) may be
            // between two requests: all clients and the coroutine threads stay idle for a while
            fun busy() = clients.keys.any { it.dispatcher.runningCallsCount() + it.dispatcher.queuedCallsCount() > 0 } ||
                Thread.getAllStackTraces().keys.any { it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE }
            val until = System.currentTimeMillis() + 10_000
            var idle = 0
            while (idle < 5 && System.currentTimeMillis() < until) { idle = if (busy()) 0 else idle + 1; Thread.sleep(10) }
            val answers = ReflectionHelpers.getStaticField<Lazy<android.os.Handler>>(http.HttpClient::class.java, "mainHandler\$delegate")
            if (answers.isInitialized()) answers.value.removeCallbacksAndMessages(null)
        }

        /** The clients the tests' apps have made (each app makes its own). */
        private val clients = java.util.WeakHashMap<okhttp3.OkHttpClient, Boolean>()

        private fun noteClient() {
            ReflectionHelpers.getStaticField<okhttp3.OkHttpClient?>(http.HttpClient::class.java, "client")?.let { clients[it] = true }
        }

        /** Each test's window manager, for as long as a window of it is left (Robolectric makes a new one for each test). */
        private val globals = java.util.WeakHashMap<WindowManagerGlobal, Boolean>()

        /**
         * The windows earlier tests left open forget the frame they had asked for: the looper's reset between tests dropped
         * its barrier and the barriers' numbers start again, so closing such a window later could remove a new window's
         * barrier of the same number, whose frame then failed ("synchronization barrier token has not been posted or has
         * already been removed", FindToolsTest's first screen after LearnShellTest's, whose screens and dialogs stay open).
         */
        private fun forgetDroppedFrames() {
            val barriers = generateSequence(ReflectionHelpers.getField<Message?>(Looper.getMainLooper().queue, "mMessages")) { ReflectionHelpers.getField(it, "next") }
                .filter { it.target == null }.map { it.arg1 }.toSet()
            globals.keys.toList().flatMap { ReflectionHelpers.getField<List<ViewRootImpl>>(it, "mRoots").toList() }
                .filter { it.mTraversalScheduled && ReflectionHelpers.getField<Int>(it, "mTraversalBarrier") !in barriers }
                .forEach { it.mTraversalScheduled = false }
        }
    }

    /** Every activity intent started, in order, also those of a screen not in the build (not opened). */
    val started = ArrayList<Intent>()

    /** The requests that opened the phone's settings page ([PhoneSettings]), as the app made them: its result goes back under its request. */
    private val settingsRequests = HashMap<Activity, Intent>()

    private fun push(intent: Intent) {
        started.add(intent)
        if (this !in drivers) drivers.add(this) // a driver made before a closeAll (a test's field) is closed by the next one
        if (intent.action in pickActions) activity?.let { pickRequests.add(it to intent); answerPick() }
        val settings = intent.component == null && intent.action?.startsWith("android.settings.") == true
        val component = intent.component ?: intent.resolveActivity(app.packageManager)
            ?: ComponentName(app, PhoneSettings::class.java).takeIf { settings } ?: return
        val cls = runCatching { Class.forName(component.className).asSubclass(Activity::class.java) }.getOrNull() ?: return
        if (bringToFront(cls, component, intent)) return
        stack.lastOrNull()?.pause()
        val controller = Robolectric.buildActivity(cls, if (settings) Intent(intent).setComponent(component) else intent.setComponent(component)).create()
        if (settings) settingsRequests[controller.get()] = intent
        // a screen that finishes in onCreate is never started or shown, as on a phone: it goes, and the one under it resumes
        if (controller.get().isFinishing) {
            controller.destroy()
            stack.lastOrNull()?.resume()
            return
        }
        controller.start().postCreate(null).resume().visible().topActivityResumed(true)
        stack.lastOrNull()?.stop()
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.filter { !it.get().isDestroyed }.forEach { it.destroy() }
            stack.clear()
        }
        stack.add(controller)
    }

    /**
     * A singleTask activity already open (or a singleTop one on top, or one asked for with CLEAR_TOP) gets the intent
     * through onNewIntent, the activities above it closed, as Android does.
     */
    private fun bringToFront(cls: Class<out Activity>, component: ComponentName, intent: Intent): Boolean {
        val at = stack.indexOfLast { it.get().javaClass == cls && !it.get().isFinishing && !it.get().isDestroyed }
        if (at < 0) return false
        val mode = runCatching { app.packageManager.getActivityInfo(component, 0).launchMode }.getOrDefault(ActivityInfo.LAUNCH_MULTIPLE)
        val onTop = at == stack.size - 1
        val reuse = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE ||
            intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
            onTop && (mode == ActivityInfo.LAUNCH_SINGLE_TOP || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        if (!reuse) return false
        val target = stack[at]
        if (onTop) {
            target.newIntent(intent)
            return true
        }
        stack.last().pause().stop()
        while (stack.size - 1 > at) stack.removeAt(stack.size - 1).let { if (!it.get().isDestroyed) it.destroy() }
        target.newIntent(intent)
        target.restart().resume()
        return true
    }

    /** The gallery's and the camera's requests not answered yet, each with the screen that made it. */
    private val pickRequests = ArrayList<Pair<Activity, Intent>>()
    private val pickActions = setOf(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, MediaStore.ACTION_IMAGE_CAPTURE)
    private var picture: ByteArray? = null
    private var pictures = 0

    /**
     * Answers the gallery or camera request waiting (else the next one made) with the picture [file], as the phone's
     * gallery returns one (a media store uri the app reads) or its camera (the picture, or written to the uri it was given).
     */
    fun pick(file: File): AppDriver {
        picture = file.readBytes()
        answerPick()
        return settle()
    }

    private fun answerPick() {
        val bytes = picture ?: return
        pickRequests.removeAll { it.first.isDestroyed }
        val (asker, request) = pickRequests.removeFirstOrNull() ?: return
        picture = null
        val result = Intent()
        if (request.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            @Suppress("DEPRECATION")
            val output = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
            if (output != null) app.contentResolver.openOutputStream(output)!!.use { it.write(bytes) }
            else result.putExtra("data", BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        } else {
            val uri = Uri.parse("content://media/external/images/media/${++pictures}")
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
            result.data = uri
        }
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, result)
    }

    /** The permission requests answered already (Robolectric keeps an activity's last one). */
    private val answered = java.util.Collections.newSetFromMap(java.util.IdentityHashMap<Any, Boolean>())

    /**
     * Answers the permission request waiting (the top screen's first) as the user's tap on the system dialog does: [granted]
     * (允许) or refused (拒绝), each permission not held yet; the result goes to the activity's onRequestPermissionsResult,
     * which hands it on to its fragments.
     */
    fun answerPermissions(granted: Boolean): AppDriver {
        val (asker, request) = stack.asReversed().map { it.get() }.filter { !it.isDestroyed }
            .firstNotNullOfOrNull { a -> shadowOf(a).lastRequestedPermission?.takeIf { it !in answered }?.let { a to it } }
            ?: throw AssertionError("no permission request waiting on ${activity?.javaClass?.simpleName}")
        answered.add(request)
        ReflectionHelpers.setField(asker, "mHasCurrentPermissionsRequest", false) // as the activity's own dispatch of the answer does: it may ask again
        val shadow = shadowOf(app as android.app.Application)
        val asked = request.requestedPermissions.filter { app.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }.toTypedArray()
        if (granted) shadow.grantPermissions(*asked) else shadow.denyPermissions(*asked)
        // a first refusal lets the app explain why it asks (its rationale) before it asks again; a refusal after that is final
        if (!granted) asked.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, refused.add(it)) }
        val results = request.requestedPermissions.map { app.checkSelfPermission(it) }.toIntArray()
        asker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        return settle()
    }

    /**
     * Swipes over [target] (an id name or text, the one on the screen; null: the screen, through the window on top at its
     * middle) as a finger does, from one side to the other over 60% of the view's part on the screen (the screen: from 20% before its middle; at least 40% of the screen, so that the finger
     * leaves a small view: a swipe is no tap) and at rest before it lifts: [direction] "down" brings what lies below into view
     * (the finger goes up), "up", "left" and "right" likewise; sideways it lifts while moving (a flick, as a finger turns a pager's page).
     */
    fun scroll(target: String?, direction: String): AppDriver {
        val screen = windows().firstOrNull()
        val view = if (target != null) find(target, true) else screen?.let { windowAt(it.width / 2, it.height / 2) }
        view ?: throw AssertionError("no view '$target' on ${activity?.javaClass?.simpleName}: ${texts()}")
        // the finger lands on the part of the view on the screen
        val box = android.graphics.Rect().takeIf { view.getGlobalVisibleRect(it) }
            ?: IntArray(2).also { view.getLocationInWindow(it) }.let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        val (dx, dy) = when (direction) {
            "down" -> 0f to -1f
            "up" -> 0f to 1f
            "right" -> -1f to 0f
            "left" -> 1f to 0f
            else -> throw AssertionError("scroll which way: down, up, left or right, not '$direction'")
        }
        val part = if (target == null) 0.4f else 0.6f // over the screen the finger starts near its middle and travels 60% of it
        val reach = if (target == null) 0.6f else 0.4f
        val span = if (dx == 0f) maxOf(part * box.height(), reach * screen!!.height) else maxOf(part * box.width(), reach * screen!!.width)
        val x0 = box.left + box.width() * (0.5f - part / 2 * dx)
        val y0 = box.top + box.height() * (0.5f - part / 2 * dy)
        val root = view.rootView
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, part: Float) {
            touch(root, start, action, x0 + dx * span * part, y0 + dy * span * part)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (i in 1..12) touch(MotionEvent.ACTION_MOVE, i / 12f)
        repeat(if (dx == 0f) 8 else 0) { touch(MotionEvent.ACTION_MOVE, 1f) }
        touch(MotionEvent.ACTION_UP, 1f)
        return settle()
    }

    /** A finger's touch at [x], [y] of the window [root]. */
    private fun touch(root: View, start: Long, action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0)
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        root.dispatchTouchEvent(event)
        event.recycle()
    }

    /** Taps the screen's point [x], [y] (the PNG's pixels) as a finger does, through the window on top there. */
    fun tap(x: Int, y: Int): AppDriver {
        val root = windowAt(x, y) ?: throw AssertionError("no window at $x,$y on ${activity?.javaClass?.simpleName}")
        val frame = frame(root)
        val start = SystemClock.uptimeMillis()
        touch(root, start, MotionEvent.ACTION_DOWN, (x - frame.left).toFloat(), (y - frame.top).toFloat())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        touch(root, start, MotionEvent.ACTION_UP, (x - frame.left).toFloat(), (y - frame.top).toFloat())
        return settle()
    }

    /** Where the window [root] lies on the screen: the activity's fills it, a dialog or pop-up lies by its gravity and offsets. */
    private fun frame(root: View): android.graphics.Rect {
        val screen = windows().firstOrNull()
        val params = root.layoutParams as? WindowManager.LayoutParams
        if (screen == null || root === screen || params == null) return android.graphics.Rect(0, 0, root.width, root.height)
        return android.graphics.Rect().also { Gravity.apply(Gravity.getAbsoluteGravity(params.gravity, View.LAYOUT_DIRECTION_LTR), root.width, root.height,
            android.graphics.Rect(0, 0, screen.width, screen.height), params.x, params.y, it) }
    }

    /** The window on top that a finger at the screen's point [x], [y] reaches: one there, or a dialog, which takes the touches outside it too (touch-modal). */
    private fun windowAt(x: Int, y: Int): View? = windows().let { all -> all.lastOrNull { root ->
        frame(root).contains(x, y) || root !== all.first() && (root.layoutParams as? WindowManager.LayoutParams)?.flags?.let {
            it and (WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0 } == true
    } }

    /** The windows of the top activity (its own, then its dialogs and pop-ups), bottom first. */
    fun windows(): List<View> {
        val top = activity ?: return emptyList()
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = ArrayList(field.get(instance) as List<View>)
        return views.filter { it.isShown && activityOf(ownerContext(it)) === top }.sortedBy { it !== top.window.decorView }
    }

    /** A window's own context: a DecorView's is its window's (the activity, or a dialog's wrapper of it). */
    private fun ownerContext(root: View): Context? {
        val field = generateSequence<Class<*>>(root.javaClass) { it.superclass }
            .firstNotNullOfOrNull { c -> c.declaredFields.firstOrNull { it.name == "mWindow" } }
        return (field?.apply { isAccessible = true }?.get(root) as? android.view.Window)?.context ?: root.context
    }

    private fun activityOf(context: Context?): Activity? {
        var c = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** The view named [target]: an id name of the app, else a shown text or hint (a control, or a cell's word, before a label of the same word); the top window first.
     *  [onScreen], where the screen is drawn ([draws], the start command): only a view partly inside its window's visible area
     *  counts, as a finger reaches it (not a pager's neighbouring page); undrawn, a pager's page never scrolls into place. */
    fun find(target: String, onScreen: Boolean = false): View? {
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        for (root in windows().reversed()) {
            val all = views(root).filter { !onScreen || !draws || it.getGlobalVisibleRect(android.graphics.Rect()) }.toList()
            all.firstOrNull { id != 0 && it.id == id }?.let { return it }
            all.filter { it is TextView && (it.text.toString() == target || it.text.isEmpty() && it.hint?.toString() == target) }
                .let { same -> same.firstOrNull { v -> generateSequence(v) { it.parent as? View }.any { it.isClickable } } ?: same.firstOrNull() }?.let { return it }
            all.firstOrNull { it is TextView && it.text.toString().contains(target) }?.let { return it }
        }
        return null
    }

    /**
     * Taps [target] as a finger does: the first clickable view under it gets the click, pressed while it runs; a row of a
     * list (ListView, ExpandableListView, a list dialog) is clicked through its list. A disabled control takes the tap and does nothing;
     * where the screen is drawn ([draws]), one that a pop-up covers, or one under a dialog, is not reached: the window on top
     * there, or the dialog, takes the tap. A word that is a link inside a longer text is tapped where it stands, following its link.
     */
    fun click(target: String): AppDriver {
        val found = find(target, true) ?: throw AssertionError("no view '$target' on ${activity?.javaClass?.simpleName}: ${texts()}")
        (found as? TextView)?.let { link(it, target) }?.let { (x, y) -> return tap(x, y) }
        val (x, y) = centre(found)
        if (draws && windowAt(x, y).let { it != null && it !== found.rootView }) return tap(x, y)
        var view: View? = found
        fun list(v: View) = (v.parent as? AdapterView<*>)?.takeIf { it !is AbsSpinner }
        while (view != null && !view.isClickable && list(view) == null) view = view.parent as? View
        val row = view?.takeIf { !it.isClickable }
        val list = row?.let { list(it) }
        if (row != null && list != null) list.getPositionForView(row).let { list.performItemClick(row, it, list.getItemIdAtPosition(it)) }
        else (view ?: find(target, true)!!.let { under(it) ?: it }).takeIf { it.isEnabled }?.let { it.isPressed = true; it.performClick(); it.isPressed = false }
        return settle()
    }

    /** The screen point at the middle of [v]. */
    private fun centre(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { frame(v.rootView).let { f -> f.left + it[0] + v.width / 2 to f.top + it[1] + v.height / 2 } }

    /** Presses [target] (an id name or text, the one on the screen) and holds it as a finger does, past the long-press time, then lifts: its long press acts. */
    fun press(target: String): AppDriver = hold(target, null)

    /** Holds [target] as a finger does until it is picked up (a long press), moves it onto [to], a little past its middle, and lifts there: a drag.
     *  Each is an id name or text, or a screen point "X,Y" (the PNG's pixels). */
    fun drag(target: String, to: String): AppDriver = hold(target, to)

    /** The screen point [target] names: "X,Y", else the middle of the view of that id name or text on the screen. */
    private fun point(target: String): Pair<Int, Int> = Regex("(\\d+),(\\d+)").matchEntire(target.replace(" ", ""))?.destructured?.let { (x, y) -> x.toInt() to y.toInt() }
        ?: centre(find(target, true) ?: throw AssertionError("no view '$target' on ${activity?.javaClass?.simpleName}: ${texts()}"))

    private fun hold(target: String, to: String?): AppDriver {
        val (x, y) = point(target)
        val (x1, y1) = to?.let { point(it) } ?: (x to y)
        val root = windowAt(x, y) ?: throw AssertionError("no window at $x,$y on ${activity?.javaClass?.simpleName}")
        val frame = frame(root)
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, part: Float, ms: Long = 16) {
            touch(root, start, action, x + (x1 - x) * part - frame.left, y + (y1 - y) * part - frame.top)
            repeat((ms / 16).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } // in a frame's steps: a wait posted by what came due runs in time
        }
        touch(MotionEvent.ACTION_DOWN, 0f, ViewConfiguration.getLongPressTimeout() + 100L)
        if (to != null) for (i in 1..27) touch(MotionEvent.ACTION_MOVE, minOf(i, 22) / 20f) // a little past its middle, into its place; at rest before it lifts
        touch(MotionEvent.ACTION_UP, 1f)
        return settle()
    }

    /** The screen point of the word [target] where it is a link inside [v]'s longer text (a consent's 《服务协议》), as a finger taps it. */
    private fun link(v: TextView, target: String): Pair<Int, Int>? {
        val text = v.text as? android.text.Spanned ?: return null
        val at = text.indexOf(target).takeIf { it >= 0 && text.length > target.length } ?: return null
        if (text.getSpans(at, at + target.length, android.text.style.ClickableSpan::class.java).isEmpty()) return null
        val layout = v.layout ?: return null
        val middle = at + target.length / 2
        val line = layout.getLineForOffset(middle)
        val right = if (layout.getLineForOffset(middle + 1) == line) layout.getPrimaryHorizontal(middle + 1) else layout.getLineRight(line)
        val (x, y) = IntArray(2).also { v.getLocationInWindow(it) }
        val window = frame(v.rootView)
        return window.left + x + v.totalPaddingLeft - v.scrollX + ((layout.getPrimaryHorizontal(middle) + right) / 2).toInt() to
            window.top + y + v.totalPaddingTop - v.scrollY + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2
    }

    /** The view a finger on [v]'s centre reaches when neither [v] nor a parent takes clicks (a word over its button): the top clickable one there. */
    private fun under(v: View): View? {
        fun box(view: View) = IntArray(2).also { view.getLocationInWindow(it) }.let { (x, y) -> android.graphics.Rect(x, y, x + view.width, y + view.height) }
        val centre = box(v).let { it.centerX() to it.centerY() }
        return views(v.rootView).lastOrNull { it.isClickable && box(it).contains(centre.first, centre.second) }
    }

    /** The keyboard's action key in the field [target]: the field's IME action (search, go, ...), as the keyboard sends it. */
    fun enter(target: String): AppDriver {
        val view = find(target) as? EditText ?: throw AssertionError("no field '$target': ${texts()}")
        view.requestFocus()
        view.onEditorAction(view.imeOptions and EditorInfo.IME_MASK_ACTION)
        return settle()
    }

    fun type(target: String, text: String): AppDriver {
        val view = find(target) as? EditText ?: throw AssertionError("no field '$target': ${texts()}")
        view.requestFocus()
        view.setText(text)
        return settle()
    }

    /** The phone's back key: it leaves a gallery or camera waiting (the app gets a cancelled result), else goes to the window
     *  on top (a dialog, or the activity, whose onKeyDown / dispatchKeyEvent see it; what they don't take goes back). */
    fun back(): AppDriver {
        pickRequests.removeAll { it.first.isDestroyed }
        pickRequests.removeFirstOrNull()?.let { (asker, request) -> shadowOf(asker).receiveResult(request, Activity.RESULT_CANCELED, null) }
            ?: windows().lastOrNull()?.let { top ->
                top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
                top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            }
            ?: run { @Suppress("DEPRECATION") activity?.onBackPressed() }
        return settle()
    }

    /** The texts shown, top window last (a view laid out with no width or height, where no layout is pending, shows none). */
    fun texts(): List<String> = windows().flatMap { root ->
        views(root).filterIsInstance<TextView>().filter { v ->
            !v.isLaidOut || v.width > 0 && v.height > 0 || generateSequence<View>(v) { it.parent as? View }.any { it.isLayoutRequested }
        }.map { it.text.toString().trim() }.filter { it.isNotEmpty() }.toList()
    }

    /** Draws the top activity and its dialogs and pop-ups where they lie, each dialog over a dimmed screen, into a PNG. */
    fun screenshot(file: File) {
        val roots = windows()
        val base = roots.firstOrNull() ?: return
        val w = base.width.coerceAtLeast(1)
        val h = base.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        base.draw(canvas)
        for (root in roots.drop(1)) {
            if (((root.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0) and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(0x80000000.toInt())
            canvas.save()
            frame(root).let { canvas.translate(it.left.toFloat(), it.top.toFloat()) }
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The phone's settings page (a system screen the app opens, as its own app details): a plain page that `back` leaves, the app then getting its result. */
class PhoneSettings : Activity() {
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "${intent.action} ${intent.data ?: ""}" })
    }
}
