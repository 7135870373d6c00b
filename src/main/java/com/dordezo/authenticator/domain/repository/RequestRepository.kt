package com.dordezo.authenticator.domain.repository

import retrofit2.Call
import retrofit2.Response

/**
 * Network calls. Some return a Call to execute and others return a finished Response.
 */
interface RequestRepository {

    fun doLogin(): Call<*>

    fun doRegistration(): Response<*>

    suspend fun doSendFirebaseToken(token: String): Call<Void>
}
