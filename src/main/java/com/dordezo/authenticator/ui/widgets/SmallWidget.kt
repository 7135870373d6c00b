/*
 * Keeps the home-screen widgets showing the first service from the services flow, with its code
 * and a seconds countdown. onUpdate is run by the platform, or on a fresh instance from onReceive,
 * the receiver and the service. It stops the previously running instance, then on an IO coroutine
 * either collects services and fully redraws every widget before starting the timer, or shows the
 * empty label. The timer calls back into the same instance: onProgress and onCode make partial
 * updates, and onFinish restarts it. Those callbacks rely on the context and service fields that
 * onUpdate sets.
 */
package com.dordezo.authenticator.ui.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.CDTimer
import com.dordezo.authenticator.utils.extensions.isEnglish
import com.dordezo.authenticator.utils.progressColors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent.inject

class SmallWidget : AppWidgetProvider(), CDTimer.TickListener {

    private val servicesUseCase: ServicesUseCase by inject(ServicesUseCase::class.java)
    private val preferencesUseCase: PreferencesUseCase by inject(PreferencesUseCase::class.java)

    /**
     * Set only by onUpdate; onProgress and onCode do nothing while it is null.
     */
    private var context: Context? = null
    /**
     * First service of the latest list, written on the IO coroutine and read by onFinish; null for
     * an empty list or when widgets are off.
     */
    private var service: Service? = null

