/*
 * Backs the face/touch ID settings screen. On each resume it asks the device whether biometric
 * authentication is possible, stores that result, and posts the saved PIN, biometry, attempt-limit
 * and require-after settings to LiveData for the view. Turning biometry on goes through
 * authenticate, which switches it on directly but sends a switch-off through the PIN screen first.
 * setBiometryState writes the preference before posting, so observers always see the stored value.
 */
package com.dordezo.authenticator.ui.fragments.biometry

import android.app.Application
import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.etc.DeviceInfoHelper
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.main.data.PinRequestType

class VMBiometry(
    app: Application,
    val preferencesUseCase: PreferencesUseCase,
    val analyticsHelper: AnalyticsHelper,
    deviceInfoHelper: DeviceInfoHelper,
) : BaseViewModel(app) {

    val authenticateStatus = MutableLiveData<Int>()
    val biometryState = MutableLiveData<Boolean>()
    val pinState = MutableLiveData<Boolean>()
    val attempts = MutableLiveData<Int>()
    val requireAfter = MutableLiveData<Int>()


    override fun resume() {
        val auth = BiometricManager.from(mApplication)
            .canAuthenticate()
        preferencesUseCase.repo.setAuthenticateStatus(auth)
        // The capability is saved, then read back through the use case, so observers get what
        // getAuthenticateStatus returns for the stored value, not the raw canAuthenticate code.
        authenticateStatus.postValue(preferencesUseCase.getAuthenticateStatus())

        pinState.postValue(preferencesUseCase.repo.getPinState())
        biometryState.postValue(preferencesUseCase.getBiometryState())
        attempts.postValue(preferencesUseCase.getMaxFailedAttempts())


        analyticsHelper.logEvent("screen_face_or_touch_id")
        requireAfter.postValue(preferencesUseCase.repo.getRequireAuthAfter())
    }

    fun setBiometryState(state: Boolean) {
        preferencesUseCase.repo.biometryState = state
        biometryState.postValue(state)
    }

    /**
     * Biometry is switched on at once; switching it off asks for the PIN first (a BIOMETRY
     * request), unless the PIN was [confirmed] already.
     */
    fun authenticate(confirmed: Boolean) {
        if (!preferencesUseCase.getBiometryState()) {
            setBiometryState(true)
        } else if (confirmed) {
            setBiometryState(false)
        } else {
            // With no navigator attached, nothing opens and biometry stays on.
            navigator?.openPinFragment(PinRequestType.BIOMETRY.type)
        }
    }


}
