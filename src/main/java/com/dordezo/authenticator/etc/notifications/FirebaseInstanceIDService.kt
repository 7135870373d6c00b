package com.dordezo.authenticator.etc.notifications

import com.dordezo.authenticator.domain.repository.RequestRepository
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Receives Firebase's push token when it changes and sends it to the account server, as
 * LoginUseCase does after each login.
 */
class FirebaseInstanceIDService : FirebaseMessagingService() {

    private val requestRepository: RequestRepository by inject()

    override fun onNewToken(token: String) {
        // onNewToken should return promptly, so the blocking send runs on an IO coroutine. Any
        // failure is only printed, and this service makes no retry.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                requestRepository.doSendFirebaseToken(token).execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
