/*
 * Reads an object member and treats a missing member or JSON null as Kotlin null.
 */
package com.dordezo.authenticator.utils.extensions

import com.google.gson.JsonElement
import com.google.gson.JsonNull

fun JsonElement.parse(param: String): JsonElement? {
    val element  = asJsonObject.get(param)
    return if(element == null || element is JsonNull) null else element
}
