package com.dordezo.authenticator.etc.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends the app's events (button taps, screens) to Firebase Analytics.
 */
class AnalyticsHelper(val context: Context) {

    fun logEvent(event: String) {
        // Events carry no parameters, and the analytics instance is fetched on each call.
        FirebaseAnalytics.getInstance(context).logEvent(event, null)
    }
}
