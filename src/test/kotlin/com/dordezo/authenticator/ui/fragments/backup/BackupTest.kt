package com.dordezo.authenticator.ui.fragments.backup

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.destination
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.launchUnlocked
import com.dordezo.authenticator.testing.openMenu
import com.dordezo.authenticator.testing.row
import com.dordezo.authenticator.testing.saveAccounts
import com.dordezo.authenticator.testing.savedAccounts
import com.dordezo.authenticator.testing.snackbar
import com.dordezo.authenticator.testing.tap
import com.dordezo.authenticator.testing.waitFor
import com.dordezo.authenticator.ui.main.MainActivity
import java.io.File
import java.time.Duration
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class BackupTest : AppTest() {

    /**
     * Looked up from Koin on each use rather than held in a field.
     */
    private val folders get() = get<FoldersUseCase>(FoldersUseCase::class.java)
    private val services get() = get<ServicesUseCase>(ServicesUseCase::class.java)

    private fun MainActivity.openAdvancedRow(row: Int) {
        openMenu(R.string.MENU_ADVANCED)
        tap(row)
    }

    /**
     * alice sits in "Work", so the round trip has to carry the folder as well as the account.
     */
    private fun seed() = saveAccounts(listOf(Folder(1, 0, "All Items"), Folder(2, 1, "Work")), listOf(
        Service(account = "alice", issuer = "Issuer", secret = "GEZDGNBVGY3TQOJQ", folderId = 2),
        Service(account = "bob", issuer = "B", secret = "GEZDGNBVGY3TQOJQ", addInfo = "home")
    ))

    /**
     * Leaves one account, "dave", in place of those exported.
     */
    private fun replaceAccountsWithDave() = runBlocking {
        services.clearServices()
        services.saveService(Service(account = "dave", issuer = "D", secret = "GEZDGNBVGY3TQOJQ"))
    }

    /**
     * Exports through Advanced's Export row and returns the shared archive.
     */
    private fun MainActivity.export(): ByteArray {
        openAdvancedRow(R.id.advanced_export)
        assertEquals(R.id.exportFragment, destination)
        val app = RuntimeEnvironment.getApplication()
        var chooser: Intent? = null
        // The accounts are read in the background; until then the export has nothing to share.
        waitFor {
            // Tapped again on each try: a tap before the accounts are loaded starts no chooser.
            tap(R.id.backup_btn_positive)
            // Other started activities (the storage permission's request) are passed over.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
                ?.let { chooser = it }
            chooser != null
        }
        // The chooser wraps the share intent in EXTRA_INTENT; the archive itself is that intent's
        // EXTRA_STREAM.
        val share = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The import screen lists .ks2a files, so the shared name has to keep that ending for the
        // round trip.
        assertTrue(uri.toString().endsWith("backup.ks2a"))
        // Back on the tokens screen.
        repeat(2) {
            onBackPressed()
            idle(1)
        }
        // Read through the content resolver, as the receiving app would read it.
        return app.contentResolver.openInputStream(uri)!!.readBytes()
    }

    /**
     * Puts the archive on the device, chooses it on the Import screen and taps [button].
     */
    private fun MainActivity.import(archive: ByteArray, button: Int) {
        // Written at the storage root, where the Import screen's sheet finds it; a file from an
        // earlier round is overwritten.
        File(Environment.getExternalStorageDirectory(), "backup.ks2a").writeBytes(archive)
        openAdvancedRow(R.id.advanced_import)
        assertEquals(R.id.importFragment, destination)
        // The bottom sheet lists the .ks2a files on the device; choosing one hands its path on.
        tap(row(R.id.item_list_files_label, "backup.ks2a"))
        tap(button)
    }

    private fun accounts() = savedAccounts().map { it.account }.toSet()

    /**
     * The texts of the snackbars shown until the tokens screen is open and says that the import is
     * done. The time that a person waits passes in steps shorter than a snackbar shows, so that
     * none is missed, whichever comes first. Replacing fetches each account's icon from the server
     * first, which on a busy machine can outlast one wait (CI once saw no message after 10 s), so
     * the wait is given up to four times as long.
     */
    private fun MainActivity.snackbarsUntilImported(): Set<String> {
        // What is on screen already counts, in case the message came before the first wait.
        val shown = snackbar().toMutableSet()
        repeat(4) {
            val imported = waitFor {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                shown += snackbar()
                destination == R.id.tokensFragment && getString(R.string.INFO_IMPORT_COMPLETED_SUCCESSFULLY) in shown
            }
            // Stops at the first wait that sees the import done.
            if (imported) return shown
        }
        // Returned even when the message never came, so the failing assertion lists what was
        // shown.
        return shown
    }

    @Test
    fun exportThenImportReplacing() {
        seed()
        val activity = launchUnlocked()
        val archive = activity.export()
        // The archive is a zip of exactly one entry, "backup", holding the JSON as UTF-8.
        val json = ZipInputStream(archive.inputStream()).use { zip ->
            assertEquals("backup", zip.nextEntry!!.name)
            zip.readBytes().toString(Charsets.UTF_8).also { assertEquals(null, zip.nextEntry) }
        }
        assertTrue(json, json.contains("\"account\":\"alice\"") && json.contains("\"name\":\"Work\""))
        // dave is in neither the seed nor the archive, so he shows whether the import kept or
        // dropped what was there.
        replaceAccountsWithDave()

        activity.import(archive, R.id.backup_btn_replace)
        val shown = activity.snackbarsUntilImported()

        assertEquals(R.id.tokensFragment, activity.destination)
        // Replacing drops dave and brings back both exported accounts.
        assertEquals(setOf("alice", "bob"), accounts())
        // The folders come back in their order, "Work" after "All Items".
        assertEquals(listOf("All Items", "Work"), runBlocking { folders.loadAllFolders() }.map { it.name })
        assertTrue("messages shown: $shown", activity.getString(R.string.INFO_IMPORT_COMPLETED_SUCCESSFULLY) in shown)
    }

    @Test
    fun importAddingKeepsWhatWasThere() {
        seed()
        val activity = launchUnlocked()
        val archive = activity.export()
        replaceAccountsWithDave()

        activity.import(archive, R.id.backup_btn_positive)
        val shown = activity.snackbarsUntilImported()

        assertEquals(R.id.tokensFragment, activity.destination)
        // Adding keeps dave beside the two imported accounts.
        assertEquals(setOf("alice", "bob", "dave"), accounts())
        assertTrue("messages shown: $shown", activity.getString(R.string.INFO_IMPORT_COMPLETED_SUCCESSFULLY) in shown)
    }

    @Test
    fun invalidBackupIsRefused() {
        seed()
        val activity = launchUnlocked()
        // A sound zip whose one entry is cut-off JSON, so the refusal is checked after unzipping
        // as well as at it.
        val brokenJson = java.io.ByteArrayOutputStream().also { bytes ->
            java.util.zip.ZipOutputStream(bytes).use {
                it.putNextEntry(java.util.zip.ZipEntry("backup"))
                it.write("{\"services\": [".toByteArray())
            }
        }.toByteArray()

        for (archive in listOf("not a backup".toByteArray(), brokenJson)) {
            // Cleared so that the toast read below is this round's.
            ShadowToast.reset()
            activity.import(archive, R.id.backup_btn_replace)
            idle(1)

            assertEquals(activity.getString(R.string.ERROR_BACK_UP), ShadowToast.getTextOfLatestToast())
            // A refused replace leaves the accounts as they were.
            assertEquals(setOf("alice", "bob"), accounts())
            // Back to the tokens screen, so the next round opens Import afresh.
            repeat(2) {
                activity.onBackPressed()
                idle(1)
            }
        }
    }

    @Test
    fun exportThatCantBeWrittenSaysSo() {
        seed()
        // A folder stands where the backup's file is written.
        File(RuntimeEnvironment.getApplication().filesDir, "backup/in-the-way").apply { parentFile!!.mkdirs() }.writeText("")
        val activity = launchUnlocked()
        activity.openAdvancedRow(R.id.advanced_export)

        // The accounts are read in the background; until then the export has nothing to share.
        assertTrue(waitFor {
            tap(R.id.backup_btn_positive)
            ShadowToast.getTextOfLatestToast() == activity.getString(R.string.ERROR_BACK_UP)
        })
    }

    @Test
    fun exportWithNoAccountIsRefused() {
        val activity = launchUnlocked()
        activity.openAdvancedRow(R.id.advanced_export)
        // Lets the background read finish, so the refusal comes from an empty list and not from
        // one still loading.
        idle(2)

        tap(R.id.backup_btn_positive)

        assertEquals(listOf(activity.getString(R.string.INFO_NO_DATA_EXPORT)), snackbar())
        // No share sheet was started.
        assertEquals(null, generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.action == Intent.ACTION_CHOOSER })
    }
}
