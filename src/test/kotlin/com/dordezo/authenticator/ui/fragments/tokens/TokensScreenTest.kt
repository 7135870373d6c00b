/*
 * Checks the tokens screen: live codes on each folder page, the countdown and the code turning
 * over, copying a code, a row whose key is emptied, the empty state, and a drag reorder that lasts
 * past a restart. The codes test sets the clock with SystemClock, reads it back through
 * ShadowSystem, and works out the expected period and seconds left from that reading. codes()
 * gives the shown labels and codes as two lists in the same row order. The test compares them with
 * the table of known codes.
 */
package com.dordezo.authenticator.ui.fragments.tokens

import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.dragCallback
import com.dordezo.authenticator.testing.saveAccounts
import com.dordezo.authenticator.testing.assertEventually
import com.dordezo.authenticator.testing.tap
import com.dordezo.authenticator.ui.fragments.tokensPage.data.AdapterServices
import com.dordezo.authenticator.testing.destination
import com.dordezo.authenticator.testing.firstShown
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.launchApp
import com.dordezo.authenticator.testing.launchUnlocked
import com.dordezo.authenticator.testing.setPin
import com.dordezo.authenticator.testing.typePin
import com.dordezo.authenticator.testing.waitFor
import com.dordezo.authenticator.testing.shown
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Assert.assertTrue
import com.dordezo.authenticator.testing.savedAccounts
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem

/**
 * CDTimer's package is instrumented so that the codes follow the clock that the test sets.
 */
@Config(instrumentedPackages = ["com.dordezo.authenticator.etc"])
class TokensScreenTest : AppTest() {

    // RFC 6238's SHA1 key, and its 6-digit codes for the periods (of 30 s) 10 to 13.
    private val secret = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ"
    /**
     * Keys are period numbers, the time in milliseconds divided by 30000; 300000 ms falls in
     * period 10.
     */
    private val codeOfPeriod = mapOf(10L to "403 154", 11L to "481 090", 12L to "868 912", 13L to "736 127")

    private fun codes(activity: com.dordezo.authenticator.ui.main.MainActivity) =
        activity.shown<TextView>(R.id.item_list_services_label).map { it.text.toString() } to
            activity.shown<TextView>(R.id.item_list_services_code).map { it.text.toString() }

    @Test
    fun codesPerFolderLiveAndCopied() {
        saveAccounts(listOf(Folder(1, 0, "All Items"), Folder(2, 1, "Work")), listOf(
            Service(account = "alice", issuer = "A", secret = secret, folderId = 2),
            Service(account = "bob", issuer = "B", secret = secret, folderId = 1)
        ))
        // Starts the clock at 300000 ms, the first instant of period 10. Launching and idling move
        // it on, so the test reads the time again before it computes anything.
        SystemClock.setCurrentTimeMillis(300_000)
        val activity = launchUnlocked()
        assertEquals(R.id.tokensFragment, activity.destination)
        idle(1)

        // The wall clock that the app (and CDTimer) sees.
        waitFor { codes(activity).first.size == 2 }
        val now = ShadowSystem.currentTimeMillis()
        val (labels, shownCodes) = codes(activity)
        assertEquals(setOf("alice", "bob"), labels.toSet())
        assertEquals(List(2) { codeOfPeriod[now / 30_000] }, shownCodes)
        // Seconds left in the current period: at now = 305000 ms, 305 % 30 = 5, so 25 are left.
        val secondsLeft = 30 - (now / 1000 % 30)
        // Every row shows the same countdown, so distinct() leaves a single value.
        assertEquals(listOf("$secondsLeft"), activity.shown<TextView>(R.id.item_list_services_timer_text).map { it.text.toString() }.distinct())

        // Idling one past the seconds left crosses into the next period, and both rows then show
        // that period's code.
        idle(secondsLeft + 1)
        assertEquals(List(2) { codeOfPeriod[now / 30_000 + 1] }, codes(activity).second)

        tap(activity.shown<TextView>(R.id.item_list_services_code)[0].parent.parent as android.view.View)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Tapping the first row copies the new period's code without its space.
        assertEquals(codeOfPeriod[now / 30_000 + 1]!!.replace(" ", ""), clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Page 1 of the pager is the Work folder, which holds only alice.
        activity.shown<ViewPager2>(R.id.tokens_vp)[0].currentItem = 1
        idle(1)
        assertEquals(listOf("alice"), codes(activity).first)

        tap(R.id.tokens_add)
        assertEquals(R.id.scanQrCodeFragment, activity.destination)
    }

    @Test
    fun aRowWhoseAccountLosesItsKeyShowsNoCode() {
        saveAccounts(listOf(Folder(1, 0, "All Items")), listOf(Service(account = "bob", issuer = "B", secret = secret)))
        val activity = launchUnlocked()
        // The row must first show a code, so that the empty code later is a change on the open
        // screen.
        assertTrue(waitFor { codes(activity).second.singleOrNull()?.isNotEmpty() == true })

        kotlinx.coroutines.runBlocking {
            // The loaded account's secret is emptied with apply before updateService stores it,
            // while the screen is open.
            org.koin.java.KoinJavaComponent.get<com.dordezo.authenticator.domain.usecase.ServicesUseCase>(com.dordezo.authenticator.domain.usecase.ServicesUseCase::class.java)
                .updateService(savedAccounts().single().apply { secret = "" })
        }
        assertEventually(listOf("")) { codes(activity).second }
    }

    @Test
    fun noAccountsShowTheEmptyStateWhoseButtonOpensTheScan() {
        val activity = launchUnlocked()
        tap(R.id.services_empty_btn_new)
        assertEquals(R.id.scanQrCodeFragment, activity.destination)
    }

    @Test
    fun dragReorderIsKeptAfterARestart() {
        // Saved as a, b, c in one folder; the list shows them in the reverse order, c, b, a.
        saveAccounts(listOf(Folder(1, 0, "All Items")), listOf("a", "b", "c").map { Service(account = it, issuer = it, secret = secret, folderId = 1) })
        // setPin makes the first launch ask for the PIN, which is typed before the list is read.
        setPin()
        val first = launchApp()
        val activity = first.get()
        activity.typePin("1234")
        // The unlocked PIN opens the tokens screen once the app's background work has run.
        val list = firstShown<RecyclerView>(R.id.tokens_page_list)
        // Reads the adapter's data rather than the views, so rows off screen count too.
        fun order(list: RecyclerView) = (list.adapter as AdapterServices).data.map { it.account }
        assertEventually(listOf("c", "b", "a")) { order(list) }
        idle(1)

        // The drag of the first row below the second, as the list's ItemTouchHelper reports it.
        val callback = list.dragCallback()
        // Positions 0 and 1 hold c and b; moving 0 onto 1 gives b, c, a.
        val rows = (0..1).map { list.findViewHolderForAdapterPosition(it)!! }
        callback.onMove(list, rows[0], rows[1])
        callback.clearView(list, rows[0])
        idle(1)
        assertEventually(listOf("b", "c", "a")) { order(list) }
        first.pause().stop().destroy()

        // A new activity launched unlocked after the first is destroyed shows the saved order b,
        // c, a again.
        launchUnlocked()
        assertEventually(listOf("b", "c", "a")) { order(firstShown(R.id.tokens_page_list)) }
    }
}
