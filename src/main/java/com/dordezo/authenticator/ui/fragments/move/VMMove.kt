/*
 * View model for moving one service into a folder. It holds the service from the arguments, the
 * chosen folder id and a `Folder` whose name the fragment's dialog fills in. `createNewFolder`
 * saves that folder in a coroutine and wraps the save in loading events. `onSaveClick` writes the
 * chosen id into the service and passes it back. Until `loadArguments` finds a service, a default
 * `Service` and folder id 1 are used.
 */
package com.dordezo.authenticator.ui.fragments.move

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.dordezo.authenticator.domain.model.Folder
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.usecase.FoldersUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.utils.extensions.Event
import kotlinx.coroutines.launch

class VMMove(
    app: Application,
    val foldersUseCase: FoldersUseCase,
    val analyticsHelper: AnalyticsHelper
) : BaseViewModel(app) {
    private var service = Service()
    val folder = Folder()
    var selectedFolderId: Int = 1

    override fun loadArguments(bundle: Bundle?) {
        bundle?.let {
            val rcService =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("keyService", Service::class.java)
                else it.getParcelable<Parcelable>("keyService") as? Service
            // With no service under "keyService", both the service and the selected id keep their
            // defaults.
            rcService?.let { loaded ->
                service = loaded
                selectedFolderId = loaded.folderId
            }
        }
    }

    fun createNewFolder() {
        analyticsHelper.logEvent("clicked_create_folder")
        viewModelScope.launch {
            // `postValue` can be called from any thread. The fragment shows the progress bar
            // between the true and false events.
            isLoading.postValue(Event(true))
            foldersUseCase.saveFolder(folder)
            isLoading.postValue(Event(false))
        }
    }

    // Stores the chosen folder on the service and returns it to the previous screen
    fun onSaveClick() {
        service.folderId = selectedFolderId
        // If no navigator is set, the safe call skips it and the service is not returned.
        navigator?.onBack(service)
    }
}
