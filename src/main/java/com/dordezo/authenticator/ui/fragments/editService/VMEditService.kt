/*
 * ViewModel for a screen that creates or edits a service entry. It takes a Service from the
 * argument bundle, checks its field lengths to enable saving, and publishes the service and its
 * folder through LiveData. On save it looks up an icon, stores the service and navigates on.
 * loadArguments sets whether this is a create or an edit. loadResultArguments can swap in a new
 * service later but keeps that flag, which save() then reads.
 */
package com.dordezo.authenticator.ui.fragments.editService

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordezo.authenticator.di.ICON_DORDEZO_URL
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.utils.extensions.Event
import com.dordezo.favicon.FaviconService
import com.dordezo.favicon.network.ConnectivityObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VMEditService(
    val app: Application,
    val foldersUseCase: FoldersUseCase,
    val servicesUseCase: ServicesUseCase,
    val deviceInfoHelper: DeviceInfoHelper
) : BaseViewModel(app) {

    val activeSave = MutableLiveData<Boolean>()

    val dataService = MutableLiveData<Service>()
    val dataFolder = MutableLiveData<Folder>()

    val errorServiceName = MutableLiveData<String>()
    val errorServiceKey = MutableLiveData<String>()

    /**
     * Starts as a default Service(); create stays true unless the bundle holds a Service under
     * "keyService".
     */
    var service = Service()
    var create = true

    fun isActiveSave(): Boolean {
        // Account and secret must be non-empty and at most 50 characters; addInfo may be empty but
        // is capped at 50. For example, account "a" with a 51-character secret gives false.
        val result = service.account.isNotEmpty() && service.account.length <= 50
                        && service.secret.isNotEmpty() && service.secret.length <=50
                        && service.addInfo.length <=50

        activeSave.postValue(result)
        return result
    }

    override fun loadArguments(bundle: Bundle?) {

        bundle?.let {
            // API 33 and later use the type-safe overload; older versions use a safe cast, so a
            // value of another type becomes null and the default service is kept.
            val newService = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
                it.getParcelable("keyService", Service::class.java)
            else it.getParcelable<Parcelable>("keyService") as? Service

            newService?.let {
                service = newService
                create = false
            }
        }

        // This runs even with no bundle, so a new entry still gets its save state, is published
        // and has its folder looked up by its default folderId.
        val newService = service
        isActiveSave()
        dataService.postValue(newService)
        viewModelScope.launch {
            val folder  = foldersUseCase.loadFolder(newService.folderId)
            dataFolder.postValue(folder)
        }

    }

    /**
     * Unlike loadArguments, a null bundle or missing service does nothing here, and create is left
     * as it was.
     */
    fun loadResultArguments(bundle: Bundle?) {

        bundle?.let {
            val newService = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
                it.getParcelable("keyService", Service::class.java)
            else it.getParcelable<Parcelable>("keyService") as? Service

            newService?.let {
                service = newService
                isActiveSave()
                dataService.postValue(newService)
                viewModelScope.launch {
                    val folder  = foldersUseCase.loadFolder(newService.folderId)
                    dataFolder.postValue(folder)
                }
            }
        }
    }

    fun save() {
        viewModelScope.launch {
            isLoading.postValue(Event(true))

            val builder = FaviconService.Builder()
            builder.context = app.applicationContext
            builder.apiUrl = ICON_DORDEZO_URL
            builder.accessToken = deviceInfoHelper.access
            val faviconService = FaviconService(builder)
            isLoading.postValue(Event(true))
            // Resolve the icon from the issuer (or account) before saving; empty when offline or not found
            async(Dispatchers.IO) {
                var imagePath = ""
                // The issuer is preferred and the account is the fallback: issuer "" with account
                // "bob" looks up "bob".
                val callApi = if (service.issuer.isNotEmpty()) service.issuer else service.account
                if (callApi.isNotEmpty()) {
                    // This assumes the Application is the app's own subclass; the cast throws
                    // otherwise. When offline, no lookup is made and the icon is cleared.
                    if ((app as com.dordezo.authenticator.Application).networkStatus != ConnectivityObserver.Status.Available) {
                        imagePath = ""
                        service.icon = imagePath
                    } else {
                        val resultIcon = faviconService.getIconForService(callApi)
                        // On Error, imagePath is left unset, so any icon the service had before is
                        // overwritten.
                        when (resultIcon) {
                            is com.dordezo.favicon.data.model.Result.Data -> {
                                imagePath = resultIcon.value.localIconPath
                            }
                            is com.dordezo.favicon.data.model.Result.Error -> {
                            }
                        }
                        service.icon = imagePath
                    }
                } else {
                    imagePath = ""
                    service.icon = imagePath
                }
            }.await()
            // Saving waits for the lookup above, so the stored service already carries the
            // resolved icon.
            servicesUseCase.saveService(service)
            val newService = service
            // Only a newly created service is passed to the tokens screen; edits pass null.
            navigator?.openTokensFragment(if (create) newService else null)
            isLoading.postValue(Event(false))
        }
    }

    companion object {
        @JvmStatic
        fun isNumeric(toCheck: String): Boolean {
            for (char in toCheck) {
                if (!char.isDigit()) return false
            }
            return true
        }
    }
}
