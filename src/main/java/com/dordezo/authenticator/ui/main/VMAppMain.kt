/*
 * Manages app start and account sync. load() adds a default "All Items" folder and saves the
 * biometric status into preferences. A backup import wipes the stored services and folders before
 * it writes the backup's contents. login() registers or signs in on the IO dispatcher when the
 * network is available. Progress goes out through isLoading events, completion through the
 * navigator, and login errors through infoEvent.
 */
package com.dordezo.authenticator.ui.main

import android.app.Application
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.BackUp
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.LoginUseCase
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.utils.extensions.Event
import com.dordezo.favicon.network.ConnectivityObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMAppMain (
        private val app: Application,
        private val foldersUseCase: FoldersUseCase,
        private val servicesUseCase: ServicesUseCase,
        val preferencesUseCase: PreferencesUseCase,
        private val loginUseCase: LoginUseCase,
        private val deviceInfoHelper: DeviceInfoHelper
        ) : BaseViewModel(app) {

    /**
     * This is launched without waiting, so load() returns before the folder insert finishes.
     */
    private fun initData() = viewModelScope.launch {
        foldersUseCase.insertFolder(Folder(1, 0, "All Items"))

    }

    override fun load() {
        initData()

        // Stores the integer code from canAuthenticate(), for example BIOMETRIC_SUCCESS or
        // BIOMETRIC_ERROR_NONE_ENROLLED.
        preferencesUseCase.repo.authenticateStatus = BiometricManager.from(app).canAuthenticate()
    }

    /**
     * Clears services, then folders, and re-adds the default folder before saving the backup. A
     * backup whose lists are both null leaves only that default folder.
     */
    fun importBackUpWithoutDataLoss(backUp: BackUp) = viewModelScope.launch {
        isLoading.postValue(Event(true))

        servicesUseCase.clearServices()
        foldersUseCase.clearFolders()
        foldersUseCase.insertFolder(Folder(1, 0, "All Items"))
        backUp.folders?.let {
            foldersUseCase.saveFolders(it)
        }

        backUp.services?.let {
            servicesUseCase.saveServices(it)
        }

                val message =
                        getString(R.string.INFO_IMPORT_COMPLETED_SUCCESSFULLY)
                // With a null navigator no screen opens, but the loading flag is still cleared.
                navigator?.openTokensFragment(
                        message = message
                )
        isLoading.postValue(Event(false))
    }


    private val coroutineExceptionHandler = VMAppMainExceptionHandler()

    fun login() = viewModelScope.launch {
        withContext(Dispatchers.IO + coroutineExceptionHandler) {
            // When offline it returns quietly, with no register, login or message. The cast needs
            // the app's own Application subclass.
            if ((app as com.dordezo.authenticator.Application).networkStatus != ConnectivityObserver.Status.Available)
                return@withContext
            try {
                with(loginUseCase.userPreferencesUseCase) {
                // An empty stored token calls register(); otherwise it calls login().
                if (getUserToken().isEmpty()) {
                    loginUseCase.register()
                } else {
                    loginUseCase.login()
                }
                }
            } catch (throwable: Throwable) {
                // After 150 ms it posts the localized message, which may be null, as an info
                // event.
                delay(150)
                infoEvent.postValue(Event(throwable.localizedMessage))
                throwable.printStackTrace()
            }
        }
    }
}
