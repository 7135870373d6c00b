/*
 * Forwards reads of the user token and reads and writes of the user id straight to
 * UserPreferencesRepository, which stays public as repo.
 */
package com.dordezo.authenticator.domain.usecase

import com.dordezo.authenticator.domain.repository.UserPreferencesRepository

class UserPreferencesUseCase(val repo: UserPreferencesRepository) {

    fun getUserToken(): String = repo.getUserToken()

    fun getUserId(): String = repo.getUserId()

    fun setUserId(value: String) = repo.setUserId(value)

}
