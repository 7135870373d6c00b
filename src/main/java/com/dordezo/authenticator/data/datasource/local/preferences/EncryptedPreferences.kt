/*
 * Stores a user PIN, temporary PIN, token, session and id as strings in a SharedPreferences file
 * whose keys and values are encrypted with an Android Keystore master key. The constructor builds
 * the key and opens the file. After that, each getter reads one fixed key name and each setter
 * writes it back.
 */
package com.dordezo.authenticator.data.datasource.local.preferences

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class EncryptedPreferences(context: Context) {
    val userPreferences: EncryptedSharedPreferences

    init {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        // create returns the plain SharedPreferences interface, hence the cast. Key names use
        // deterministic AES256_SIV so the same name always maps to the same stored entry, while
        // values use AES256_GCM.
        userPreferences = EncryptedSharedPreferences.create(
            context.applicationContext,
            USER_DATA_PREFERENCE_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ) as EncryptedSharedPreferences
    }

    /**
     * Returns an empty string when the key was never written, and the elvis operator covers the
     * nullable platform type that getString returns.
     */
    fun getUserPin(): String = userPreferences.getString(USER_PIN, "") ?: ""

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a later
     * get sees the new value even before the write finishes.
     */
    fun setUserPin(value: String) = userPreferences.edit().putString(USER_PIN, value).apply()

    fun getUserTempPin(): String = userPreferences.getString(USER_TEMP_PIN, "") ?: ""

    fun setUserTempPin(value: String) = userPreferences.edit().putString(USER_TEMP_PIN, value).apply()

    fun getUserToken(): String = userPreferences.getString(USER_TOKEN, "") ?: ""

    fun setUserToken(value: String) = userPreferences.edit().putString(USER_TOKEN, value).apply()

    fun getUserSession(): String = userPreferences.getString(USER_SESSION, "") ?: ""

    fun setUserSession(value: String) = userPreferences.edit().putString(USER_SESSION, value).apply()

    fun getUserId(): String = userPreferences.getString(USER_ID, "") ?: ""

    fun setUserId(value: String) = userPreferences.edit().putString(USER_ID, value).apply()

    companion object {
        // Changing this file name or any key constant below leaves values already stored under the
        // old name unreadable through these accessors.
        private const val USER_DATA_PREFERENCE_NAME = "user_data_prefs"

        private const val USER_PIN = "userPin"

        private const val USER_TEMP_PIN = "userTempPin"

        private const val USER_TOKEN = "userToken"

        private const val USER_SESSION = "userSession"

        private const val USER_ID = "userId"
    }
}
