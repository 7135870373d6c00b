/*
 * ViewModel for the screen that sets how long authentication may be skipped. On resume it logs a
 * screen event and posts the stored delay to requireAfter. setMaxRequireAfter logs an event for
 * the chosen option, saves the value, then reads it back from the repository and posts that, so
 * observers see what was actually stored.
 */
package com.dordezo.authenticator.ui.fragments.requireAuthentication

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dordezo.authenticator.domain.usecase.PreferencesUseCase
import com.dordezo.authenticator.etc.analytics.AnalyticsHelper
import com.dordezo.authenticator.ui.components.base.BaseViewModel
import com.dordezo.authenticator.ui.fragments.requireAuthentication.data.RequireAfter

class VMRequireAuthentication(app: Application,
                              val preferencesUseCase: PreferencesUseCase,
                              val analyticsHelper: AnalyticsHelper
) : BaseViewModel(app) {
    /**
     * Holds the delay as a number of milliseconds matching RequireAfter values, filled only
     * through postValue.
     */
    val requireAfter: MutableLiveData<Int> = MutableLiveData()

    override fun resume() {
        analyticsHelper.logEvent("screen_require_authentication")
        requireAfter.postValue(preferencesUseCase.repo.requireAuthAfter)
    }

    fun setMaxRequireAfter(value: Int) {
        // from returns null for numbers outside the enum, such as 5000, so no event is logged but
        // the value is still saved.
        when(RequireAfter.from(value)){
            RequireAfter.IMMEDIATELY -> analyticsHelper.logEvent("clicked_require_auth_immediately")
            RequireAfter.AFTER_10_S -> analyticsHelper.logEvent("clicked_require_auth_after_10_seconds")
            RequireAfter.AFTER_MINUTE -> analyticsHelper.logEvent("clicked_require_auth_after_1_minute")
            RequireAfter.AFTER_10_M -> analyticsHelper.logEvent("clicked_require_auth_after_10_minutes")
            null -> Unit
        }

        preferencesUseCase.repo.run { requireAuthAfter = value }

        //get value after change
        preferencesUseCase.repo.run {
            Log.e("AFTER", requireAuthAfter.toString())
            requireAfter.postValue(requireAuthAfter)
        }
    }
}
