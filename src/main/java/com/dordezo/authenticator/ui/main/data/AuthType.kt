/*
 * Pairs each authentication state with an Int code, and mapName looks states up by code.
 */
package com.dordezo.authenticator.ui.main.data

enum class AuthType(val value: Int) {
    AUTHENTICATED(1),
    NOT_AUTHENTICATED(0);

    companion object {
        val mapName: Map<Int, AuthType> = values().associateBy {
            it.value
        }
    }
}
