/*
 * Declares storage for the user's PIN, kept as bytes in a main slot and a temporary slot and
 * checked with isEqual and isEqualToTemp, plus string getters and setters for the user id, token
 * and session.
 */
package com.dordezo.authenticator.domain.repository

interface UserPreferencesRepository {
    fun setUserPin(pin: ByteArray)

    fun setUserTempPin(pin: ByteArray)

    fun isEqual(pin: ByteArray): Boolean

    fun isEqualToTemp(pin: ByteArray): Boolean

    fun getUserId(): String

    fun setUserId(value: String)

    fun getUserToken(): String

    fun setUserToken(value: String)

    fun getUserSession(): String

    fun setUserSession(value: String)
}
