/*
 * Declares a repository interface that has no members.
 */
package com.dordezo.authenticator.domain.repository

interface IconsRepository {
}
