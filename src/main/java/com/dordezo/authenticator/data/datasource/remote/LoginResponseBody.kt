/*
 * Models the JSON reply to a login request, which Gson fills by reflection from the keys named in
 * @SerializedName. Only response, session and access_token are public. The other nine fields are
 * private and appear only through toString, equals and hashCode. Any key absent from the JSON
 * leaves that field at its default of 0, false or null.
 */
package com.dordezo.authenticator.data.datasource.remote

import com.google.gson.annotations.SerializedName

class LoginResponseBody {

    /**
     * A default of 0 cannot be told apart from a reply that actually sent 0.
     */
    @SerializedName("response")
    val response: Int = 0

    @SerializedName("autologin_url")
    private val autologin_url: String? = null

    /**
     * Public like access_token, and null when the reply lacks the key.
     */
    @SerializedName("session")
    val session: String? = null

    @SerializedName("username")
    private val username: String? = null

    @SerializedName("user_id")
    private val user_id: Int = 0

    /**
     * Parsed as an Int, so the JSON value must be an integer that fits in 32 bits, or Gson fails
     * the whole parse.
     */
    @SerializedName("registration_datetime")
    private val registration_datetime: Int = 0

    @SerializedName("confirmed")
    private val confirmed: Boolean = false

    @SerializedName("need_confirmation")
    private val need_confirmation: Boolean = false

    @SerializedName("is_guest")
    private val is_guest: Boolean = false

    @SerializedName("access_token")
    val access_token: String? = null

    @SerializedName("refresh_token")
    private val refresh_token: String? = null

    @SerializedName("message")
    private val message: String? = null

    override fun toString(): String {
        return "LoginResponseBody(response=$response, autologin_url=$autologin_url, session=$session, username=$username, user_id=$user_id, registration_datetime=$registration_datetime, confirmed=$confirmed, need_confirmation=$need_confirmation, is_guest=$is_guest, access_token=$access_token, refresh_token=$refresh_token, message=$message)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginResponseBody) return false

        if (response != other.response) return false
        if (autologin_url != other.autologin_url) return false
        if (session != other.session) return false
        if (username != other.username) return false
        if (user_id != other.user_id) return false
        if (registration_datetime != other.registration_datetime) return false
        if (confirmed != other.confirmed) return false
        if (need_confirmation != other.need_confirmation) return false
        if (is_guest != other.is_guest) return false
        if (access_token != other.access_token) return false
        if (refresh_token != other.refresh_token) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Int fields are added as they are, and each Boolean counts as 1 or 0. For example, with
     * response 1 and every other field at 0, false or null, the result is 31^11 with Int overflow
     * wrapping.
     */
    override fun hashCode(): Int {
        var result = response
        result = 31 * result + (autologin_url?.hashCode() ?: 0)
        result = 31 * result + (session?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        result = 31 * result + user_id
        result = 31 * result + registration_datetime
        result = 31 * result + (if (confirmed) 1 else 0)
        result = 31 * result + (if (need_confirmation) 1 else 0)
        result = 31 * result + (if (is_guest) 1 else 0)
        result = 31 * result + (access_token?.hashCode() ?: 0)
        result = 31 * result + (refresh_token?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }
}
