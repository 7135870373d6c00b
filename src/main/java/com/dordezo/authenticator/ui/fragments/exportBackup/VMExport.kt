/*
 * Gathers all folders and services into a BackUp. On request it turns the BackUp into JSON, zips
 * it into a one-entry archive in app-private storage and offers the archive through the system
 * share sheet. load must finish before createAndShareFile can export anything, because the shared
 * backUp field stays null until then. An error while building the archive posts an error event,
 * and an error while launching the chooser shows a toast.
 */
package com.dordezo.authenticator.ui.fragments.exportBackup

import android.app.Application
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.BackUp
import com.dordezo.authenticator.domain.parsers.BackUpJSerializer
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.FileHelper
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.utils.extensions.Event
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.launch

class VMExport(
    val app: Application,
    private val foldersUseCase: FoldersUseCase,
    private val servicesUseCase: ServicesUseCase,
    val analyticsHelper: AnalyticsHelper,
) : BaseViewModel(app) {

    /**
     * Set only by the coroutine in load. While it is null, export behaves as if there were no
     * services.
     */
    private var backUp: BackUp? = null

    override fun load() {
        // Folders and then services load one after the other in one coroutine, with isLoading
        // posted true before and false after.
        viewModelScope.launch {
            isLoading.postValue(Event(true))
            val folders = foldersUseCase.repo.loadAllFolders()
            val services = servicesUseCase.repo.loadAllServices()
            backUp = BackUp(folders, services)
            isLoading.postValue(Event(false))
        }
    }

    override fun resume() {
        analyticsHelper.logEvent("screen_export_backup")
    }

    fun createAndShareFile() {
        // isNullOrEmpty is true both when backUp is null and when its service list is empty, so
        // folders alone never produce an export.
        if (backUp?.services.isNullOrEmpty()) {
            infoEvent.postValue(Event(app.getString(R.string.INFO_NO_DATA_EXPORT)))
        } else {
            backUp?.let { backup ->
                val fileZip = try {
                    val gsonBuilder = GsonBuilder()
                    gsonBuilder.registerTypeAdapter(BackUp::class.java, BackUpJSerializer())
                    val gson = gsonBuilder.create()

                    val content = gson.toJsonTree(backup)

                    // The plain JSON is written to a file named backup in filesDir. It becomes the
                    // only entry of backup.ks2a, zipped under its own name.
                    FileHelper.createFile(app.filesDir.absolutePath, "backup").also {
                        FileHelper.writeToFile(it, content.toString())
                    }.let { file ->
                        // Pack the JSON file into the backup archive, then drop the plain copy
                        FileHelper.createFile(app.filesDir.absolutePath, "backup.ks2a").also {
                            ArrayList<File>().apply {
                                add(file)
                            }.let { files ->
                                ZipOutputStream(BufferedOutputStream(FileOutputStream(it))).use { out ->
                                    for (f in files) {
                                        val entry = ZipEntry(f.name)
                                        out.putNextEntry(entry)
                                        BufferedInputStream(FileInputStream(f)).use { origin ->
                                            origin.copyTo(out)
                                        }
                                    }
                                }
                            }
                            // Runs after use has closed the ZipOutputStream, so the entry is fully
                            // written before its source file is deleted.
                            file.delete()
                        }
                    }
                } catch (ex: Exception) {
                    errorEvent.postValue(Event(app.getString(R.string.ERROR_BACK_UP)))
                    null
                }

                fileZip?.let {
                    // The authority must match a FileProvider the app declares. Other apps receive
                    // the returned content URI instead of a filesDir path.
                    val uri = FileProvider.getUriForFile(
                        app,
                        "com.dordezo.authenticator.fileprovider",
                        it
                    )
                    try {
                        val shareIntent: Intent = Intent().apply {
                            type = "*/*"
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_STREAM, uri)
                            // Lets the app picked in the chooser read the content URI without
                            // holding a storage permission of its own.
                            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        }
                        val intent = Intent.createChooser(shareIntent, null)
                        // Required because startActivity is called on the Application context
                        // rather than on an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        app.startActivity(intent)
                    } catch (ex: Exception) {
                        Toast.makeText(app, "Sharing error", Toast.LENGTH_SHORT).show()
                    }
                }
                // Logged whenever services exist, even when building the archive failed and
                // nothing was shared.
                analyticsHelper.logEvent("clicked_export")
            }
        }
    }
}
