/*
 * Reads and writes the app's settings as separate keys in the SharedPreferences exposed by
 * Preferences, and each getter returns a fixed default when its key is absent. Most setters use
 * commit, which writes to disk synchronously before returning, and the success flag it returns is
 * ignored. setBanTime and setPasswordDigits use apply instead, which updates memory at once and
 * writes in the background. Each getter and setter pair must use the same key string, since
 * nothing else ties them together.
 */
package com.dordezo.authenticator.data.repository

import com.dordezo.authenticator.data.datasource.local.preferences.Preferences
import com.dordezo.authenticator.domain.repository.PreferencesRepository

class PreferencesRepositoryImpl(
    private val preferences: Preferences
) : PreferencesRepository {

    override fun getAuthenticateStatus(): Int {
        return preferences.sharedPreferences.getInt("prefAuthenticateStatus", 0)
    }

    override fun getBanTime(): String {
        // getString can return null, so the Elvis operator falls back to the same default, keeping
        // the result non-null.
        return preferences.sharedPreferences.getString("prefBanTime", "") ?: ""
    }

    override fun getBiometryState(): Boolean {
        return preferences.sharedPreferences.getBoolean("prefBiometryState", false)
    }

    override fun getMaxFailedAttempts(): Int {
        // Defaults to 3 when the key has never been written.
        return preferences.sharedPreferences.getInt("prefMaxFailedAttempts", 3)
    }

    override fun getOnBoardingState(): Boolean {
        // Defaults to true, unlike the other boolean flags here, which default to false.
        return preferences.sharedPreferences.getBoolean("prefOnBoardingState", true)
    }

    override fun getPasswardenTime(): Long {
        return preferences.sharedPreferences.getLong("prefPasswardenTime", 0L)
    }

    override fun getPasswordDigits(): Int {
        return preferences.sharedPreferences.getInt("prefPasswordDigits", 6)
    }

    override fun getPinState(): Boolean {
        return preferences.sharedPreferences.getBoolean("prefPinState", false)
    }

    override fun getRateUsTime(): Long {
        return preferences.sharedPreferences.getLong("prefRateUsTime", 0L)
    }

    override fun getRequireAuthAfter(): Int {
        return preferences.sharedPreferences.getInt("prefRequireAuthAfter", 0)
    }

    override fun getRequireAuthentication(): Int {
        // Defaults to 1, whereas the authenticate status and require-auth-after keys default to 0.
        return preferences.sharedPreferences.getInt("prefRequireAuthentication", 1)
    }

    override fun getWidgetsState(): Boolean {
        return preferences.sharedPreferences.getBoolean("prefWidgetsState", false)
    }

    /**
     * commit blocks the calling thread until the write finishes, so calling this from the main
     * thread performs disk I/O there.
     */
    override fun setAuthenticateStatus(status: Int) {
        preferences.sharedPreferences
            .edit()
            .putInt("prefAuthenticateStatus", status)
            .commit()
    }

    /**
     * apply returns immediately, and a read right after it sees the new value in memory even
     * before the disk write completes.
     */
    override fun setBanTime(value: String) {
        preferences.sharedPreferences
            .edit()
            .putString("prefBanTime", value)
            .apply()
    }

    override fun setBiometryState(state: Boolean) {
        preferences.sharedPreferences
            .edit()
            .putBoolean("prefBiometryState", state)
            .commit()
    }

    override fun setMaxFailedAttempts(attempts: Int) {
        preferences.sharedPreferences
            .edit()
            .putInt("prefMaxFailedAttempts", attempts)
            .commit()
    }

    override fun setOnBoardingState(state: Boolean) {
        preferences.sharedPreferences
            .edit()
            .putBoolean("prefOnBoardingState", state)
            .commit()
    }

    override fun setPasswardenTime(time: Long) {
        preferences.sharedPreferences
            .edit()
            .putLong("prefPasswardenTime", time)
            .commit()
    }

    /**
     * Like setBanTime, this uses apply rather than commit, so the value is not guaranteed to be on
     * disk when this returns.
     */
    override fun setPasswordDigits(digits: Int) {
        preferences.sharedPreferences
            .edit()
            .putInt("prefPasswordDigits", digits)
            .apply()
    }

    override fun setPinState(state: Boolean) {
        preferences.sharedPreferences
            .edit()
            .putBoolean("prefPinState", state)
            .commit()
    }

    override fun setRateUsTime(time: Long) {
        preferences.sharedPreferences
            .edit()
            .putLong("prefRateUsTime", time)
            .commit()
    }

    override fun setRequireAuthAfter(after: Int) {
        preferences.sharedPreferences
            .edit()
            .putInt("prefRequireAuthAfter", after)
            .commit()
    }

    override fun setRequireAuthentication(mode: Int) {
        preferences.sharedPreferences
            .edit()
            .putInt("prefRequireAuthentication", mode)
            .commit()
    }

    override fun setWidgetsState(state: Boolean) {
        preferences.sharedPreferences
            .edit()
            .putBoolean("prefWidgetsState", state)
            .commit()
    }

}
