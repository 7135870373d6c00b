/*
 * Redraws every placed SmallWidget on each ACTION_TIME_TICK broadcast by calling onUpdate on a new
 * provider instance, which then takes over from whichever instance was drawing before; other
 * actions are ignored, and any exception is printed rather than thrown.
 */
package com.dordezo.authenticator.ui.widgets

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log

class WidgetUpdateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        Log.e("RECEIVE", intent.toString())

        when (action) {
            Intent.ACTION_TIME_TICK -> {
                try {

                    val appWidgetManager = AppWidgetManager.getInstance(context)
                    val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, SmallWidget::class.java))

                    val newWidget = SmallWidget()
                    newWidget.onUpdate(context, appWidgetManager, ids)

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
