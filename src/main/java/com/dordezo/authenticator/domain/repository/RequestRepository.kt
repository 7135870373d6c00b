/*
 * Declares the network calls for login, registration and sending a Firebase token, with mixed
 * Retrofit return shapes.
 */
package com.dordezo.authenticator.domain.repository

import com.dordezo.authenticator.data.datasource.remote.LoginResponseBody
import com.dordezo.authenticator.data.datasource.remote.RegistrationResponseBody
import retrofit2.Call
import retrofit2.Response

interface RequestRepository {

    fun doLogin(): Call<LoginResponseBody>

    /**
     * Unlike doLogin, this returns a Response rather than a Call still to be executed.
     */
    fun doRegistration(): Response<RegistrationResponseBody>

    suspend fun doSendFirebaseToken(token: String): Call<Void>
}
