/*
 * Exposes a SalesRepository as repo; the class itself adds no members.
 */
package com.dordezo.authenticator.domain.usecase

import com.dordezo.authenticator.domain.repository.SalesRepository

class SalesUseCase(val repo: SalesRepository) {

}
