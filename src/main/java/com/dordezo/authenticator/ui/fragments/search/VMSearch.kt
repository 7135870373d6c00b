/*
 * Searches services by text and groups the matches by folder for the search screen. searchText
 * loads the matching services, keeps folder 1 plus every folder that holds a match, and maps each
 * kept folder to its matches, with folder 1 receiving all of them. The map is posted to data
 * between two loading events, and resume logs the screen to analytics.
 */
package com.dordezo.authenticator.ui.fragments.search

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.utils.extensions.Event
import kotlinx.coroutines.launch

class VMSearch(
    app: Application,
    val foldersUseCase: FoldersUseCase,
    val servicesUseCase: ServicesUseCase,
    val analyticsHelper: AnalyticsHelper
) : BaseViewModel(app) {

    val data: MutableLiveData<Map<Folder, List<Service>>> = MutableLiveData()

    fun searchText(query: String?) {
        viewModelScope.launch {
            isLoading.postValue(Event(true))
            val result = mutableMapOf<Folder, List<Service>>()
            // A null query is searched as an empty string.
            val list: List<Service> = servicesUseCase.loadServices(query.orEmpty())

            // Folder 1 holds every service; other folders are kept only if a found service is in them
            val folders = foldersUseCase.loadAllFolders()
                .filter {
                    if (it.id == 1)
                        true
                    else
                        list.map { Service ->  Service.folderId }.contains(it.id)
                }
            // With no matches, no folder gets an entry and the map stays empty. Example: matches a
            // and b both in folder 2, folders 1, 2 and 3 give {1: [a, b], 2: [a, b]}, and folder 3
            // is dropped.
            folders.forEach { folder ->
                if (list.isNotEmpty()) {
                    val services: MutableList<Service> = mutableListOf()
                    list.forEach { service ->
                        if (folder.id == 1 ||
                            folder.id == service.folderId
                        ) {
                            services.add(service)
                        }
                    }
                    result[folder] = services
                }
            }
            // A null or empty query posts an empty map even if the search returned services.
            data.postValue(if (query.isNullOrEmpty()) emptyMap() else result)
            isLoading.postValue(Event(false))
        }
    }

    override fun resume() {
        // Logs "screen_search" each time resume is called.
        analyticsHelper.logEvent("screen_search")
    }
}
