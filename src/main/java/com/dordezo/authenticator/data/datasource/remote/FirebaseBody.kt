/*
 * Carries an action, a token and a session as a JSON request body and adds a fixed service string.
 * It is the body type that FirebaseTokenService.addFirebaseToken sends.
 */
package com.dordezo.authenticator.data.datasource.remote

import com.google.gson.annotations.SerializedName

class FirebaseBody(action: String, token: String, session: String)  {

    @SerializedName("action")
    private val action = action

    @SerializedName("token")
    private val token = token

    @SerializedName("session")
    private val session = session

    @SerializedName("service")
    private val service = "ks-authenticator"

    override fun toString(): String {
        return "FirebaseBody(action=$action, token=$token, session=$session, service=$service)"
    }

    /**
     * Two bodies are equal only when action, token and session all match, since service is the
     * same constant in every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirebaseBody) return false

        if (action != other.action) return false
        if (token != other.token) return false
        if (session != other.session) return false
        if (service != other.service) return false

        return true
    }

    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + session.hashCode()
        result = 31 * result + service.hashCode()
        return result
    }
}
