package com.dordezo.authenticator.ui.fragments.backup

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.testing.AppTest
import com.dordezo.authenticator.testing.destination
import com.dordezo.authenticator.testing.idle
import com.dordezo.authenticator.testing.launchUnlocked
import com.dordezo.authenticator.testing.shown
import com.dordezo.authenticator.testing.waitFor
import com.dordezo.authenticator.ui.dialogs.DialogFiles
import com.dordezo.authenticator.ui.dialogs.DialogType
import com.dordezo.authenticator.ui.main.MainActivity
import com.dordezo.authenticator.ui.main.data.MenuItemType
import com.dordezo.authenticator.ui.main.data.menuItems
import java.io.File
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class BackupTest : AppTest() {

    private val folders get() = get<FoldersUseCase>(FoldersUseCase::class.java)
    private val services get() = get<ServicesUseCase>(ServicesUseCase::class.java)

    private fun MainActivity.openAdvancedRow(row: Int) {
        onMenuItemClick(menuItems.first { it.id == MenuItemType.ADVANCED.id })
        idle(1)
        findViewById<View>(row)!!.performClick()
        idle(1)
    }

    @Test
    fun exportThenImportReplacing() {
        runBlocking {
            folders.saveFolders(listOf(Folder(1, 0, "All Items"), Folder(2, 1, "Work")))
            services.saveServices(listOf(
                Service(account = "alice", issuer = "Issuer", secret = "GEZDGNBVGY3TQOJQ", folderId = 2),
                Service(account = "bob", issuer = "B", secret = "GEZDGNBVGY3TQOJQ", addInfo = "home")
            ))
        }
        val activity = launchUnlocked()
        activity.openAdvancedRow(R.id.advanced_export)
        assertEquals(R.id.exportFragment, activity.destination)
        val app = RuntimeEnvironment.getApplication()
        var chooser: Intent? = null
        // The accounts are read in the background; until then the export has nothing to share.
        waitFor {
            activity.findViewById<View>(R.id.backup_btn_positive)!!.performClick()
            // Other started activities (the storage permission's request) are passed over.
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
                ?.let { chooser = it }
            chooser != null
        }
        val share = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(uri.toString().endsWith("backup.ks2a"))
        val archive = app.contentResolver.openInputStream(uri)!!.readBytes()
        val json = ZipInputStream(archive.inputStream()).use { zip ->
            assertEquals("backup", zip.nextEntry!!.name)
            zip.readBytes().toString(Charsets.UTF_8).also { assertEquals(null, zip.nextEntry) }
        }
        assertTrue(json, json.contains("\"account\":\"alice\"") && json.contains("\"name\":\"Work\""))

        // The file is imported again after the accounts were changed.
        File(Environment.getExternalStorageDirectory(), "backup.ks2a").writeBytes(archive)
        runBlocking {
            services.clearServices()
            services.saveService(Service(account = "dave", issuer = "D", secret = "GEZDGNBVGY3TQOJQ"))
        }
        activity.onBackPressed()
        idle(1)
        activity.openAdvancedRow(R.id.advanced_import)
        assertEquals(R.id.importFragment, activity.destination)
        // The bottom sheet lists the .ks2a files on the device; choosing one hands its path on.
        val sheet = activity.getCurrentFragment()!!.childFragmentManager.findFragmentByTag(DialogType.FILES.tag) as DialogFiles
        assertTrue(waitFor { sheet.adapter.data.isNotEmpty() })
        sheet.onItemClick(sheet.adapter.data.single())
        idle(1)
        activity.findViewById<View>(R.id.backup_btn_replace)!!.performClick()

        assertTrue(waitFor { activity.destination == R.id.tokensFragment })
        val all = runBlocking { services.getAllServices() }
        assertEquals(setOf("alice", "bob"), all.map { it.account }.toSet())
        assertEquals(listOf("All Items", "Work"), runBlocking { folders.loadAllFolders() }.map { it.name })
        assertTrue(waitFor {
            activity.shown<TextView>(com.google.android.material.R.id.snackbar_text).any {
                it.text == activity.getString(R.string.INFO_IMPORT_COMPLETED_SUCCESSFULLY)
            }
        })
    }
}
