package com.dordezo.authenticator.domain.usecase

import com.dordezo.authenticator.domain.repository.PreferencesRepository

/**
 * This is a read-only pass-through. Every value comes straight from PreferencesRepository,
 * unchanged.
 */
class PreferencesUseCase(private val repo: PreferencesRepository) {

    fun getMaxFailedAttempts(): Int {
        return repo.getMaxFailedAttempts()
    }

    fun getAuthenticateStatus(): Int {
        return repo.getAuthenticateStatus()
    }

    fun getBiometryState(): Boolean {
        return repo.getBiometryState()
    }


}
