// Stand-in for MobTech's MobPush SDK (not served): the push service the splash starts through /lapp/mobinit.
package com.mob.pushsdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import java.util.UUID

/**
 * The device's registration with the vendor's push service and the messages it pushes. The id is issued once
 * per run. A message handed to [deliver] (as the vendor's server would push it) shows as a notification;
 * tapping it tells the receivers it was opened.
 */
object MobPush {
    private const val OPENED = "com.mob.pushsdk.OPENED"
    private val registrationId by lazy { UUID.randomUUID().toString().replace("-", "") }
    private val receivers = LinkedHashSet<MobPushReceiver>()
    private val messages = ArrayList<MobPushNotifyMessage>()
    private var listening: Context? = null

    @JvmStatic
    fun getRegistrationId(callback: MobPushCallback<String>) = callback.onCallback(registrationId)

    @JvmStatic
    fun addPushReceiver(receiver: MobPushReceiver) {
        receivers.add(receiver)
    }

    /** Stand-in only: [message] arrives from the vendor's server and shows as a notification. */
    @JvmStatic
    fun deliver(context: Context, message: MobPushNotifyMessage) {
        val app = context.applicationContext
        if (listening !== app) {
            listening = app
            ContextCompat.registerReceiver(app, object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent) {
                    val opened = messages[intent.getIntExtra("index", 0)]
                    receivers.toList().forEach { it.onNotifyMessageOpenedReceive(c, opened) }
                }
            }, IntentFilter(OPENED), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        messages.add(message)
        val tap = Intent(OPENED).setPackage(app.packageName).putExtra("index", messages.size - 1)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel("mobpush", "推送", NotificationManager.IMPORTANCE_DEFAULT))
        }
        manager.notify(messages.size, NotificationCompat.Builder(app, "mobpush")
            .setSmallIcon(app.applicationInfo.icon)
            .setContentTitle(message.title)
            .setContentText(message.content)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getBroadcast(app, messages.size, tap, PendingIntent.FLAG_IMMUTABLE))
            .build())
    }
}

fun interface MobPushCallback<T> {
    fun onCallback(data: T)
}

/** The app's listener of pushed messages; only the tap on a message's notification is reported here. */
interface MobPushReceiver {
    fun onNotifyMessageOpenedReceive(context: Context, message: MobPushNotifyMessage)
}

/** A pushed notification: its title, text and the extras the app reads (extrasMap). */
class MobPushNotifyMessage(val title: String?, val content: String?, val extrasMap: HashMap<String, String>)