    /**
     * Cancelling this job ends the services collection launched by onUpdate.
     */
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    private val cdTimer = CDTimer(this)

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        cdTimer.stopTimer()
        job.cancel()
    }

    override fun onDisabled(context: Context) {
        cdTimer.stopTimer()
        job.cancel()
        // When the last widget is removed, the fresh instance created in onReceive has already
        // become running, so this line stops its timer and collection too.
        running?.run { cdTimer.stopTimer(); job.cancel() }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Timer callbacks get no context, so they reach the widgets through this one.
        this.context = context
        // Only the newest instance draws the widgets; the one before stops its collection and timer.
        running?.run { cdTimer.stopTimer(); job.cancel() }
        running = this

        // The preference is read once per launch here, whereas onProgress and onCode read it again
        // each time they run.
        coroutineScope.launch {
            if (preferencesUseCase.isWidgetsActive()) {
                // collectLatest drops the block for an older list when a newer one arrives; an
                // empty list sets service to null, redraws nothing and does not start the timer
                // again.
                servicesUseCase.servicesFlow().collectLatest { listService ->
                    service = listService.getOrNull(0)
                    service?.let { currentService ->
                        for (id in appWidgetIds) {
                            updateAppWidget(context, appWidgetManager, id, service)
                        }

                        // The timer is started from the main looper, not from the IO thread.
                        Handler(Looper.getMainLooper()).post {
                            cdTimer.start(currentService)
                        }
                    }
                }
            } else {
                // With widgets off, each widget shows only the empty label.
                service = null

                for (id in appWidgetIds) {
                    updateAppWidget(context, appWidgetManager, id, service)
                }
            }
        }

    }

    /**
     * Any broadcast, not only an update, first redraws through a new instance. For an update
     * broadcast, super.onReceive then calls onUpdate on this instance too, which makes it running
     * and stops the new one.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            try {

                // Refresh all placed widgets through a fresh provider instance
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val ids = appWidgetManager.getAppWidgetIds(ComponentName(context, SmallWidget::class.java))

                val newWidget = SmallWidget()
                newWidget.onUpdate(
                    context,
                    appWidgetManager,
                    ids
                )

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        super.onReceive(context, intent)
    }

    /**
     * Full update of one widget: the service's account and info, or the empty label when there is
     * no service to show.
     */
    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, service: Service?) {
        val views = RemoteViews(context.packageName, R.layout.small_widget)
        // Example: with service null, the icon, seconds, code, label and content are hidden and
        // only the empty label shows. The code text is never set here; it arrives through onCode.
        val shown = if (service != null) View.VISIBLE else View.GONE
        views.setViewVisibility(R.id.small_widget_pb, View.GONE)
        for (id in intArrayOf(R.id.small_widget_icon, R.id.small_widget_pb_text, R.id.small_widget_code,
                R.id.small_widget_label, R.id.small_widget_content)) {
            views.setViewVisibility(id, shown)
        }
        views.setViewVisibility(R.id.small_widget_empty_label, if (service != null) View.GONE else View.VISIBLE)
        views.setTextViewText(R.id.small_widget_empty_label, context.getText(R.string.SEARCH_NO_DATA))
        views.setTextViewText(R.id.small_widget_label, service?.account.orEmpty())
        views.setTextViewText(R.id.small_widget_content, service?.addInfo.orEmpty())
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    override fun onFinish() {
        // The countdown restarts for the same service only when its secret is non-empty and passes
        // isEnglish; otherwise it stays stopped until the next onUpdate.
        if (service != null && !service!!.secret.isNullOrEmpty() && service!!.secret.isEnglish()) {
            cdTimer.start(service!!)
        }
    }

    override fun onProgress(seconds: Int, period: Int) {
        Log.d("TAG", " -------------------------> progress -> $seconds")

        context?.run {
            val appWidgetManager = AppWidgetManager.getInstance(this)
            val ids = appWidgetManager.getAppWidgetIds(ComponentName(this, SmallWidget::class.java))

            // For seconds 12 the text reads "12", colored with the first color resource that
            // progressColors(12, period) returns.
            val colorsProgress = progressColors(seconds, period)

            val views = RemoteViews(packageName, R.layout.small_widget)
            // Checked on every tick, so switching widgets off hides everything but the empty label
            // without waiting for onUpdate.
            if (preferencesUseCase.isWidgetsActive()) {
                views.setViewVisibility(R.id.small_widget_pb, View.GONE)
                views.setViewVisibility(R.id.small_widget_icon, View.VISIBLE)
                views.setViewVisibility(R.id.small_widget_pb_text, View.VISIBLE)
                views.setViewVisibility(R.id.small_widget_code, View.VISIBLE)
                views.setViewVisibility(R.id.small_widget_label, View.VISIBLE)
                views.setViewVisibility(R.id.small_widget_content, View.VISIBLE)
                views.setViewVisibility(R.id.small_widget_empty_label, View.GONE)

                views.setTextViewText(R.id.small_widget_pb_text, seconds.toString())
                Log.e("COLORS", colorsProgress.joinToString())
                views.setInt(
                    R.id.small_widget_pb_text,
                    "setTextColor",
                    ContextCompat.getColor(this, colorsProgress[0])
                )
            } else {
                views.setViewVisibility(R.id.small_widget_pb, View.GONE)
                views.setViewVisibility(R.id.small_widget_icon, View.GONE)
                views.setViewVisibility(R.id.small_widget_pb_text, View.GONE)
                views.setViewVisibility(R.id.small_widget_code, View.GONE)
                views.setViewVisibility(R.id.small_widget_label, View.GONE)
                views.setViewVisibility(R.id.small_widget_content, View.GONE)
                views.setViewVisibility(R.id.small_widget_empty_label, View.VISIBLE)

                views.setTextViewText(R.id.small_widget_empty_label, getText(R.string.SEARCH_NO_DATA))
            }

            // A partial update of every placed widget, so the label and content from the last full
            // update remain.
            appWidgetManager.partiallyUpdateAppWidget(ids, views)
        }

    }

    override fun onCode(code: String) {
        Log.d("TAG", " -------------------------> code -> $code")

        // Builds the views on the main looper after 1 ms and sends them after another 1 ms; if
        // context is null when the first post runs, nothing is drawn.
        Handler(Looper.getMainLooper()).postDelayed({
            context?.run {
                val preferencesUseCase = preferencesUseCase

                Log.d("TAG", " -------------------------> ")

                val appWidgetManager = AppWidgetManager.getInstance(this)
                val ids = appWidgetManager.getAppWidgetIds(ComponentName(this, SmallWidget::class.java))

                // Only the code and the empty label change, leaving the seconds and label
                // untouched.
                val views = RemoteViews(packageName, R.layout.small_widget)
                if (preferencesUseCase.isWidgetsActive()) {
                    views.setViewVisibility(R.id.small_widget_code, View.VISIBLE)
                    views.setViewVisibility(R.id.small_widget_empty_label, View.GONE)

                    views.setTextViewText(R.id.small_widget_code, code)
                } else {
                    views.setViewVisibility(R.id.small_widget_code, View.GONE)
                    views.setViewVisibility(R.id.small_widget_empty_label, View.VISIBLE)

                    views.setTextViewText(R.id.small_widget_empty_label, getText(R.string.SEARCH_NO_DATA))
                }

                Handler(Looper.getMainLooper()).postDelayed({
                    appWidgetManager.partiallyUpdateAppWidget(ids, views)
                }, 1L)
            }
        }, 1L)

    }

    companion object {
        /** The instance whose collection and timer draw the widgets now. */
        private var running: SmallWidget? = null
    }
}
