/*
 * Backs the trash screen: each action launches a coroutine on the main dispatcher in
 * viewModelScope, sets isLoading to true, calls the services repository, posts a formatted info
 * message and then sets isLoading back to false. The two flags inherited from BaseViewModel are
 * wrapped in Event objects, so observers receive one-shot signals. Restoring does not delete
 * anything; it clears the service's remove flag and saves the service again, while both delete
 * actions remove records through the repository.
 */
package com.dordezo.authenticator.ui.fragments.trash

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.utils.extensions.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VMTrash(
    val app: Application,
    val servicesUseCase: ServicesUseCase,
    val analyticsHelper: AnalyticsHelper
) :  BaseViewModel(app) {

    /**
     * Runs on every resume, so the screen event is logged each time the screen returns to the
     * foreground, not once per ViewModel.
     */
    override fun resume() {
        analyticsHelper.logEvent("screen_trash")
    }

    fun delete(service: Service) {
        viewModelScope.launch(Dispatchers.Main) {
            isLoading.postValue(Event(true))
            servicesUseCase.repo.deleteService(service)
            infoEvent.postValue(Event(getString(R.string.MENU_TRASH_TOKEN_DELETE, service.account)))
            isLoading.postValue(Event(false))
        }
    }

    fun restore(service: Service) {
        viewModelScope.launch(Dispatchers.Main) {
            isLoading.postValue(Event(true))
            // The caller's Service object is changed in place before saving, so updateService
            // stores the cleared flag.
            service.remove = false
            servicesUseCase.repo.updateService(service)
            infoEvent.postValue(Event(getString(R.string.MENU_TRASH_TOKEN_RESTORE, service.account)))
            isLoading.postValue(Event(false))
        }
    }

    /**
     * Deletes exactly the list it is given; an empty list still posts the all-deleted message.
     */
    fun clearAllData(services: List<Service>) {
        viewModelScope.launch(Dispatchers.Main) {
            isLoading.postValue(Event(true))
            servicesUseCase.repo.deleteServices(services)
            infoEvent.postValue(Event(getString(R.string.MENU_TRASH_TOKEN_ALL_DELETED)))
            isLoading.postValue(Event(false))
        }
    }

}
