// Stand-in for Firebase Analytics, which no registry serves here: each event is written to the
// log.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    /**
     * Only the name is logged and params are ignored, unlike Firebase, which records the event.
     */
    fun logEvent(name: String, params: Bundle?) {
        Log.d("FirebaseAnalytics", name)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
