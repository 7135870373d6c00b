/*
 * Keeps an IconsRepository privately; the class body declares no members.
 */
package com.dordezo.authenticator.domain.usecase

import com.dordezo.authenticator.domain.repository.IconsRepository

class IconsUseCase(private val repo: IconsRepository) {

}
