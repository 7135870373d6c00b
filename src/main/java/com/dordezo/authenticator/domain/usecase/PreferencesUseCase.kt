package com.dordezo.authenticator.domain.usecase

import com.dordezo.authenticator.domain.repository.PreferencesRepository

/**
 * A pass-through: every value comes straight from PreferencesRepository, unchanged. repo is public
 * because the screens also read and write it directly.
 */
class PreferencesUseCase(val repo: PreferencesRepository) {

    fun getMaxFailedAttempts(): Int {
        return repo.getMaxFailedAttempts()
    }

    fun getAuthenticateStatus(): Int {
        return repo.getAuthenticateStatus()
    }

    fun getBiometryState(): Boolean {
        return repo.getBiometryState()
    }

    fun getPinState(): Boolean = repo.getPinState()

    fun getPasswordDigits(): Int = repo.getPasswordDigits()

    fun setPasswordDigits(digits: Int) = repo.setPasswordDigits(digits)

    fun isWidgetsActive(): Boolean = repo.getWidgetsState()
}
