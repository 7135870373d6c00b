/*
 * A countdown with one-second ticks that, on finishing while the app is not in the foreground,
 * writes NOT_AUTHENTICATED into the repository's requireAuthentication flag.
 */
package com.dordezo.authenticator.ui.main

import android.os.CountDownTimer
import android.util.Log
import com.dordezo.authenticator.ui.main.data.AuthType

internal class LockCountDownTimer(millisInFuture: Long, private val activity: MainActivity) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        if (!MainActivity.isAppInForeground()) {
            Log.e(
                "APP_BEING_LOCKED ::: ",
                "NOW! " + MainActivity.isAppInForeground().toString()
            )
            val repo = activity.viewModel.preferencesUseCase.repo
            repo.requireAuthentication = AuthType.NOT_AUTHENTICATED.value
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Logs only the seconds within the current minute: 75000 ms gives 75000 % 60000 = 15000,
        // then / 1000 = 15.
        Log.e(
            "TIME_BEFORE_LOCK ::: ", (millisUntilFinished % 60000 / 1000).toString()
        )
    }
}
