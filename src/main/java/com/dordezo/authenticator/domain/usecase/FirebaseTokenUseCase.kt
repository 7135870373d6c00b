/*
 * Wraps a RequestRepository; the class body declares no members.
 */
package com.dordezo.authenticator.domain.usecase

import com.dordezo.authenticator.domain.repository.RequestRepository

class FirebaseTokenUseCase(private val requestRepository: RequestRepository) {


}
