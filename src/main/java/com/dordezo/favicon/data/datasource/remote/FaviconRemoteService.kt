/*
 * Declares the GET "icon" endpoint for Retrofit: the access token goes in a header, and the
 * service name and extension go in as query parameters.
 */
package com.dordezo.favicon.data.datasource.remote

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface FaviconRemoteService {

    @GET("icon")
    fun getIconForService(
        @Header("X-KS-ACCESS-TOKEN") authorization: String,
        @Query("service") serviceName: String,
        @Query("extension") extension: String
    ): Call<IconResponseBody>
}
