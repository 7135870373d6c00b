/*
 * Declares a Retrofit PUT to the relative path v1 that sends a LoginBody with three
 * caller-supplied headers and parses the reply as LoginResponseBody.
 */
package com.dordezo.authenticator.data.datasource.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

interface LoginService {

    @PUT("v1")
    fun loginV2(
            @Body registrationBody: LoginBody,
            @Header("X-DordeZo-ApplicationId") appId: String,
            @Header("X-KS-SIGN-UUID") uuid: String,
            @Header("X-KS-SIGN") sign: String)
            : Call<LoginResponseBody>
}
