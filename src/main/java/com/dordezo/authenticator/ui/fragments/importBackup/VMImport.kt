/*
 * View model for the backup import screen. prepareBackUp unzips a backup into the app's files
 * directory and parses its first extracted file as JSON into a BackUp, and the import extension
 * functions then save that result. A screen event is logged on resume.
 */
package com.dordezo.authenticator.ui.fragments.importBackup

import android.app.Application
import com.google.gson.GsonBuilder
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.BackUp
import com.dordezo.authenticator.domain.parsers.BackUpJDeserializer
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.dordezo.authenticator.etc.ZipHelper
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.utils.extensions.Event
import java.io.FileInputStream

/**
 * The import extension functions in this package read these properties directly.
 */
class VMImport(
    val app: Application,
    val foldersUseCase: FoldersUseCase,
    val servicesUseCase: ServicesUseCase,
    val deviceInfoHelper: DeviceInfoHelper,
    val analyticsHelper: AnalyticsHelper
) : BaseViewModel(app){

    fun prepareBackUp(backUpPath: String) : BackUp?{
        var backUp : BackUp? = null
        try {
            val projectDir: String = app.filesDir.absolutePath
            val files = ZipHelper.unZip(backUpPath, projectDir)
            // Only the first extracted file is parsed; every extracted file is deleted afterwards.
            files.firstOrNull()?.let { file ->
                val bytes = ByteArray(file.length().toInt())
                val input = FileInputStream(file)
                try{
                    input.read(bytes)
                }catch (e: java.lang.Exception){
                    e.printStackTrace()
                }finally {
                    input.close()
                }
                val result = String(bytes)
                val builder = GsonBuilder()
                // The registered deserializer builds BackUp objects in place of Gson's default
                // reflection.
                builder.registerTypeAdapter(BackUp::class.java, BackUpJDeserializer())
                val gson = builder.create()
                backUp = gson.fromJson(result, BackUp::class.java)
            }
            for (file in files) {
                file.delete()
            }
        }catch (e: Exception){
            errorEvent.postValue(Event(getString(R.string.ERROR_BACK_UP)))
        }
        // Null covers both an empty archive and a failed parse, and after a caught exception the
        // error event is posted a second time here.
        backUp ?: errorEvent.postValue(Event(getString(R.string.ERROR_BACK_UP)))
        return backUp
    }

    override fun resume() {
        analyticsHelper.logEvent("screen_import_backup")
    }
}
