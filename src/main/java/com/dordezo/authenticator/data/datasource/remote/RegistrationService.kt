/*
 * Retrofit interface whose register call sends the body by PUT to v1, with application id, sign
 * UUID and signature as headers, and returns an unexecuted Call.
 */
package com.dordezo.authenticator.data.datasource.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

interface RegistrationService {

    @PUT("v1")
    fun register(@Body registrationBody: RegistrationBody,
                 @Header("X-DordeZo-ApplicationId") appId: String,
                 @Header("X-KS-SIGN-UUID") uuid: String,
                 @Header("X-KS-SIGN") sign: String): Call<RegistrationResponseBody>
}
