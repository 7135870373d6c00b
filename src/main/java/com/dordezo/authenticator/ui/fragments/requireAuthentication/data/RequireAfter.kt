/*
 * Fixed authentication delays in milliseconds, with a reverse lookup from a number to its
 * constant.
 */
package com.dordezo.authenticator.ui.fragments.requireAuthentication.data

enum class RequireAfter(val value: Int) {
    IMMEDIATELY(0),
    AFTER_10_S(10000),
    AFTER_MINUTE(60000),
    AFTER_10_M(600000);

    companion object {
        /**
         * Keyed by value, so from(60000) gives AFTER_MINUTE and any unlisted number gives null.
         */
        val mapName = RequireAfter.values().associateBy(RequireAfter::value)

        @JvmStatic
        fun from(type: Int) = mapName[type]
    }
}
