/*
 * Backs the tokens screen by turning navigation arguments and fragment results into dialog and
 * info events, and by running folder and service changes on viewModelScope with loading events
 * around them. The folder actions in separate files use its public use cases and its newFolder,
 * renameFolder and deleteFolder fields, so those fields must be set before the matching action
 * runs. Deleting takes two calls: one with a folder stores it and asks for confirmation, and a
 * later call with null deletes the stored folder.
 */
package com.dordezo.authenticator.ui.fragments.tokens

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.usecase.FirebaseTokenUseCase
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.LoginUseCase
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.customViews.onBoarding.data.ItemOnBoarding
import com.dordezo.authenticator.ui.dialogs.DialogType
import com.dordezo.authenticator.utils.extensions.Event
import com.dordezo.authenticator.utils.extensions.stringRemoveKey
import com.dordezo.authenticator.utils.getFolderName
import kotlinx.coroutines.launch

class VMTokens(
    app: Application,
    foldersUseCase: FoldersUseCase,
    servicesUseCase: ServicesUseCase,
    preferencesUseCase: PreferencesUseCase,
    analyticsHelper: AnalyticsHelper,
    loginUseCase: LoginUseCase,
    firebaseTokenUseCase: FirebaseTokenUseCase
) : BaseViewModel(app) {
    val app: Application

    val foldersUseCase: FoldersUseCase
    val servicesUseCase: ServicesUseCase
    val preferencesUseCase: PreferencesUseCase
    val analyticsHelper: AnalyticsHelper
    /**
     * Folder waiting for saveNewFolder; if it is left null, that action saves nothing.
     */
    var newFolder: Folder? = null
    /**
     * Holds the folder picked by deleteFolder(folder) until deleteFolder(null) removes it.
     */
    var deleteFolder: Folder? = null
    /**
     * Folder waiting for updateRenameFolder, read when that action runs.
     */
    var renameFolder: Folder? = null

    val dataOnBoarding = MutableLiveData<List<ItemOnBoarding>>()

    init {
        this.app = app
        this.foldersUseCase = foldersUseCase
        this.servicesUseCase = servicesUseCase
        this.preferencesUseCase = preferencesUseCase
        this.analyticsHelper = analyticsHelper
    }

    override fun resume() {
        analyticsHelper.logEvent("screen_create_or_edit_token")
    }

    /**
     * Both API paths read the same key. Before API 33 the typed overload does not exist, so the
     * untyped value is cast, and a wrong type gives null. A found Service only triggers the
     * service dialog and is not kept here.
     */
    override fun loadArguments(arguments: Bundle?) {
        val service: Service? = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("keyService", Service::class.java)
            } else {
                it.getParcelable<Parcelable>("keyService") as? Service
            }
        }
        if (service != null) {
            dialogEvent.postValue(Event(DialogType.SERVICE))
        }

        // A non-null removal text is posted unchanged as the info message.
        val removeKey: String? = arguments?.stringRemoveKey
        if (removeKey != null) {
            infoEvent.postValue(Event(removeKey))
        }
    }

    fun loadResultArguments(result: Bundle?) {
        val service: Service? = result?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("keyService", Service::class.java)
            } else {
                it.getParcelable<Parcelable>("keyService") as? Service
            }
        }
        if (service != null) {
            // The service from the result is saved first, then its folder is loaded by folderId so
            // that the message names the folder it moved to.
            viewModelScope.launch {
                isLoading.postValue(Event(true))
                servicesUseCase.updateService(service)
                val serviceFolder = foldersUseCase.loadFolder(service.folderId)
                infoEvent.postValue(Event(getString(R.string.INFO_SERVICE_MOVED_TO,
                    getFolderName(app, serviceFolder))))
                isLoading.postValue(Event(false))
            }
        }
    }

    fun deleteFolder(folder: Folder?) {
        analyticsHelper.logEvent("clicked_remove_folder")
        if (folder != null) {
            deleteFolder = folder
            dialogEvent.postValue(Event(DialogType.DELETE_FOLDER))
        } else {
            // Null means the deletion is confirmed, so the stored folder is deleted and named in
            // the message; if none is stored, only the loading events are posted.
            viewModelScope.launch {
                isLoading.postValue(Event(true))
                deleteFolder?.let {
                    foldersUseCase.deleteFolder(it)
                    infoEvent.postValue(Event(getString(R.string.MAIN_FOLDER_DELETED, it.name)))
                }
                isLoading.postValue(Event(false))
            }
        }
    }
}
