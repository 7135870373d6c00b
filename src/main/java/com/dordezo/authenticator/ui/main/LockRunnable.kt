package com.dordezo.authenticator.ui.main

import android.util.Log

/**
 * Runs deferred; clears the authentication flag only if the app is still in the background when it
 * fires.
 */
internal class LockRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        Log.e("STATE", MainActivity.isAppInforegrounded().toString())
        if (!MainActivity.isAppInforegrounded()) {
            val repo = activity.viewModel.preferencesUseCase.repo
                repo.requireAuthentication = 0
        }
    }
}
