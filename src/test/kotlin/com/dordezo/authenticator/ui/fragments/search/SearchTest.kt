/*
 * Checks the search screen. Typing in the toolbar field lists the accounts whose name or extra
 * info starts with the text, from every folder. The folder strip marks All Items, rows show live
 * codes, and tapping a row copies its code without the space. The local search helper sets the
 * text, idles, and then polls the shown labels until they match.
 */
package com.dordezo.authenticator.ui.fragments.search

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.saveAccounts
import com.dordezo.authenticator.testing.assertEventually
import com.dordezo.authenticator.testing.destination
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.launchUnlocked
import com.dordezo.authenticator.testing.shown
import com.dordezo.authenticator.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchTest : AppTest() {

    @Test
    fun findsByTheStartOfNameOrInfo() {
        // alice and carol are in folder 2 and still appear in results. bob is found by "ho" only
        // through his addInfo "home".
        saveAccounts(listOf(Folder(1, 0, "All Items"), Folder(2, 1, "Work")), listOf(
            Service(account = "alice", issuer = "A", secret = "GEZDGNBVGY3TQOJQ", folderId = 2),
            Service(account = "bob", issuer = "B", secret = "GEZDGNBVGY3TQOJQ", addInfo = "home"),
            Service(account = "carol", issuer = "C", secret = "GEZDGNBVGY3TQOJQ", folderId = 2)
        ))
        val activity = launchUnlocked()
        tap(R.id.toolbar_search)
        assertEquals(R.id.searchFragment, activity.destination)
        val field = activity.findViewById<TextView>(R.id.toolbar_search_field)!!

        // Each search runs in the background; its result shows once it is done.
        fun search(text: String, found: List<String>) {
            field.text = text
            idle(2)
            // assertEventually reads the labels again until they equal found.
            assertEventually(found) { activity.shown<TextView>(R.id.item_list_services_label).map { it.text.toString() } }
        }

        search("al", listOf("alice"))
        // The marked folder is the page shown: the first, all the accounts.
        val marked = activity.shown<View>(R.id.item_list_folder_state).single().parent as View
        assertEquals("All Items", marked.findViewById<TextView>(R.id.item_list_folder_label)!!.text.toString())
        // The found row shows a live code of two groups of three digits.
        assertTrue(activity.shown<TextView>(R.id.item_list_services_code).single().text.matches(Regex("\\d{3} \\d{3}")))
        search("ho", listOf("bob"))
        // Text that starts no name or info leaves the list empty.
        search("zz", emptyList())

        search("ca", listOf("carol"))
        idle(1)
        val code = activity.shown<TextView>(R.id.item_list_services_code).single().text.toString()
        // The code view's grandparent is the row that takes the tap.
        tap(activity.shown<TextView>(R.id.item_list_services_code).single().parent.parent as View)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the digits without the grouping space, so 123 456 is copied as
        // 123456.
        assertEquals(code.replace(" ", ""), clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
