/*
 * Declares a Retrofit PUT to the relative path v1 that sends a FirebaseBody with three
 * caller-supplied headers and discards the reply body through Call<Void>.
 */
package com.dordezo.authenticator.data.datasource.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

interface FirebaseTokenService {

    @PUT("v1")
    fun addFirebaseToken(
            @Body registrationBody: FirebaseBody,
            @Header("X-DordeZo-ApplicationId") appId: String,
            @Header("X-KS-SIGN-UUID") uuid: String,
            @Header("X-KS-SIGN") sign: String)
            : Call<Void>
}
