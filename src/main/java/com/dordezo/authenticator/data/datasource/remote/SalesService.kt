/*
 * Retrofit interface that fetches banner components by PUT to v1, signed with application id, UUID
 * and signature headers.
 */
package com.dordezo.authenticator.data.datasource.remote

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT

interface SalesService {

    /**
     * A null accessToken makes Retrofit leave that header out.
     */
    @PUT("v1")
    fun getBannerComponents(
        @Header("X-DordeZo-ApplicationId") appId: String,
        @Header("X-KS-SIGN-UUID") uuid: String,
        @Header("X-KS-SIGN") sign: String,
        @Header("X-KS-ACCESS-TOKEN") accessToken: String?,
        @Body bannerRequestBody: BannerRequestBody
    ): Call<BannerResponseBody>
}
