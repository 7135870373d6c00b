// Stand-in: Firebase Analytics is not served by the registries this project builds from, so
// events are only written to the log.
package com.dordezo.authenticator.etc.analytics

import android.content.Context
import android.util.Log

class AnalyticsHelper(val context: Context) {

    fun logEvent(event: String) {
        Log.d("Analytics", event)
    }
}
