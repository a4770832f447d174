/*
 * Posts an offline IM message as a notification. It makes sure the channel exists, titles the
 * notification with the nickname or else the sender id, and opens the app's launch screen on tap.
 */
package chat

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean

/**
 * Delivers an IM message that arrived while the app was closed: a notification with the sender and
 * the text, which opens the app.
 */
object PushNotifier {
    private const val CHANNEL = "im_offline"

    fun handle(bean: OfflineMessageBean, context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O on. Creating the same id again keeps the user's
            // settings for it, so this can run on every call.
            manager.createNotificationChannel(NotificationChannel(CHANNEL, "消息", NotificationManager.IMPORTANCE_DEFAULT))
        }
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, CHANNEL)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(bean.nickname.ifEmpty { bean.sender })
            .setContentText(bean.content)
            .setAutoCancel(true)
            .setContentIntent(open?.let { PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE) })
            .build()
        // The id is the sender's hash, so a new message replaces that sender's earlier
        // notification.
        manager.notify(bean.sender.hashCode(), notification)
    }
}
