// Stand-in for Firebase Cloud Messaging's service, which this host can't have: it binds to
// nothing, and the app's subclass receives a new push token through onNewToken.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String) {}
}
