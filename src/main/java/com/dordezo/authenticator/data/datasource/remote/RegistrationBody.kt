/*
 * Request body that Gson serializes under the annotated JSON keys.
 */
package com.dordezo.authenticator.data.datasource.remote

import com.google.gson.annotations.SerializedName

/**
 * The service field falls back to its default when callers omit it.
 */
data class RegistrationBody(
        @SerializedName("action") private val action: String,
        @SerializedName("login") private val login: String,
        @SerializedName("password") private val password: String,
        @SerializedName("service") private val service: String = "ks-authenticator"
)
