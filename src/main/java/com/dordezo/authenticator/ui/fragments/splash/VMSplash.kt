package com.dordezo.authenticator.ui.fragments.splash

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.biometric.BiometricManager
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.main.data.AuthType
import com.dordezo.authenticator.ui.main.data.PinRequestType
import kotlin.ranges.random

class VMSplash(
    app: Application,
    val preferencesUseCase: PreferencesUseCase
) :
    BaseViewModel(app) {

    override fun resume() {
        Log.e(
            "BIOMETRY",
            preferencesUseCase.repo.biometryState
                .toString() + " " + (preferencesUseCase.repo.authenticateStatus == BiometricManager.BIOMETRIC_SUCCESS).toString()
        )
        // Returns before scheduling when biometry applies or a PIN is already set: the fragment
        // asks for them. With neither there is nothing to check, so the fallback path lets the
        // user in.
        if (isBiometryAvailable() || preferencesUseCase.repo.pinState) {
            return
        }

        // The tokens screen opens after a random delay of 500 to 1000 ms inclusive, e.g. 742 ms;
        // resume() schedules one more post each time it runs.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                start()
            },
            (500..1000).random().toLong()
        )
    }

    fun isBiometryAvailable(): Boolean {
        // Biometry counts only when enabled and the device can authenticate; any other status
        // falls back to the PIN.
        return (preferencesUseCase.repo.biometryState && preferencesUseCase.repo.authenticateStatus == BiometricManager.BIOMETRIC_SUCCESS)
    }

    fun showPin() {
        navigator?.openPinFragment(PinRequestType.AUTHENTICATE.type)
    }

    fun start() {
        preferencesUseCase.repo.requireAuthentication = AuthType.AUTHENTICATED.value
        navigator?.openTokensFragment()
    }
}
