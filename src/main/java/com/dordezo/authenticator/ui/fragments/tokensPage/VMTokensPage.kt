/*
 * Backs the tokens page: it moves a service to the trash after confirmation, copies codes to the
 * clipboard, opens the edit and move screens through the navigator, and saves a changed list of
 * services. Removal takes two calls. A call with a service stores it in removeService and asks for
 * the move-to-trash dialog. A later call with null marks the stored service as removed, writes it
 * through the repository and may post an info message, so the null call does nothing unless a
 * service was staged first.
 */
package com.dordezo.authenticator.ui.fragments.tokensPage

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.model.Service
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.dialogs.DialogType
import com.dordezo.authenticator.utils.copyToClipboard
import com.dordezo.authenticator.utils.extensions.Event
import kotlinx.coroutines.launch

class VMTokensPage(
    val app: Application,
    val servicesUseCase: ServicesUseCase,
    val analyticsHelper: AnalyticsHelper
) : BaseViewModel(app) {

    /**
     * Holds the service between the dialog request and the confirming null call; it is never
     * cleared here, so a second null call updates the same service again.
     */
    var removeService: Service? = null

    /**
     * A non-null argument only stages the service and requests confirmation; null confirms the
     * staged one. The analytics event is logged in both cases.
     */
    fun removeService(service: Service?) {
        analyticsHelper.logEvent("clicked_remove_token")
        if (service != null) {
            removeService = service
            dialogEvent.postValue(Event(DialogType.MOVE_TO_TRASH))
        } else {
            viewModelScope.launch {
                if (removeService == null) return@launch
                removeService?.run {
                    // The service is flagged as removed and updated in place, not deleted.
                    remove = true
                    servicesUseCase.repo.updateService(this).also {
                        // The locale list exists from API 24 (N); older versions read the
                        // deprecated single locale.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            app.resources.configuration.locales[0]
                        } else {
                            @Suppress("DEPRECATION") app.resources.configuration.locale
                        }.also { locale ->
                            Log.e("locale", locale.language.toString())
                            val rtl = locale.language == "fa" || locale.language == "ar"

                            // For Persian or Arabic no message is posted; other languages get the
                            // "moved to" text with the trash menu name filled in.
                            if (!rtl) {
                                infoEvent.postValue(
                                    Event(
                                        getString(
                                            R.string.INFO_SERVICE_MOVED_TO,
                                            getString(R.string.MENU_TRASH)
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    fun copyCodeToClipBoard(code: String) {
        copyToClipboard(app, getString(R.string.CODE_LABEL), code)
        infoEvent.postValue(Event(getString(R.string.INFO_CODE_COPIED)))
    }

    fun openEdit(service: Service) {
        navigator?.openEditServiceFragment(service)
    }

    fun openMove(service: Service) {
        navigator?.openMoveFragment(service)
    }

    /**
     * Writes the whole list at once, for example after the rows were reordered.
     */
    fun updateServices(services: List<Service>) {
        viewModelScope.launch {
            servicesUseCase.repo.updateServices(services)
        }
    }
}
