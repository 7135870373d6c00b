/*
 * Tests folder handling on the tokens screen and the move screen. The tests create folders through
 * a name dialog, renaming them, check that the first folder is fixed, reorder by drag, and delete
 * a folder, whose accounts move to folder 1. They also move an account into a folder created on
 * the move screen. Each test starts from the two folders and two accounts saved in accounts().
 * Results are read back from FoldersUseCase and savedAccounts and polled with assertEventually,
 * because saves finish after background work.
 */
package com.dordezo.authenticator.ui.fragments.tokens

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.dragCallback
import com.dordezo.authenticator.testing.saveAccounts
import com.dordezo.authenticator.testing.savedAccounts
import com.dordezo.authenticator.testing.assertEventually
import com.dordezo.authenticator.testing.answerDialog
import com.dordezo.authenticator.testing.destination
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.launchApp
import com.dordezo.authenticator.testing.row
import com.dordezo.authenticator.testing.shown
import com.dordezo.authenticator.testing.shownAnywhere
import com.dordezo.authenticator.testing.snackbar
import com.dordezo.authenticator.testing.tap
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.java.KoinJavaComponent.get

class FoldersTest : AppTest() {

    /**
     * Blocks for the stored folders on each read; assertions compare them as ordered lists of
     * names.
     */
    private val folders get() = runBlocking { get<FoldersUseCase>(FoldersUseCase::class.java).loadAllFolders() }
    private val services get() = savedAccounts()

    @Before
    fun accounts() {
        // alice is in Work, folder 2, and bob is in All Items, folder 1.
        saveAccounts(listOf(Folder(1, 0, "All Items"), Folder(2, 1, "Work")), listOf(
            Service(account = "alice", issuer = "A", secret = "GEZDGNBV", folderId = 2),
            Service(account = "bob", issuer = "B", secret = "GEZDGNBV", folderId = 1)
        ))
    }

    /**
     * A long click on the folder's label opens its menu, and the idle lets the menu show.
     */
    private fun folderMenu(name: String) {
        row(R.id.item_list_folder_label, name).performLongClick()
        idle(1)
    }

    @Test
    fun createRenameReorderAndDeleteFolders() {
        launchApp()
        tap(R.id.tokens_folder_add)
        // An empty name and a 21-character name are both refused: the name dialog stays shown and
        // the folders stay unchanged.
        answerDialog("")
        answerDialog("x".repeat(21))
        assertTrue(shownAnywhere<View>(R.id.dialog_edit_text).isNotEmpty())
        assertEventually(listOf("All Items", "Work")) { folders.map { it.name } }
        answerDialog("Home")
        assertEventually(listOf("All Items", "Work", "Home")) { folders.map { it.name } }

        folderMenu("Home")
        tap(R.id.folder_rename)
        answerDialog("Family")
        assertEventually(listOf("All Items", "Work", "Family")) { folders.map { it.name } }

        // The first folder, All Items, offers neither rename nor delete.
        folderMenu("All Items")
        assertTrue(shownAnywhere<View>(R.id.folder_rename).isEmpty() && shownAnywhere<View>(R.id.folder_delete).isEmpty())
        // Add opens the name dialog, and the negative button closes it without adding a folder.
        tap(R.id.folder_add)
        tap(R.id.dialog_negative_button)

        // "Family" dragged before "Work", as the strip's ItemTouchHelper reports it, once the strip
        // shows the new name (the drag saves the strip's folders as they stand).
        row(R.id.item_list_folder_label, "Family")
        val strip = shownAnywhere<RecyclerView>(R.id.tokens_folders_list).single()
        val callback = strip.dragCallback()
        // With the order All Items, Work, Family, positions 2 and 1 hold Family and Work, so
        // moving 2 onto 1 gives All Items, Family, Work.
        val rows = listOf(2, 1).map { strip.findViewHolderForAdapterPosition(it)!! }
        callback.onMove(strip, rows[0], rows[1])
        // clearView finishes the drag, as ItemTouchHelper does after a drop.
        callback.clearView(strip, rows[0])
        idle(1)
        assertEventually(listOf("All Items", "Family", "Work")) { folders.map { it.name } }

        folderMenu("Work")
        tap(R.id.folder_delete)
        tap(R.id.dialog_positive_button)
        assertEventually(listOf("All Items", "Family")) { folders.map { it.name } }
        // Deleting Work moves alice into folder 1, so both accounts end in folder 1.
        assertEventually(listOf(1, 1)) { services.map { it.folderId } }
    }

    @Test
    fun moveAnAccountToAFolderMadeOnTheMoveScreen() {
        val activity = launchApp().get()
        row(R.id.item_list_services_label, "bob").performLongClick()
        idle(1)
        tap(R.id.service_move)
        assertEquals(R.id.moveFragment, activity.destination)
        // The folder made from the move screen's toolbar becomes a row that can be picked right
        // away.
        tap(R.id.toolbar_new_folder)
        answerDialog("Home")
        tap(row(R.id.item_list_move_label, "Home"))
        tap(R.id.move_save)

        assertEquals(R.id.tokensFragment, activity.destination)
        // The message names the folder the account was moved to.
        assertEventually(listOf("Account moved to Home")) { snackbar() }
        val home = folders.single { it.name == "Home" }
        // bob's folderId must equal the id the new folder got in storage.
        assertEventually(home.id) { services.single { it.account == "bob" }.folderId }
        // Opening the Home page lists only bob.
        tap(row(R.id.item_list_folder_label, "Home"))
        assertEventually(listOf("bob")) { activity.shown<TextView>(R.id.item_list_services_label).map { it.text.toString() } }
    }
}
