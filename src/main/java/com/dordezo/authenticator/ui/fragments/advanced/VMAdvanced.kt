/*
 * Loads the advanced screen's state on each resume and exposes it as LiveData for AdvancedFragment
 * to observe.
 */
package com.dordezo.authenticator.ui.fragments.advanced

import android.app.Application
import androidx.biometric.BiometricManager
import androidx.lifecycle.MutableLiveData
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel

class VMAdvanced(
    app: Application,
    val preferencesUseCase: PreferencesUseCase,
    val analyticsHelper: AnalyticsHelper
) : BaseViewModel(app) {
    val authenticateStatus = MutableLiveData<Int?>()
    val biometryState = MutableLiveData<Boolean>()
    val widgetState = MutableLiveData<Boolean>()

    override fun resume() {
        widgetState.postValue(preferencesUseCase.repo.getWidgetsState())
        // The current biometric capability is stored first, so the status posted next is read back
        // through the use case rather than passed on raw.
        val canAuthenticate = BiometricManager.from(mApplication).canAuthenticate()
        preferencesUseCase.repo.setAuthenticateStatus(canAuthenticate)
        authenticateStatus.postValue(preferencesUseCase.getAuthenticateStatus())
        biometryState.postValue(preferencesUseCase.getBiometryState())
        // Logs a screen event every time resume runs.
        analyticsHelper.logEvent("screen_advanced")
    }

}
