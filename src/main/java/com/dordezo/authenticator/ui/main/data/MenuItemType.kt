/*
 * Gives menu entries fixed Int ids; mapName returns the entry for an id, or null for ids outside 0
 * to 6.
 */
package com.dordezo.authenticator.ui.main.data

enum class MenuItemType(val id: Int) {
    INFORMATION(0),
    NOTIFICATION(1),
    ADVANCED(2),
    ON_BOARDING(3),
    TRASH(4),
    CONTACT_SUPPORT(5),
    OUR_PRODUCTS(6);

    companion object {
        val mapName: Map<Int, MenuItemType> = values().associateBy {
            it.id
        }
    }
}
