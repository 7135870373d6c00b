/*
 * Holds the max-failed-attempts value for the screen and logs analytics. resume reads the stored
 * value and posts it. setMaxFailedAttempts writes the new count, logs a click event for it, then
 * reads the value back and posts it.
 */
package com.dordezo.authenticator.ui.fragments.maxAttempts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.fragments.biometry.data.Attempts

class VMMaxAttempts(
    app: Application,
    private val preferencesUseCase: PreferencesUseCase,
    private val analyticsHelper: AnalyticsHelper
):
    BaseViewModel(app) {

    val attempts = MutableLiveData<Int>()

    override fun resume() {
        analyticsHelper.logEvent("screen_max_field")
        attempts.postValue(preferencesUseCase.getMaxFailedAttempts())
    }

    fun setMaxFailedAttempts(count: Int) {
        preferencesUseCase.repo.setMaxFailedAttempts(count)
        // A count not found in Attempts.mapName gives null and falls to else. It is still saved,
        // but no event is logged.
        when(Attempts.mapName[count]) {
            Attempts.UNLIMITED -> analyticsHelper.logEvent("clicked_max_attempts_unlimited")
            Attempts.THREE -> analyticsHelper.logEvent("clicked_max_attempts_3")
            Attempts.FIVE -> analyticsHelper.logEvent("clicked_max_attempts_5")
            Attempts.TEN -> analyticsHelper.logEvent("clicked_max_attempts_10")
            else -> {}
        }
        // Posts the value read back after the write, not the count passed in. postValue delivers
        // it to observers later on the main thread.
        attempts.postValue(preferencesUseCase.getMaxFailedAttempts())
    }
}
