/*
 * Failed-attempt limit choices, with UNLIMITED as 0. mapName turns a count back into its constant,
 * or null for any other count.
 */
package com.dordezo.authenticator.ui.fragments.biometry.data

 enum class Attempts(val value: Int) {
    UNLIMITED(0),
    THREE(3),
    FIVE(5),
    TEN(10)

    ;

    companion object {
        val mapName = values().associateBy(Attempts::value)
    }
}
