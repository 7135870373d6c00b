package com.dordezo.authenticator.domain.repository

/**
 * Stores and compares PINs given as byte arrays, keeping a main PIN and a temporary one apart.
 */
interface UserPreferencesRepository {
    fun setUserPin(pin: ByteArray)

    fun setUserTempPin(pin: ByteArray)

    /**
     * Checks only against the main PIN, and isEqualToTemp checks the temporary one.
     */
    fun isEqual(pin: ByteArray): Boolean

    fun isEqualToTemp(pin: ByteArray): Boolean

    var userId: String?

    var userToken: String?

    var userSession: String?
}
