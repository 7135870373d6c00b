/*
 * Opens the app's private, plain SharedPreferences file and exposes it for callers to read and
 * edit directly.
 */
package com.dordezo.authenticator.data.datasource.local.preferences

import android.content.Context
import android.content.SharedPreferences

class Preferences(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("dordeZoAuthenticator", Context.MODE_PRIVATE)
}
