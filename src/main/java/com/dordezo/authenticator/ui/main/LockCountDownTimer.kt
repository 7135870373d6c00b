package com.dordezo.authenticator.ui.main

import android.os.CountDownTimer
import android.util.Log

/**
 * Ticks every 1000 ms; on finish, marks authentication required unless the app returned to the
 * foreground.
 */
internal class LockCountDownTimer(millisInFuture: Long, private val activity: MainActivity) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        if (!MainActivity.isAppInforegrounded()) {
            Log.e(
                "APP_BEING_LOCKED ::: ",
                "NOW! " + MainActivity.isAppInforegrounded().toString()
            )
            val repo = activity.viewModel.preferencesUseCase.repo
            repo.requireAuthentication = 0
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // Logs the seconds part of the remaining time, e.g. 125000 ms gives 125000 % 60000 = 5000,
        // then 5 seconds.
        Log.e(
            "TIME_BEFORE_LOCK ::: ", (millisUntilFinished % 60000 / 1000).toString()
        )
    }
}
