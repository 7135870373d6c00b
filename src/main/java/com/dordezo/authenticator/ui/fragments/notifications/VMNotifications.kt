/*
 * ViewModel for the notifications screen. getSales checks the app's network status, fetches a sale
 * banner through the sales use case's repository, and posts it to data as a one-item list; any
 * thrown error's message goes to infoEvent instead. load just toggles the loading flag, and the
 * click and resume handlers log analytics events.
 */
package com.dordezo.authenticator.ui.fragments.notifications

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dordezo.authenticator.domain.usecase.SalesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.fragments.notifications.data.ItemNotifications
import com.dordezo.authenticator.utils.openLink
import com.dordezo.authenticator.utils.extensions.Event
import com.dordezo.favicon.network.ConnectivityObserver

import kotlinx.coroutines.launch

class VMNotifications(
    val app: Application,
    val analyticsHelper: AnalyticsHelper,
    val salesUseCase: SalesUseCase
) : BaseViewModel(app) {

    val data = MutableLiveData<List<ItemNotifications>>()

    override fun load() {

        isLoading.postValue(Event(true))

        // Posted straight after true with no work in between, so LiveData may coalesce the two
        // posts and observers may see only false.
        isLoading.postValue(Event(false))
    }

    // Fetches the sale banner while online and posts it as the only notification item.
    fun getSales() {
        viewModelScope.launch {

            // When the status is anything but Available, the coroutine ends quietly and data keeps
            // its previous value.
            if ((app as com.dordezo.authenticator.Application).networkStatus != ConnectivityObserver.Status.Available) return@launch

            try {
                val response = salesUseCase.repo.getBanner()
                val body = response.body()
                // The HTTP status and the body's own response code must both pass; otherwise
                // nothing is posted and no message is shown.
                if (response.isSuccessful
                    && body?.response == 200
                    && body.components != null
                ) {
                    val id = body.components.id
                    val imageLink = try {
                        // Unescapes JSON-style "\/" sequences into plain slashes.
                        body.components.image.toString().replace("\\/", "/")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    val title = body.components.title.toString()
                    val desc = body.components.description.toString()
                    val component = body.components

                    // Replaces any earlier list instead of appending to it.
                    data.postValue(arrayListOf(ItemNotifications(id, imageLink, title, desc, component)))
                }
            } catch (t: Throwable) {
                // Catches network and parsing failures from the whole fetch; localizedMessage may
                // be null.
                infoEvent.postValue(Event(t.localizedMessage))
                t.printStackTrace()
            }
        }
    }

    fun openLink(url: String) {
        analyticsHelper.logEvent("clicked_banner_action")
        openLink(app, url)
    }

    fun onItemClick(id: Int) {
        analyticsHelper.logEvent("clicked_banner")
    }

    override fun resume() {
        analyticsHelper.logEvent("screen_notifications")
    }
}
