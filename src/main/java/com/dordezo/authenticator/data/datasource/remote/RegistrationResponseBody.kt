/*
 * Registration reply read by Gson; response defaults to 0 and message to null when absent.
 */
package com.dordezo.authenticator.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class RegistrationResponseBody(
        @SerializedName("response") val response: Int = 0,
        @SerializedName("message") private val message: String? = null
)
