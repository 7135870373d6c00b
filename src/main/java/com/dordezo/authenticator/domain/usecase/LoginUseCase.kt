/*
 * Logs in through RequestRepository, stores the returned token and session, and sends the Firebase
 * messaging token to the server. login and register call each other, and the afterRegistration
 * flag limits this to one round: a login that follows a successful registration never registers
 * again.
 */
package com.dordezo.authenticator.domain.usecase

import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.dordezo.authenticator.domain.repository.RequestRepository

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginUseCase(val userPreferencesUseCase: UserPreferencesUseCase, val requestRepository: RequestRepository) {


    suspend fun login(afterRegistration: Boolean = false) {
        // A response that is not successful at HTTP level ends login with no registration attempt.
        val loginResponse = requestRepository.doLogin().execute()
        if (loginResponse.isSuccessful) {
            val loginResponseData = loginResponse.body()

            // An empty body or a non-200 code falls through to register(), which calls login()
            // again on success; a login refused right after registering ends here.
            if (loginResponseData == null || loginResponseData.response != 200) {
                if (!afterRegistration) register()
            } else {

                // Both values are saved before the Firebase step, so they stay stored whatever
                // that step does.
                userPreferencesUseCase.repo.setUserToken(loginResponseData?.access_token.toString())
                userPreferencesUseCase.repo.setUserSession(loginResponseData?.session.toString())
                delay(100L)

                // The token arrives asynchronously, so login returns before the listener or the
                // send runs.
                FirebaseMessaging.getInstance().token
                        .addOnCompleteListener(OnCompleteListener { task ->
                            Log.e("FB", "token task successful: " + task.isSuccessful)
                            if (task.isSuccessful) {
                                val firebaseTokenResp: String = task.result
                                GlobalScope.launch {
                                    // A failed send is dropped; the next login sends the token again.
                                    runCatching { requestRepository.doSendFirebaseToken(firebaseTokenResp).execute() }
                                }
                            }
                        })
            }


        }

    }


    /**
     * Only a successful response whose body carries code 200 leads on to login; every other
     * outcome ends quietly.
     */
    suspend fun register() {
        val registrationResponse = requestRepository.doRegistration()
        if (registrationResponse.isSuccessful) {
            val registrationData = registrationResponse.body()

            if (registrationData == null || registrationData.response != 200) {
            } else {
                login(afterRegistration = true)
            }
        }

    }


}
