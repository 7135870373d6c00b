// Stand-in for Firebase Cloud Messaging, a push service that this host can't have (it needs a
// Firebase project, Google Play services and Google's servers): the token is this install's
// registration token, made once at random and kept while the app runs.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val registrationToken = UUID.randomUUID().toString()

    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
