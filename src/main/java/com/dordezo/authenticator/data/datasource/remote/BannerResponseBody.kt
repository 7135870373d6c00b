/*
 * Models the banner endpoint's JSON reply: a numeric response code, a message and a nested
 * BannerComponents object, all filled by Gson.
 */
package com.dordezo.authenticator.data.datasource.remote

import com.google.gson.annotations.SerializedName

class BannerResponseBody {

    /**
     * Stays 0 when the JSON has no response key.
     */
    @SerializedName("response")
    val response: Int = 0

    @SerializedName("message")
    private val message: String? = null

    /**
     * Null when the reply has no components object. For this field, equals and hashCode defer to
     * BannerComponents.
     */
    @SerializedName("components")
    val components: BannerComponents? = null

    override fun toString(): String {
        return "BannerResponseBody(response=$response, message=$message, components=$components)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BannerResponseBody) return false

        if (response != other.response) return false
        if (message != other.message) return false
        if (components != other.components) return false

        return true
    }

    override fun hashCode(): Int {
        var result = response
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (components?.hashCode() ?: 0)
        return result
    }
}
