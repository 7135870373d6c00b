/*
 * Int codes for the kinds of PIN request; mapName finds a kind by its code.
 */
package com.dordezo.authenticator.ui.main.data

enum class PinRequestType(val type: Int) {
    CREATE(0),
    AUTHENTICATE(1),
    CHANGE_PIN(2),
    BIOMETRY(3),
    REMOVE(4);

    companion object {
        val mapName: Map<Int, PinRequestType> = values().associateBy {
            it.type
        }
    }
}
