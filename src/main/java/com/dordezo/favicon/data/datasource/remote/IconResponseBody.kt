/*
 * Gson maps the JSON fields icon, message and code onto nullable strings, which stay null when
 * missing.
 */
package com.dordezo.favicon.data.datasource.remote

import com.google.gson.annotations.SerializedName

data class IconResponseBody(
    @SerializedName("icon") val icon: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("code") val code: String?
)
