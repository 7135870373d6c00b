/*
 * Turns a scanned QR code string into a saved TOTP service entry. processCode parses the string
 * with url2otp and posts an info message for failed or unsupported results. Otherwise a coroutine
 * fills in the issuer and an icon path on the IO dispatcher, saves the entry, writes the returned
 * id back onto it and asks the navigator to open the tokens screen. The loading flag is posted
 * true before the lookup and false after the save. resume logs a screen event.
 */
package com.dordezo.authenticator.ui.fragments.scanQrCode

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.dordezo.authenticator.di.ICON_DORDEZO_URL
import com.dordezo.authenticator.R
import com.dordezo.authenticator.domain.usecase.ServicesUseCase
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.etc.otp.OtpType
import com.dordezo.authenticator.etc.otp.OtpUriParserResult
import com.dordezo.authenticator.etc.otp.url2otp
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.utils.extensions.Event
import com.dordezo.authenticator.utils.extensions.isEnglish
import com.dordezo.favicon.FaviconService
import com.dordezo.favicon.data.model.Result
import com.dordezo.favicon.network.ConnectivityObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class VMScanQrCode( val app: Application,
                    val servicesUseCase: ServicesUseCase,
                    val analyticsHelper: AnalyticsHelper,
                    val deviceInfoHelper: DeviceInfoHelper
                    ) : BaseViewModel( app) {

    fun processCode(code: String) {
        val result = code.url2otp()
        when (result) {
            is OtpUriParserResult.Success -> {
                val secret = result.data.secret
                // Only TOTP entries with a non-empty alphanumeric secret are accepted
                if (result.data.type != OtpType.Totp || secret.isEmpty() || !secret.isEnglish()) {
                    infoEvent.postValue(Event(getString(R.string.SCAN_QR_CODE_TYPE_INFO)))
                    return
                }
                viewModelScope.launch {
                    // Built for every accepted scan and authorised with the device access value
                    // from deviceInfoHelper.
                    val faviconService = FaviconService.Builder()
                        .context(app.applicationContext)
                        .apiUrl(ICON_DORDEZO_URL)
                        .accessToken(deviceInfoHelper.access)
                        .build()
                    isLoading.postValue(Event(true))
                    // The block changes result.data in place and returns nothing; awaiting it
                    // later makes sure issuer and icon are set before saving.
                    val timeJob = async(Dispatchers.IO) {
                        result.data.apply {
                            // An empty issuer falls back to the account, e.g. issuer "" with
                            // account "bob" saves "bob" as the issuer.
                            val issuer = if (issuer.isEmpty()) account else issuer
                            result.data.issuer = issuer
                            // When both issuer and account are empty, no icon is looked up.
                            if (issuer.isEmpty()) {
                                result.data.icon = ""
                                return@async
                            }
                            // The icon lookup runs only while the app-level network status is
                            // Available; otherwise the icon path is empty.
                            val networkStatus = (app as com.dordezo.authenticator.Application).networkStatus
                            if (networkStatus != ConnectivityObserver.Status.Available) {
                                result.data.icon = ""
                                return@async
                            }
                            // A lookup error also leaves the icon path empty instead of failing
                            // the save.
                            result.data.icon = when (val iconResult = faviconService.getIconForService(issuer)) {
                                is Result.Data -> iconResult.value.localIconPath
                                is Result.Error -> ""
                            }
                        }
                    }
                    timeJob.await()
                    val id = servicesUseCase.repo.saveService(result.data)
                    // The repository returns the new id as a number that is converted to Int
                    // before navigating.
                    result.data.id = id.toInt()
                    isLoading.postValue(Event(false))
                    // If no navigator is attached, the entry is still saved but no screen opens.
                    navigator?.openTokensFragment(result.data)
                }
            }

            is OtpUriParserResult.Failure -> {
                infoEvent.postValue(Event(getString(R.string.SCAN_QR_CODE_TYPE_INFO)))
            }
        }
    }
    override fun resume() {
        analyticsHelper.logEvent("screen_scan_qr")
    }
}
