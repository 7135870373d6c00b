/*
 * Drives the trash screen end to end. Four accounts are saved in one folder, and three are removed
 * through the token list's long-press menu. The trash screen then restores one, deletes one and
 * clears the rest. Each check runs against the shown rows or the stored services inside
 * assertEventually, since both lists change in the background. The helpers find rows among the
 * views on screen, so they work only after launchApp.
 */
package com.dordezo.authenticator.ui.fragments.trash

import android.widget.TextView
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.openMenu
import com.dordezo.authenticator.testing.saveAccounts
import com.dordezo.authenticator.testing.savedAccounts
import com.dordezo.authenticator.testing.assertEventually
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.launchApp
import com.dordezo.authenticator.testing.row
import com.dordezo.authenticator.testing.shownAnywhere
import com.dordezo.authenticator.testing.shownIn
import com.dordezo.authenticator.testing.tap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.koin.java.KoinJavaComponent.get

class TrashTest : AppTest() {

    /**
     * A getter, so each check reads the accounts stored at that moment rather than a list taken
     * earlier.
     */
    private val services get() = savedAccounts()

    /**
     * The texts of every shown TextView with this id, in screen order, so ordered lists can be
     * compared to them.
     */
    private fun labels(id: Int) = shownAnywhere<TextView>(id).map { it.text.toString() }

    /**
     * A long press on the account's row, one idle second for the press to take effect, the remove
     * action, and then the dialog's confirm button. Without the confirm nothing is removed.
     */
    private fun remove(account: String) {
        row(R.id.item_list_services_label, account).performLongClick()
        idle(1)
        tap(R.id.service_remove)
        tap(R.id.dialog_positive_button)
    }

    private fun trashMenu(account: String, action: Int) {
        // single() fails unless the account's trash row holds exactly one menu button, so the
        // action always applies to that account.
        tap(shownIn<android.view.View>(row(R.id.item_list_trash_label, account), R.id.item_list_trash_menu).single())
        tap(action)
    }

    @Test
    fun removedAccountsGoToTheTrashToBeRestoredOrDeleted() {
        saveAccounts(listOf(Folder(1, 0, "All Items")), listOf("a", "b", "c", "d").map { Service(account = it, issuer = it, secret = "GEZDGNBV") })
        val activity = launchApp().get()
        // The newest first; the first rows are shown.
        listOf("d", "c", "b").forEach { remove(it) }
        // Three of the four removed, so "a" alone stays in the token list.
        assertEventually(listOf("a")) { labels(R.id.item_list_services_label) }

        openMenu(R.string.MENU_TRASH)
        // Compared as sets: only which accounts are in the trash is checked here, not their order.
        assertEventually(setOf("b", "c", "d")) { labels(R.id.item_list_trash_label).toSet() }
        trashMenu("d", R.id.item_trash_restore)
        trashMenu("c", R.id.item_trash_delete)
        assertEventually(listOf("b")) { labels(R.id.item_list_trash_label) }
        // Restoring "d" puts it back among the saved accounts, and deleting "c" drops it for good,
        // so "b" alone remains in the trash.
        assertEventually(setOf("a", "d")) { services.map { it.account }.toSet() }

        // Clear all needs the dialog's confirmation; afterwards both the shown trash list and the
        // repository's removed services must be empty.
        tap(R.id.toolbar_clear_all)
        tap(R.id.dialog_positive_button)
        assertEventually(emptyList<String>()) { labels(R.id.item_list_trash_label) }
        // runBlocking lets the non-suspending check read the first value of the removed-services
        // flow.
        assertEventually(emptyList<Service>()) { runBlocking { get<ServicesUseCase>(ServicesUseCase::class.java).repo.loadRemovedServices().first() } }
    }
}
