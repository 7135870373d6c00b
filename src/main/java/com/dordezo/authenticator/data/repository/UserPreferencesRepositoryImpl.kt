/*
 * Stores and checks the user's credentials by handing every call to EncryptedPreferences. PINs
 * arrive as byte arrays and are stored as ISO-8859-1 strings. Checks re-encode the stored string
 * with the same charset and compare the bytes. Token, session and user id pass through unchanged.
 */
package com.dordezo.authenticator.data.repository

import com.dordezo.authenticator.data.datasource.local.preferences.EncryptedPreferences
import com.dordezo.authenticator.domain.repository.UserPreferencesRepository
import kotlin.text.Charsets

class UserPreferencesRepositoryImpl(
    @JvmField val userPreferences: EncryptedPreferences
): UserPreferencesRepository {
    override fun isEqualToTemp(userPin: ByteArray): Boolean {
        // The match holds only when the length and every byte are equal. For example, a stored
        // "12" becomes [0x31, 0x32] and matches an input of exactly those two bytes.
        return userPreferences.getUserTempPin().toByteArray(Charsets.ISO_8859_1).contentEquals(userPin)
    }

    override fun isEqual(userPin: ByteArray): Boolean {
        // This uses the same charset as setUserPin, so the main PIN is compared the same way as
        // the temporary one.
        return userPreferences.getUserPin().toByteArray(Charsets.ISO_8859_1).contentEquals(userPin)
    }

    override fun getUserToken(): String {
        return userPreferences.getUserToken()
    }

    override fun getUserSession(): String {
        return userPreferences.getUserSession()
    }

    override fun getUserId(): String {
        return userPreferences.getUserId()
    }

    override fun setUserId(value: String) {
        userPreferences.setUserId(value)
    }

    override fun setUserSession(value: String) {
        userPreferences.setUserSession(value)
    }

    override fun setUserToken(value: String) {
        userPreferences.setUserToken(value)
    }

    // ISO-8859-1 maps every byte to one char, so the PIN bytes survive the round trip
    override fun setUserTempPin(userPin: ByteArray) {
        userPreferences.setUserTempPin(userPin.toString(Charsets.ISO_8859_1))
    }

    override fun setUserPin(userPin: ByteArray) {
        userPreferences.setUserPin(userPin.toString(Charsets.ISO_8859_1))
    }
}
