/*
 * Runs as a foreground service that shows a notification and then redraws every placed SmallWidget
 * by calling onUpdate on a new provider instance. Each onStartCommand creates the channel on
 * Android O and later, builds a notification that opens MainActivity, and calls startForeground;
 * only then does it start the widget refresh.
 */
package com.dordezo.authenticator.ui.widgets

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.dordezo.authenticator.R
import com.dordezo.authenticator.ui.main.MainActivity

class WidgetUpdateService  : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This channel id must match the one passed to NotificationCompat.Builder below, so
            // that the notification has a channel on Android O and later.
            val serviceChannel = NotificationChannel(
                "MyForegroundServiceChannel",
                "My Foreground Service Channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val manager = getSystemService(NotificationManager::class.java)
            manager!!.createNotificationChannel(serviceChannel)
        }

        val notificationIntent = Intent(this, MainActivity::class.java)
        notificationIntent.action = "com.dordezo.authenticator.OPEN_SIMPLE_NOTIFICATION";
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            notificationIntent,
            PendingIntent.FLAG_IMMUTABLE)


        val notification = NotificationCompat.Builder(this, "MyForegroundServiceChannel")
            .setContentTitle(getString(R.string.APP_NAME))
            .setContentText("Updating Your tokens")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)
            .build()

        val startId = 1
        // Called before the widget refresh, so the notification is already up even if that refresh
        // throws.
        startForeground(startId, notification)

        try {

            val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
            val ids = appWidgetManager.getAppWidgetIds(ComponentName(applicationContext, SmallWidget::class.java))

            val newWidget = SmallWidget()
            // The application context is passed because the new instance keeps it in its context
            // field for the timer callbacks that come later.
            newWidget.onUpdate(applicationContext, appWidgetManager, ids)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // The value 1 returned here is the numeric value of START_STICKY.
        return startId
    }

}
