/*
 * Checks the small home-screen widget against the token list. Switched on from the advanced page,
 * the widget shows the first account's label, code and countdown. It takes the new code once the
 * period ends and a time-tick broadcast arrives, and it shows the empty label once switched off.
 * The PartialUpdates shadow posts every widget update to the main looper, so the test must idle
 * that looper before reading the widget's views. The last test checks that a start runs
 * WidgetUpdateService in the foreground, with a notification that opens MainActivity.
 */
package com.dordezo.authenticator.ui.widgets

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.RemoteViews
import android.widget.TextView
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.openMenu
import com.dordezo.authenticator.testing.saveAccounts
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.launchApp
import com.dordezo.authenticator.testing.row
import com.dordezo.authenticator.testing.shownAnywhere
import com.dordezo.authenticator.testing.shownIn
import com.dordezo.authenticator.testing.tap
import com.dordezo.authenticator.testing.waitFor
import com.dordezo.authenticator.ui.main.MainActivity
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager

/**
 * CDTimer's package is instrumented so that the codes follow the clock that the test sets.
 */
@Config(instrumentedPackages = ["com.dordezo.authenticator.etc"], shadows = [WidgetTest.PartialUpdates::class])
class WidgetTest : AppTest() {

    /**
     * Robolectric's widget host, which drops partial updates and applies an update on the thread
     * that sends it: each update is applied to the widget's views on the main thread, as a
     * launcher applies it on its own.
     */
    @Implements(AppWidgetManager::class)
    class PartialUpdates : ShadowAppWidgetManager() {
        /**
         * Posting to the main looper defers each update, whatever thread sends it, until the test
         * runs that looper.
         */
        private val main = Handler(Looper.getMainLooper())

        @Implementation
        override fun updateAppWidget(id: Int, views: RemoteViews) {
            // A full update is applied later through the base shadow's own handling.
            main.post { super.updateAppWidget(id, views) }
        }

        @Implementation
        protected fun partiallyUpdateAppWidget(ids: IntArray, views: RemoteViews) {
            // A partial update is reapplied onto each widget's existing view, changing only what
            // the RemoteViews sets.
            main.post { ids.forEach { views.reapply(RuntimeEnvironment.getApplication(), getViewFor(it)) } }
        }
    }

    /**
     * The shadow of the application's AppWidgetManager, which creates widgets and returns their
     * views.
     */
    private val manager get() = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))

    /**
     * Toggles the widgets switch, so a second call turns the widgets off again. It goes back and
     * idles one second so the change can reach the widget.
     */
    private fun MainActivity.switchWidgets() {
        openMenu(R.string.MENU_ADVANCED)
        tap(shownIn<View>(shownAnywhere<View>(R.id.advanced_widgets).single(), R.id.item_advanced_sb).single())
        onBackPressed()
        idle(1)
    }

    /**
     * Returns null for a view that is not visible, so a hidden code can be told apart from an
     * empty one; !! fails if the layout lacks the id.
     */
    private fun shows(widget: View, id: Int) = widget.findViewById<TextView>(id)!!.run { if (visibility == View.VISIBLE) text.toString() else null }

    /**
     * Reads one text view of the given account's row in the token list.
     */
    private fun tokensRow(account: String, id: Int) = shownIn<TextView>(row(R.id.item_list_services_label, account), id).single().text.toString()

    @Test
    fun widgetShowsTheFirstAccountsLiveCodeWhileSwitchedOn() {
        saveAccounts(listOf(Folder(1, 0, "All Items")), listOf(
            Service(account = "alice", issuer = "A", secret = "GEZDGNBVGY3TQOJQ"),
            Service(account = "bob", issuer = "B", secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ")
        ))
        // The clock is fixed at 300,000 ms before launch, so the codes and countdowns start from a
        // set time.
        SystemClock.setCurrentTimeMillis(300_000)
        val activity = launchApp().get()
        activity.switchWidgets()
        val widget = manager.getViewFor(manager.createWidget(SmallWidget::class.java, R.layout.small_widget))
        // The code reaches the widget 2 ms after the timer computes it.
        assertTrue(waitFor { idle(1).let { !shows(widget, R.id.small_widget_code).isNullOrEmpty() } })

        // The first account of "All Items", the newest.
        assertEquals("bob", shows(widget, R.id.small_widget_label))
        // The widget must show the same code as the token list's row for the same account.
        val code = tokensRow("bob", R.id.item_list_services_code)
        assertEquals(code, shows(widget, R.id.small_widget_code))
        // Each countdown ticks from its own start, so the two may stand a second apart.
        val secondsLeft = tokensRow("bob", R.id.item_list_services_timer_text).toInt()
        assertTrue(abs(secondsLeft - shows(widget, R.id.small_widget_pb_text)!!.toInt()) <= 1)

        // Advancing secondsLeft + 2 seconds passes the end of the current period; for example, 17
        // seconds left gives idle(19). The tick broadcast then prompts a refresh.
        idle(secondsLeft.toLong() + 2)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        idle(1)
        // Polled until the widget matches the row again, and the code must then differ from the
        // earlier one.
        assertTrue(waitFor { idle(0).let { shows(widget, R.id.small_widget_code) == tokensRow("bob", R.id.item_list_services_code) } })
        assertNotEquals(code, shows(widget, R.id.small_widget_code))

        // Switched off, the code view is hidden and the empty label shows SEARCH_NO_DATA.
        activity.switchWidgets()
        idle(1)
        assertEquals(null, shows(widget, R.id.small_widget_code))
        assertEquals(activity.getString(R.string.SEARCH_NO_DATA), shows(widget, R.id.small_widget_empty_label))
    }

    @Test
    fun withNoAccountTheWidgetShowsNoCode() {
        launchApp().get().switchWidgets()
        // With no account saved, two idle seconds leave the code absent or empty.
        val widget = manager.getViewFor(manager.createWidget(SmallWidget::class.java, R.layout.small_widget))
        idle(2)
        assertTrue(shows(widget, R.id.small_widget_code).isNullOrEmpty())
    }

    @Test
    fun appStartsTheForegroundUpdateWhoseNotificationOpensTheApp() {
        launchApp()
        // The started service intent is taken from Robolectric's queue. It is then run through
        // create and startCommand so that the foreground notification exists.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(WidgetUpdateService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(WidgetUpdateService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Updating Your tokens", shadowOf(notification).contentText)
        val opens = shadowOf(notification.contentIntent).savedIntent
        // The action and target class are compared together as a pair.
        assertEquals("com.dordezo.authenticator.OPEN_SIMPLE_NOTIFICATION" to MainActivity::class.java.name, opens.action to opens.component!!.className)
    }
}
