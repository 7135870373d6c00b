// Stand-in for Firebase Remote Config, which no registry serves: there is no config server, so a
// fetch always fails and the app keeps its defaults.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    /**
     * Always fails here, unlike Firebase, which fetches and activates values from its server.
     */
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(IllegalStateException("Remote config has no server here"))

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
