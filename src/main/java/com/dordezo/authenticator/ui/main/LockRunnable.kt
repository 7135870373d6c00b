/*
 * A runnable that, if the app is not in the foreground when it runs, sets the stored
 * requireAuthentication flag to NOT_AUTHENTICATED.
 */
package com.dordezo.authenticator.ui.main

import android.util.Log
import com.dordezo.authenticator.ui.main.data.AuthType

internal class LockRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        Log.e("STATE", MainActivity.isAppInForeground().toString())
        if (!MainActivity.isAppInForeground()) {
            val repo = activity.viewModel.preferencesUseCase.repo
            repo.requireAuthentication = AuthType.NOT_AUTHENTICATED.value
        }
    }
}
