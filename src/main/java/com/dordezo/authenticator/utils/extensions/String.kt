/*
 * Converts null or the literal text "null" to an empty string; isEnglish accepts only ASCII
 * letters and digits.
 */
package com.dordezo.authenticator.utils.extensions

fun String?.asNull(): String = when(this){
    "null" -> ""
    else -> this ?: ""
}

fun String.isEnglish(): Boolean {
    val regex = "^[a-zA-Z0-9]*\$".toRegex()
    return matches(regex)
}
