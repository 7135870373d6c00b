package com.dordezo.authenticator.domain.usecase

import com.dordezo.authenticator.domain.repository.ServicesRepository

/**
 * Holds the ServicesRepository privately and declares no methods, so nothing reads it.
 */
class ServicesUseCase(private val repo: ServicesRepository) {

}
